/*
 * Logs in as jianguan01, opens the insurance-order list for department 9001 and waits until the
 * first month has rows. It then writes 2026-11 directly into the month text and triggers a
 * refresh. The refreshed list must show 实验小学食堂 and ¥800 and must not show 城关小厨餐厅. The test relies
 * on the refresh taking its month from that text view.
 */
package com.tang.fx2023.ui.activity.work.shizexian;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertFalse;

/**
 * A RecyclerView binds only the rows that fit on screen. The tall h2000dp screen lets every row
 * the test looks for be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShiZeXianListActivityTest {

    /** A supervisor lists the insurance orders of the month shown; another month, refreshed, lists its own. */
    @Test
    public void supervisorListsInsuranceByMonth() {
        loginAs("jianguan01");
        Activity list = start(ShiZeXianListActivity.class, "depId", "9001");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor("the first month to load", () -> rows.getAdapter().getItemCount() > 0);
        ((TextView) list.findViewById(R.id.time_ly).findViewById(R.id.time)).setText("2026-11");
        ((SmartRefreshLayout) list.findViewById(R.id.smart_refresh_ly)).autoRefresh();
        waitForText(list, "实验小学食堂");
        waitForText(list, "¥800");
        assertFalse(shows(list, "城关小厨餐厅"));
    }
}
