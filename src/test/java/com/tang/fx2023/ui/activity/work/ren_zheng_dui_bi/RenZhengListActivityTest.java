/*
 * Robolectric tests of the face-vs-ID capture list for department 1003. One opens a capture and
 * checks its ID number and conclusion. The other calls the list endpoint for the current month and
 * checks that every SaveTime falls on today and is no later than now.
 */
package com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RenZhengListActivityTest {

    /** This month's face-vs-ID captures of the unit list; a capture opens with its ID card and conclusion. */
    @Test
    public void unitOpensACapture() {
        loginAs("tezhong01");
        Activity list = start(RenZhengListActivity.class, "depId", "1003");
        waitForText(list, "比对异常");
        tapText(list, "姓名:孙维保");
        Activity detail = next(list);
        waitForText(detail, "340101198805052233");
        waitForText(detail, "人证一致");
    }

    /** The seeded captures are stamped today, none later than now, whatever the hour. */
    @Test
    public void seededCapturesAreNotInTheFuture() {
        // The pattern yields "2026-12-12 10:00:00"-style text: substring(0, 7) is the month
        // "2026-12" and substring(0, 10) is the day.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonArray captures = post("getFaceContrastList?DeptId=1003&Page=1&PageSize=50&Date=" + now.substring(0, 7), "tezhong01", "{}").getAsJsonArray("data");
        // Without this check, an empty array would pass the loop below with nothing tested.
        assertTrue(captures.size() > 0);
        for (JsonElement c : captures) {
            String at = c.getAsJsonObject().get("SaveTime").getAsString();
            // String order equals time order here because both use the zero-padded yyyy-MM-dd
            // HH:mm:ss layout: "2026-12-12 09:30:00" compares below "2026-12-12 10:00:00".
            assertTrue(at, at.startsWith(now.substring(0, 10)) && at.compareTo(now) <= 0);
        }
    }
}
