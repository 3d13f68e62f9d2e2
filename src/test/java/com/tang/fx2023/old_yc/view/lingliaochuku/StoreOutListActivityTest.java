/*
 * Tests the food unit's stock-issue list. Opening it from the material menu must show purchased
 * stock, and moving the start of its date range earlier must bring older purchases in. The range
 * test drives the start-date dialog by collecting its NumberPicker wheels in view order, setting
 * year, month and day directly, and then tapping confirm.
 */
package com.tang.fx2023.old_yc.view.lingliaochuku;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class StoreOutListActivityTest {

    /** Material menu → 出库 (food unit): the approved purchase's stock is offered with what is left of it. */
    @Test
    public void offersPurchasedStock() throws Exception {
        OldYcTests.loginUnit();
        MaterialStoreActivity menu = Robolectric.buildActivity(MaterialStoreActivity.class).setup().get();
        menu.findViewById(R.id.rel_ck).performClick();
        StoreOutListActivity issue = OldYcTests.next(menu, StoreOutListActivity.class);
        OldYcTests.await(() -> ScreenKit.find(issue.findViewById(R.id.baseRefreshUI_recyclerView), "鸡蛋") != null);
    }

    /** The list holds the purchases of the shown range (the last three days); an earlier 开始时间 brings in an older one. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void rangeFiltersPurchases() {
        // The h2000dp qualifier gives a tall window, so whether an item is present reflects the
        // data and not how far the list has been scrolled.
        OldYcTests.loginUnit();
        StoreOutListActivity issue = ScreenKit.start(StoreOutListActivity.class);
        OldYcTests.await(() -> ScreenKit.find(issue.findViewById(R.id.baseRefreshUI_recyclerView), "鸡蛋") != null);
        // This absence is checked only after the default range's item has appeared, so it cannot
        // just be an unfinished load.
        assertNull(ScreenKit.find(issue.findViewById(R.id.baseRefreshUI_recyclerView), "大白菜"));
        ScreenKit.tap(issue, R.id.start_time_ly);
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -5);
        // Calendar.MONTH counts from zero, so 1 is added to match the wheel's numbering; for
        // example, January's 0 becomes 1.
        int[] values = {day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)};
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // This assumes collect found at least three wheels in year, month, day order; with fewer,
        // get throws IndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        ScreenKit.tap(ScreenKit.find(picker.getWindow().getDecorView(), "确定"));
        OldYcTests.await(() -> ScreenKit.find(issue.findViewById(R.id.baseRefreshUI_recyclerView), "大白菜") != null);
    }

    /** The picker's wheels, in their order (year, month, day). */
    private static void collect(View v, List<NumberPicker> out) {
        // This is a depth-first walk. A NumberPicker is taken without descending into its own
        // children, and views that are neither pickers nor groups are skipped.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
