/*
 * Drives the temperature and humidity check form as store account yaodian01 from start to submit.
 * It waits for the preselected range to load, adds a photo, remark and signature, submits, then
 * polls the server's check page until the new record appears.
 */
package com.tang.fx2023.ui.activity.work.wenShiDuJianGuan;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class WenShiDuJianGuanActivityTest {

    /** A check with the preselected ranges, a photo and a signature is stored with those range ids. */
    @Test
    public void checkIsRecorded() {
        // The nanoTime suffix makes the remark unique, so the poll below cannot match a check left
        // by an earlier run.
        String mark = "通风" + System.nanoTime();
        loginAs("yaodian01");
        Activity form = start(WenShiDuJianGuanActivity.class);
        // Waiting for 10-20℃ holds the steps until the range choices have loaded, so the form is
        // not submitted before its preselected ranges are set.
        waitForText(form, "10-20℃");
        takePhoto(form, R.id.place_image);
        type(form, R.id.marks_edit, mark);
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        // The page is fetched once for each condition. The unique remark and before-temperature
        // range id kt1 must both be found in the same attempt for the wait to end.
        waitFor("the check to be stored", () -> post("tempHumSupervise/selectTempHumPage", "yaodian01", "{}").toString()
                .contains(mark) && post("tempHumSupervise/selectTempHumPage", "yaodian01", "{}").toString().contains("\"beforeTempRangeId\":\"kt1\""));
    }
}
