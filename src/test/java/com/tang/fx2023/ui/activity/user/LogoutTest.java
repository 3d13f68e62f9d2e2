package com.tang.fx2023.ui.activity.user;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * Settings -> logout clears the saved login, then asks the IM service to log out; the service can't be reached
     * (the IM stand-in answers onError), and that callback opens the login screen.
     */
    @Test
    public void logoutClearsTheSavedLoginAndOpensLogin() {
        loginAs("shengchan01");
        Activity settings = start(SettingActivity.class);
        waitForText(settings, "13800000004");
        tap(settings, R.id.login_out);
        assertEquals("", AppInfo.getInstance().getToken());
        assertEquals("", AppInfo.getInstance().getUserInfoEntity().userName);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
