/*
 * Seeds one report with post before the list opens, so the list has a row for 実验小学食堂 to tap; the
 * detail screen opened from that row must show the seeded suspected food.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;

@RunWith(RobolectricTestRunner.class)
public class FoodPoisoningListActivityTest {

    /** A report filed this month lists under its unit and opens its details. */
    @Test
    public void monthsReportsOpenTheirDetails() {
        loginAs("jianguan01");
        // Inserted before start, so the list's first load can already include it.
        post("InsertFoodPoisoningRecord", "jianguan01", "{\"Ctext\":\"实验小学食堂\",\"SuspectedToxicFood\":\"凉拌黄瓜\",\"TakeFoodPersonCount\":\"12\",\"ClinicalFeature\":\"1,1,0,0,0,0,0,0,0,0,0\"}");
        Activity reports = start(FoodPoisoningListActivity.class);
        tapText(reports, "实验小学食堂");
        waitForText(next(reports), "凉拌黄瓜");
    }
}
