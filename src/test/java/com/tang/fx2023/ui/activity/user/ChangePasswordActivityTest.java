/*
 * Changes mima01's password from settings in two tries on the same screen. The first try uses a
 * wrong old password and must raise a toast containing 原密码错误. The second uses the right one, after
 * which the screen finishes and the next activity is LoginActivity.
 */
package com.tang.fx2023.ui.activity.user;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    /** Settings → password: a wrong old password is refused; the right one changes it and leads to the login. */
    @Test
    public void changeFromSettings() {
        loginAs("mima01");
        Activity settings = start(SettingActivity.class);
        tap(settings, R.id.password_ly);
        Activity change = next(settings);
        type(change, R.id.old_password_et, "000000");
        type(change, R.id.password_et, "mima8888");
        type(change, R.id.affirm_password_et, "mima8888");
        tap(change, R.id.affirm_btn);
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null
                && Screens.texts(ShadowToast.getLatestToast().getView()).contains("原密码错误"));
        // Only the old password is typed again; the new and confirm fields keep mima8888 from the
        // first try.
        type(change, R.id.old_password_et, "123456");
        tap(change, R.id.affirm_btn);
        waitFor("the login screen", change::isFinishing);
        assertEquals(LoginActivity.class, next(change).getClass());
        // A login with the new password must answer code 200, which shows the change reached the
        // backend.
        assertEquals(200, post("user/login", "mima01", "{\"userName\":\"mima01\",\"password\":\"mima8888\"}").get("code").getAsInt());
    }
}
