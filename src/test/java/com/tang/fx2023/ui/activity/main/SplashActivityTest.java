/*
 * Drives the splash through its start-up branches: a saved token for a known user, a first start
 * with consent, a screen restored in a new process, and a token the backend does not know. Each
 * test sets AppInfo or AppStatusManager state before the activity is built, so the splash sees it
 * when it starts.
 */
package com.tang.fx2023.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.tang.fx2023.AppStatusManager;
import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * A token issued by BackendStandIn for unit01 counts as logged in, so the splash goes straight
     * to MainActivity; once the tiles load, the pager is expected on page 2.
     */
    @Test
    public void savedTokenGoesToMainAndShowsTheStandInsTiles() {
        AppInfo.getInstance().setToken(BackendStandIn.tokenFor("unit01"));
        MainActivity main = Screens.next(Screens.splash(), MainActivity.class);
        Screens.until(() -> Screens.texts(main.getWindow().getDecorView()).contains("每日防疫"));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_page)).getCurrentItem());
    }

    @Test
    public void firstStartAsksForConsentAndAgreeingGoesOnToLogin() {
        BackendStandIn.ensureStarted();
        // With no login, agreeing to the consent dialog leads on to LoginActivity.
        AppInfo.getInstance().loginOut();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("欢迎使用本应用")));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        // The agreement is kept as AGREE in the preferences file named file (mode 0, private).
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("file", 0).getBoolean("AGREE", false));
        Screens.next(splash, LoginActivity.class);
    }

    /** A screen restored in a new process (status 0) starts the splash in a fresh task, the old one cleared. */
    @Test
    public void restoredScreenRestartsAtTheSplashInAFreshTask() {
        AppStatusManager.getInstance().setAppStatus(0);
        LoginActivity restored = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent splash = shadowOf(restored).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Masks the flags so only these two are compared; any other flag on the restart intent
        // does not fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                splash.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void unknownSavedTokenIsDroppedAndLoginShows() {
        AppInfo.getInstance().setToken("no-such-token");
        Screens.next(Screens.splash(), LoginActivity.class);
        // isLogin being false shows the unknown token was dropped, not merely passed over.
        assertFalse(AppInfo.getInstance().isLogin());
    }
}
