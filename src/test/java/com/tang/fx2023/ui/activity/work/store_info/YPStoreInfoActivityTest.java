/*
 * As yaodian01, opens the drug-store record for department 1002, waits for 康宁大药房 and changes the
 * phone. It saves through the header's right-hand text and, once the screen finishes, checks that
 * hotelbase/findDrugShopDataDetail returns the new number.
 */
package com.tang.fx2023.ui.activity.work.store_info;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class YPStoreInfoActivityTest {

    /** The drug store (W:frmDrugMyShopInfo) reads its record in the drug form, changes the phone and saves it. */
    @Test
    public void drugStoreEditsItsRecord() {
        loginAs("yaodian01");
        Activity info = start(YPStoreInfoActivity.class, "depId", "1002");
        // Waiting for the store name means the record has loaded before the phone is overwritten.
        waitForText(info, "康宁大药房");
        type(info, R.id.phone_edit, "0551-1002888");
        tap(info, R.id.include_right_text);
        waitFor("the record to close after saving", info::isFinishing);
        assertTrue(post("hotelbase/findDrugShopDataDetail", "yaodian01", "{}").toString().contains("0551-1002888"));
    }
}
