package com.tang.fx2023.old_yc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tang.fx2023.ui.ScreenKit;

import java.util.function.BooleanSupplier;

/**
 * What the old_yc tests share beside ui/ScreenKit: the seeded unit's login, the next screen
 * checked to be the expected one, and waiting for the stand-in's answer.
 */
public final class OldYcTests {

    private OldYcTests() {
    }

    /** Logs in unit01 (a food unit, purview 3, dept 1001). */
    public static void loginUnit() {
        ScreenKit.loginAs("unit01");
    }

    /** The screen the activity opened, checked to be the expected one. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Activity next = ScreenKit.next(from);
        assertTrue(next.getClass().getName(), expected.isInstance(next));
        return expected.cast(next);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    public static void await(BooleanSupplier condition) {
        ScreenKit.waitFor("the stand-in's answer", condition);
    }
}
