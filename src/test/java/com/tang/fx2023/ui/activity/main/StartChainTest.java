package com.tang.fx2023.ui.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tang.fx2023.AppStatusManager;
import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.activity.user.LoginActivity;
import com.tang.fx2023.ui.fragment.JianGuanWorkFragment;
import com.tang.fx2023.ui.fragment.WorkFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start chain against the backend stand-in: splash with a saved token, password login for a unit and for
 * a supervisor, and a wrong password.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Before
    public void setUp() {
        BackendStandIn.ensureStarted();
        // as when the app was started from the launcher (SplashActivity marks it)
        AppStatusManager.getInstance().setAppStatus(1);
        RuntimeEnvironment.getApplication().getSharedPreferences("file", Context.MODE_PRIVATE)
                .edit().putBoolean("AGREE", true).apply();
    }

    @Test
    public void savedTokenGoesFromSplashToMainWithTheStandInsTiles() {
        AppInfo.getInstance().setToken(BackendStandIn.tokenFor("unit01"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForNext(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> texts(main).contains("每日防疫"));
        assertTrue(workFragmentShown(main, WorkFragment.class));
    }

    @Test
    public void unitLoginReachesTheWorkTab() {
        Activity main = login("unit01", "123456");
        waitFor(() -> texts(main).contains("生产台账"));
        assertTrue(workFragmentShown(main, WorkFragment.class));
    }

    @Test
    public void supervisorLoginShowsTheSupervisorWorkPage() {
        Activity main = login("jianguan01", "123456");
        assertTrue(workFragmentShown(main, JianGuanWorkFragment.class));
    }

    @Test
    public void wrongPasswordShowsTheStandInsErrorAndStaysOnLogin() {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.name_et)).setText("unit01");
        ((EditText) login.findViewById(R.id.password_et)).setText("wrong");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> toastTexts().contains("用户名或密码错误"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    /** From the launcher without a token: the splash loads the start data and hands over to the login screen. */
    private LoginActivity loginScreen() {
        AppInfo.getInstance().loginOut();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForNext(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private Activity login(String user, String password) {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.name_et)).setText(user);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        Intent next = waitForNext(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static boolean workFragmentShown(Activity main, Class<? extends Fragment> type) {
        waitFor(() -> {
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded()) {
                    return true;
                }
            }
            return false;
        });
        return true;
    }

    private static Intent waitForNext(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper (advancing its clock, for the splash ad) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static List<String> toastTexts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null) {
                collect(toast.getView(), out);
            }
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
