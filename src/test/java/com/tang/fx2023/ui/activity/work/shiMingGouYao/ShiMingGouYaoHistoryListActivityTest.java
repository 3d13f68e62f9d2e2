/*
 * Stores one purchase directly through the backend, opens it from the form's history list, deletes
 * it on its detail screen, and checks that the backend's page no longer contains it.
 */
package com.tang.fx2023.ui.activity.work.shiMingGouYao;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ShiMingGouYaoHistoryListActivityTest {

    /** The form's 历史 lists the store's real-name purchases; one opens and is deleted. */
    @Test
    public void storeOpensAndDeletesItsPurchase() {
        String mark = "药Purchase" + System.nanoTime();
        // The record is stored before the screens start, so the history list has the row to show;
        // PHOTOS gives the photo and signature paths a stored entry carries.
        post("drugRealPurchase/saveData", "yaodian01", "{" + PHOTOS + "\"realName\":\"张三\",\"sex\":\"男\",\"card\":\"340101199001011234\",\"drugName\":\"" + mark + "\"}");
        loginAs("yaodian01");
        Activity form = start(ShiMingGouYaoActivity.class);
        // This tap starts the history list, which next(form) hands to openAndDelete.
        tap(form, R.id.include_right_text);
        openAndDelete(next(form), mark, "药品名称：" + mark);
        assertFalse(post("drugRealPurchase/selectDrugRealPurchasePage", "yaodian01", "{}").toString().contains(mark));
    }
}
