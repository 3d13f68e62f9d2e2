/*
 * Tests resetting a password by SMS code for the phone 13800000014, logging out through AppInfo
 * first. One test types the code BackendStandIn issued, then logs in with the new password. The
 * other types a code that differs from the issued one and expects a 验证码错误 toast and a failed
 * login.
 */
package com.tang.fx2023.ui.activity.user;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class ForgestPasswordActivityTest {

    /** Login → forgot password: a code to the phone, a new password; that password then logs in. */
    @Test
    public void resetBySmsCode() {
        AppInfo.getInstance().loginOut();
        Activity login = start(LoginActivity.class);
        tap(login, R.id.forget_password_btn);
        Activity reset = next(login);
        type(reset, R.id.phone_et, "13800000014");
        tap(reset, R.id.code_time_text);
        waitFor("the SMS code", () -> BackendStandIn.smsCode("13800000014") != null);
        type(reset, R.id.code_et, BackendStandIn.smsCode("13800000014"));
        type(reset, R.id.password_et, "wangji777");
        type(reset, R.id.affirm_password_et, "wangji777");
        tap(reset, R.id.affirm_btn);
        waitFor("the login screen", reset::isFinishing);
        // The new password must log wangji01 in with code 200, so the reset reached that account.
        assertEquals(200, post("user/login", "wangji01", "{\"userName\":\"wangji01\",\"password\":\"wangji777\"}").get("code").getAsInt());
    }

    /** A code was sent but another one is typed: the reset is refused and the new password does not log in. */
    @Test
    public void wrongCodeIsRefused() {
        AppInfo.getInstance().loginOut();
        Activity reset = start(ForgestPasswordActivity.class);
        type(reset, R.id.phone_et, "13800000014");
        tap(reset, R.id.code_time_text);
        waitFor("the SMS code", () -> BackendStandIn.smsCode("13800000014") != null);
        // Picks a code that is sure to differ from the issued one: 111111 when the issued code is
        // 000000, and 000000 otherwise. For example, an issued 482913 gets 000000 typed.
        type(reset, R.id.code_et, "000000".equals(BackendStandIn.smsCode("13800000014")) ? "111111" : "000000");
        type(reset, R.id.password_et, "wangji999");
        type(reset, R.id.affirm_password_et, "wangji999");
        tap(reset, R.id.affirm_btn);
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null
                && Screens.texts(ShadowToast.getLatestToast().getView()).contains("验证码错误"));
        // Any answer other than 200 passes here, so the refused reset must leave wangji999 unable
        // to log in.
        assertNotEquals(200, post("user/login", "wangji01", "{\"userName\":\"wangji01\",\"password\":\"wangji999\"}").get("code").getAsInt());
    }
}
