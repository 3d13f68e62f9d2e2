package com.tang.fx2023.ui.activity.user;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * Settings -> logout clears the saved login, then asks the IM SDK to log out. The SDK's native library is not on
     * this machine (the call ends in UnsatisfiedLinkError), so its callback, which opens the login screen, never
     * comes: the test checks what the app does up to there.
     */
    @Test
    public void logoutClearsTheSavedLogin() {
        loginAs("shengchan01");
        Activity settings = start(SettingActivity.class);
        waitForText(settings, "13800000004");
        try {
            settings.findViewById(R.id.login_out).performClick();
        } catch (UnsatisfiedLinkError absentImLibrary) {
            // V2TIMManager.logout reads the login user from the native part
        }
        idle();
        assertEquals("", AppInfo.getInstance().getToken());
        assertEquals("", AppInfo.getInstance().getUserInfoEntity().userName);
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
