package com.tang.fx2023.old_yc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tang.fx2023.AppStatusManager;
import com.tang.fx2023.model.user.UserInfoEntity;
import com.tang.fx2023.net.AppInfo;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import backend.BackendStandIn;

/**
 * What the old_yc tests share: a seeded user logged in against the backend stand-in, the next
 * screen a tap opened, and waiting for the stand-in's answer to reach the screen.
 */
public final class OldYcTests {

    private OldYcTests() {
    }

    /** Logs in unit01 (a food unit, purview 3, dept 1001) or another seeded user. */
    public static void login(String userName, String userId, String purview, String deptId, String industryType) {
        BackendStandIn.ensureStarted();
        AppStatusManager.getInstance().setAppStatus(1);
        AppInfo.getInstance().setToken(BackendStandIn.tokenFor(userName));
        UserInfoEntity user = new UserInfoEntity();
        user.userName = userName;
        user.userId = userId;
        user.userPurview = purview;
        user.deptId = deptId;
        user.IndustryType = industryType;
        AppInfo.getInstance().setUserInfoEntity(user);
    }

    public static void loginUnit() {
        login("unit01", "u3", "3", "1001", "1");
    }

    /** Starts the screen the activity asked for, as the phone would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was opened", intent != null);
        assertTrue(intent.getComponent().getClassName(), expected.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The first TextView under root (itself included) that shows text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the nearest of its parents that listens for taps. */
    public static void tap(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
