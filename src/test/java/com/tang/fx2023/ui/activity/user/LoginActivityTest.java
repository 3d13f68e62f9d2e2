/*
 * Drives login end to end under Robolectric. logIn clears any saved login, goes from the splash
 * screen to LoginActivity, fills in name and password and taps the button. mainShowing then takes
 * the MainActivity that follows and returns once a given text appears in its window. The three
 * tests differ only by account and password: a unit user ends on pager page 2, a supervisor on
 * page 5, and a wrong password leaves login open with an error toast and nothing started.
 */
package com.tang.fx2023.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** No token: the launcher leads to the login screen, where the name and password are typed. */
    private LoginActivity logIn(String name, String password) {
        // Runs before the splash is built, so a token left by an earlier test cannot skip the
        // login screen.
        AppInfo.getInstance().loginOut();
        LoginActivity login = Screens.next(Screens.splash(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.name_et)).setText(name);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        Screens.tap(login.findViewById(R.id.login_btn));
        return login;
    }

    private MainActivity mainShowing(LoginActivity login, String text) {
        MainActivity main = Screens.next(login, MainActivity.class);
        Screens.until(() -> Screens.texts(main.getWindow().getDecorView()).contains(text));
        return main;
    }

    @Test
    public void unitUserReachesTheWorkTab() {
        MainActivity main = mainShowing(logIn("unit01", "123456"), "每日防疫");
        // Index 2 is the unit account's work tab; the supervisor test expects index 5 on the same
        // pager.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_page)).getCurrentItem());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        LoginActivity login = logIn("unit01", "654321");
        Screens.until(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("用户名或密码错误", ((TextView) ((ViewGroup) toast.getView()).getChildAt(0)).getText().toString());
        // No next started activity means the failed login never launched MainActivity.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void supervisorSeesTheSupervisorWorkPage() {
        MainActivity main = mainShowing(logIn("jianguan01", "123456"), "附近单位");
        assertEquals(5, ((ViewPager) main.findViewById(R.id.view_page)).getCurrentItem());
    }
}
