package com.tang.fx2023.ui.activity.main;

import android.app.Activity;

import com.tang.fx2023.ui.activity.user.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A user whose password is still the initial one is asked to change it; 去修改 opens the password change. */
    @Test
    public void initialPasswordPrompt() {
        loginAs("chushi01");
        Activity main = start(MainActivity.class);
        waitForText(main, "当前密码为初始密码，为了账号安全，请尽快修改密码");
        tapText(main, "去修改");
        assertEquals(ChangePasswordActivity.class, next(main).getClass());
    }
}
