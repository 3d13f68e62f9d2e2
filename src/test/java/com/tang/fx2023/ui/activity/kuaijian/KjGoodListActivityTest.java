/*
 * Seeds two goods entries for the market user through the purchase endpoint and opens the
 * quick-test list. It narrows the list by typing a merchant name and tapping search, then checks
 * that tapping the remaining batch starts QuYangActivity.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class KjGoodListActivityTest {

    /** The market's goods entries wait for a quick test, found by merchant name; one opens the sampling form. */
    @Test
    public void entriesSearchAndOpenSampling() {
        loginAs("shichang01");
        post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01", "{\"ctext\":\"李记水产摊\",\"batchNo\":\"RS20261214\"}");
        post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01", "{\"ctext\":\"张记蔬菜摊\",\"batchNo\":\"RS20261215\"}");
        Activity list = start(KjGoodListActivity.class);
        waitForText(list, "RS20261214");
        type(list, R.id.search_et, "张记");
        tap(list, R.id.search_button);
        // Waits for the other merchant's batch to vanish; checking at once would race the list's
        // reload after the search.
        waitFor("the other merchant to go", () -> !shows(list, "RS20261214"));
        tapText(list, "RS20261215");
        assertEquals(QuYangActivity.class.getName(), org.robolectric.Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
