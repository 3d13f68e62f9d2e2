/*
 * Fills the disposal form as unit01 with a photo, a unique reason, a count of 2 and a signature,
 * then submits it. The test then polls the department-1001 disposal list until the reason appears.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.touju;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class TouJuJiLuActivityTest {

    /** A disposal (icon never listed) with a photo, reason, count and a signature is stored for the unit. */
    @Test
    public void entryIsRecorded() {
        String reason = "菜品异物" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(TouJuJiLuActivity.class);
        takePhoto(form, R.id.place_image);
        type(form, R.id.question_edit, reason);
        // name_et takes the count, the same 2 that the history test seeds as Number.
        type(form, R.id.name_et, "2");
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the entry to be stored", () -> post("GetDisposalInformationRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains(reason));
    }
}
