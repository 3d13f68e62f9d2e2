/*
 * Changes zhanghu01's phone from settings. One code is requested for the current number before the
 * new number is typed, and a second for the new number. Each code is read from BackendStandIn and
 * typed into its own field.
 */
package com.tang.fx2023.ui.activity.user;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    /** Settings → phone: codes to the old and the new number; the new number is stored and shown. */
    @Test
    public void changeWithBothCodes() {
        loginAs("zhanghu01");
        Activity settings = start(SettingActivity.class);
        tap(settings, R.id.phone_ly);
        Activity change = next(settings);
        tap(change, R.id.code_time_text);
        type(change, R.id.phone_et, "13800000111");
        tap(change, R.id.code_time_text_2);
        // Waits until BackendStandIn holds a code for both numbers, so neither code field is typed
        // before its code exists.
        waitFor("both codes", () -> BackendStandIn.smsCode("13800000011") != null && BackendStandIn.smsCode("13800000111") != null);
        type(change, R.id.code_et, BackendStandIn.smsCode("13800000011"));
        type(change, R.id.code_et_2, BackendStandIn.smsCode("13800000111"));
        tap(change, R.id.affirm_btn);
        waitFor("the change to close", change::isFinishing);
        // The settings screen underneath must show the new number once the change screen closes.
        waitForText(settings, "13800000111");
    }
}
