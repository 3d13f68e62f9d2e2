package com.tang.fx2023.ui.activity.work.shiantaizhang.shachong;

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
}
