/*
 * Robolectric test of the Mine tab as yaodian01. It checks the profile name, then checks that
 * confirming the service row's dialog starts a dial intent to the hotline number.
 */
package com.tang.fx2023.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** The Mine tab shows the profile the stand-in holds; the service row, confirmed, dials the hotline. */
    @Test
    public void profileAndHotline() {
        loginAs("yaodian01");
        Activity main = start(MainActivity.class);
        tap(main, R.id.btn_4);
        waitForText(main, "yaodian01");
        // CALL_PHONE is granted before the service row is tapped, ahead of any permission check on
        // the way to dialing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(main, R.id.mine_4_ly);
        tapText(main, "确定");
        Intent dial = shadowOf(main).getNextStartedActivity();
        // Started intents are drained until one carries ACTION_DIAL, and any started before it are
        // skipped. If none does, dial ends null and dial.getData() below throws, failing the test.
        while (dial != null && !Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("tel:4001234567", String.valueOf(dial.getData()));
    }
}
