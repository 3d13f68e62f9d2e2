package com.tang.fx2023.old_yc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tang.fx2023.ui.ScreenKit;

import java.util.function.BooleanSupplier;

/**
 * What the old_yc tests share beside ui/ScreenKit: finding a text under a view and tapping the
 * part of it that listens.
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
    public static void await(BooleanSupplier condition) {
        ScreenKit.waitFor("the stand-in's answer", condition);
    }
}
