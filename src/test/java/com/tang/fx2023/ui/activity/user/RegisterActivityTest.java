/*
 * Registers a new phone account through RegisterActivity, reading the SMS code back from the test
 * backend. It then proves the account works by logging in directly against the backend with the
 * chosen password.
 */
package com.tang.fx2023.ui.activity.user;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** Phone, the SMS code the stand-in sent, a password: the new account then logs in with that password. */
    @Test
    public void registerWithSmsCode() {
        Activity register = start(RegisterActivity.class);
        type(register, R.id.phone_et, "13912345678");
        tap(register, R.id.code_time_text);
        // The code exists only once the send request has reached the backend, so it is polled
        // before being typed.
        waitFor("the SMS code", () -> BackendStandIn.smsCode("13912345678") != null);
        type(register, R.id.code_et, BackendStandIn.smsCode("13912345678"));
        type(register, R.id.password_et, "abc12345");
        type(register, R.id.affirm_password_et, "abc12345");
        tap(register, R.id.affirm_btn);
        waitFor("the login screen", () -> register.isFinishing());
        // Code 200 from user/login, with the phone number as user name, shows the password was
        // kept with the new account.
        assertEquals(200, post("user/login", "", "{\"userName\":\"13912345678\",\"password\":\"abc12345\"}").get("code").getAsInt());
    }
}
