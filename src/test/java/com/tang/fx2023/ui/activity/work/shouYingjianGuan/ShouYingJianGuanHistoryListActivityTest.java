/*
 * Seeds an archive for yaodian01 with partnerId p3 and a unique drug name, then opens the history
 * from the form's header. The test opens the entry once to check that its detail shows the
 * partner's phone and address. It then closes that detail, passes the list to openAndDelete, and
 * checks that the archive list no longer holds the name.
 */
package com.tang.fx2023.ui.activity.work.shouYingjianGuan;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ShouYingJianGuanHistoryListActivityTest {

    /**
     * The form's 历史 lists the store's first-business archives; one opens (with its partner's name,
     * phone and address) and is deleted.
     */
    @Test
    public void storeOpensAndDeletesItsArchive() {
        String mark = "药Archive" + System.nanoTime();
        post("drugInvert/saveData", "yaodian01", "{" + PHOTOS + "\"commonName\":\"头孢\",\"unitId\":\"dw1\",\"partnerId\":\"p3\",\"commoditySpec\":\"10粒\",\"drugName\":\"" + mark + "\"}");
        loginAs("yaodian01");
        Activity form = start(ShouYingJianGuanActivity.class);
        tap(form, R.id.include_right_text);
        Activity list = next(form);
        tapText(list, mark);
        Activity detail = next(list);
        waitForText(detail, "13700000011");
        waitForText(detail, "医药园1号");
        // Closing the detail puts the list back in front before openAndDelete works on it.
        detail.finish();
        openAndDelete(list, mark, "华康医药批发公司");
        assertFalse(post("drugInvert/selectDrugInvertPage", "yaodian01", "{}").toString().contains(mark));
    }
}
