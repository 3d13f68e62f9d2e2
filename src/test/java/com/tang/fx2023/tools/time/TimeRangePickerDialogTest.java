/*
 * Shows TimeRangePickerDialog over a bare Robolectric activity with the range 09:00-11:30 and
 * idles the main looper so the dialog is laid out. It then walks the dialog's view tree for
 * visible pickers and their wheels and checks their positions on screen. Finally it clicks 确定 and
 * expects the callback to receive the range unchanged.
 */
package com.tang.fx2023.tools.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The qualifiers fix a 360 by 760 dp screen at xhdpi, so the dialog width the wheels must fit in
 * is the same on each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class TimeRangePickerDialogTest {

    /** The order's time range: the start wheels stand above the end wheels, each whole on the dialog, and 确定 gives their range. */
    @Test
    public void pickersStackAsWheelsAndGiveTheRange() {
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the anonymous callback hand its value back, since a captured local
        // cannot be reassigned.
        String[] picked = new String[1];
        TimeRangePickerDialog dialog = new TimeRangePickerDialog(order, "09:00-11:30", new TimeRangePickerDialog.ConfirmAction() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick(String time) {
                picked[0] = time;
            }
        });
        dialog.show();
        // Without this idle, layout may not have run yet, and sizes and window locations could
        // still read as zero.
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getWindow().getDecorView();
        List<TimePicker> pickers = shown(root, TimePicker.class);
        // shown() does not descend into a view that already matches, but TimePicker is not a
        // NumberPicker, so the search reaches the wheels inside each picker.
        List<NumberPicker> wheels = shown(root, NumberPicker.class);
        assertEquals(2, pickers.size());
        assertEquals("hour and minute wheels of each picker", 4, wheels.size());
        int[] start = new int[2], end = new int[2];
        pickers.get(0).getLocationInWindow(start);
        pickers.get(1).getLocationInWindow(end);
        // The end picker's top must be at or below the start picker's bottom, so two pickers
        // placed side by side or overlapping fail.
        assertTrue("the end picker stands below the start picker", end[1] >= start[1] + pickers.get(0).getHeight());
        for (NumberPicker wheel : wheels) {
            int[] at = new int[2];
            wheel.getLocationInWindow(at);
            // At xhdpi the root is about 720 px wide; a wheel at x=600 that is 150 px wide ends at
            // 750 and fails as clipped.
            assertTrue("a wheel lies whole on the dialog", wheel.getWidth() > 0 && at[0] >= 0 && at[0] + wheel.getWidth() <= root.getWidth());
        }
        for (Button button : shown(root, Button.class)) {
            if (button.getText().toString().equals("确定")) {
                button.performClick();
            }
        }
        // No wheel was turned, so 确定 must return the initial range in the same text form.
        assertEquals("09:00-11:30", picked[0]);
    }

    /**
     * Depth-first collection of views of the given type that prunes any subtree whose root is not
     * VISIBLE.
     */
    private static <T> List<T> shown(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }
}
