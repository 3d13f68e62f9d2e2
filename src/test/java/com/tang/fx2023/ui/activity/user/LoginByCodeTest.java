package com.tang.fx2023.ui.activity.user;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LoginByCodeTest {

    /**
     * No token: the launcher leads to login; the (hidden) switch turns it to phone + SMS code, the stand-in sends a
     * code, and the code logs the unit's user in as the password does. Each step waits for the stand-in's reply.
     */
    @Test
    public void unitUserLogsInWithSmsCode() {
        AppInfo.getInstance().loginOut();
        Activity login = Screens.next(Screens.splash(), LoginActivity.class);
        tap(login, R.id.include_right_text);
        waitFor("the phone login form", () -> login.findViewById(R.id.phone_login_ly).isShown());

        type(login, R.id.phone_et, "13800000003");
        tap(login, R.id.code_time_text);
        waitFor("the code sent", () -> !login.findViewById(R.id.code_time_text).isClickable());
        String code = BackendStandIn.smsCode("13800000003");

        type(login, R.id.code_et, code);
        tap(login, R.id.login_btn);
        Activity main = Screens.next(login, MainActivity.class);
        waitForText(main, "每日防疫");
        assertFalse(AppInfo.getInstance().getToken().isEmpty());
        assertEquals("unit01", AppInfo.getInstance().getUserInfoEntity().userName);
    }
}
