/*
 * Exercises the hazardous-substance history in two tests. One opens a stored entry from the list
 * and deletes it through the detail screen. In the other, the list first shows an entry, a
 * different user then deletes it through the backend, and the stale row is opened. Its detail is
 * expected to end its loading.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shachong;

import android.app.Activity;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ShaChongHistoryListActivityTest {

    /** The pest-control history (icon never listed) opens an entry, which is deleted. */
    @Test
    public void unitOpensAndDeletesItsEntry() {
        String mark = "灭鼠药" + System.nanoTime();
        post("InsertOrUpdateHazardousSubstanceRecord", "unit01", "{" + PHOTOS + "\"ToxicName\":\"" + mark + "\",\"UseArea\":\"仓库\"}");
        loginAs("unit01");
        openAndDelete(start(ShaChongHistoryListActivity.class, "depId", "1001"), "有害物质:" + mark, "有害物质名称：" + mark);
        assertFalse(post("GetHazardousSubstanceRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains(mark));
    }

    /** An entry another user of the unit deleted while the list still shows it: its detail does not stay loading. */
    @Test
    public void entryDeletedMeanwhileEndsTheLoading() {
        String mark = "灭蟑药" + System.nanoTime();
        post("InsertOrUpdateHazardousSubstanceRecord", "unit01", "{" + PHOTOS + "\"ToxicName\":\"" + mark + "\",\"UseArea\":\"后厨\"}");
        loginAs("unit01");
        Activity list = start(ShaChongHistoryListActivity.class, "depId", "1001");
        waitForText(list, "有害物质:" + mark);
        // The backend answers rows in its data array. Only rows whose JSON text contains this
        // run's unique mark are deleted, by their FID, so entries from other runs stay.
        for (JsonElement row : post("GetHazardousSubstanceRecordList?DeptId=1001&Date=", "unit01", "{}").getAsJsonArray("data")) {
            if (row.toString().contains(mark)) {
                post("DeleteHazardousSubstanceRecordByFID?FID=" + row.getAsJsonObject().get("FID").getAsString(), "wangji01", "{}");
            }
        }
        tapText(list, "有害物质:" + mark);
        // The detail started by the tap is not kept, because the loading check that follows is
        // given no activity.
        next(list);
        waitForLoading("the detail of the deleted entry to end its loading");
    }
}
