package com.tang.fx2023.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tang.fx2023.ui.activity.main.SplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

/**
 * Drives the start chain in tests the way a phone does: runs the main looper while the stand-in
 * answers on its own threads, and starts each screen the previous one asked for.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the stand-in and the launcher with the privacy prompt already agreed to. */
    public static SplashActivity splash() {
        BackendStandIn.ensureStarted();
        RuntimeEnvironment.getApplication().getSharedPreferences("file", 0).edit().putBoolean("AGREE", true).commit();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Runs the app until cond holds (the clock moves 100 ms a step), failing after 20 s of steps. */
    public static void until(BooleanSupplier cond) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Waits until the activity starts another screen, checks it is cls, and starts that screen. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    /** The texts of the shown TextViews under root. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Taps the view. Butter Knife's click guard is re-armed first: it re-arms itself through a
     * main-looper post, which a test that ends right after a tap leaves unrun for the next one.
     */
    public static void tap(View v) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(v.performClick());
    }

    /** Whether the view shows a picture at its middle: drawn alone on white (native graphics), the pixel there is not white. */
    public static boolean showsPicture(View v) {
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        v.draw(c);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) != Color.WHITE;
    }
}
