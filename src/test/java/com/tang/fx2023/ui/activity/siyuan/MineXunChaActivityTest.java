/*
 * Walks siyuan01 through MineXunChaActivity. The task header must read a count of 3, the 未巡查 tab
 * must list a shop not yet inspected, and 巡查记录 opens the history screen.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MineXunChaActivityTest {

    /** The four-member user's tasks with their count, the ones not inspected yet, then the month's inspections by grade. */
    @Test
    public void tasksAndHistoryByGrade() {
        loginAs("siyuan01");
        Activity mine = start(MineXunChaActivity.class);
        waitForText(mine, "上级交办任务（3家）");
        waitForText(mine, "城关小厨餐厅");
        tapText(mine, "未巡查");
        waitForText(mine, "城关食品加工厂");
        tapText(mine, "巡查记录");
        Activity history = next(mine);
        waitForText(history, "实验小学食堂");
        // The history first shows 实验小学食堂 without 城关小厨餐厅, and only the tap on b_ly brings 城关小厨餐厅
        // up, so the two shops sit under different grades here.
        assertFalse(shows(history, "城关小厨餐厅"));
        tap(history, R.id.b_ly);
        waitForText(history, "城关小厨餐厅");
    }
}
