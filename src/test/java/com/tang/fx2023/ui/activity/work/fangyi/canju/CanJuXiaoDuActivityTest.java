/*
 * Fills the tableware disinfection form as unit01 with a photo, a tableware name, a count of 40
 * and a signature. It submits and polls the backend's disinfection list until that name appears.
 */
package com.tang.fx2023.ui.activity.work.fangyi.canju;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class CanJuXiaoDuActivityTest {

    /** A tableware disinfection with a photo, tableware, count and a signature is stored. */
    @Test
    public void entryIsRecorded() {
        // The nanoTime suffix keeps the tableware name unique across runs, so only this submission
        // can end the wait.
        String mark = "碗碟" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(CanJuXiaoDuActivity.class);
        takePhoto(form, R.id.place_image);
        type(form, R.id.can_ju_et, mark);
        type(form, R.id.can_ju_number_et, "40");
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the entry to be stored", () -> post("disinfect/getPageDisinfectList", "unit01", "{}").toString().contains(mark));
    }
}
