/*
 * Seeds a periodic-cleaning record for unit01 with a unique TablewareName and dsName 30分钟. It
 * opens the department-1001 history through openAndDelete, passing the 消洗设备 label in both colon
 * forms, and checks that GetDeviceCheckRecordList no longer holds the mark.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class DingQiXiaoXiHistoryListActivityTest {

    /** The periodic-cleaning history (icon never listed) opens an entry, which is deleted. */
    @Test
    public void unitOpensAndDeletesItsEntry() {
        // The nanoTime suffix keeps the mark unique, so the final absence check concerns only this
        // run's record.
        String mark = "蒸柜" + System.nanoTime();
        post("InsertOrUpdateDeviceCheckRecord", "unit01", "{" + PHOTOS + "\"TablewareName\":\"" + mark + "\",\"dsName\":\"30分钟\"}");
        loginAs("unit01");
        openAndDelete(start(DingQiXiaoXiHistoryListActivity.class, "depId", "1001"), "消洗设备:" + mark, "消洗设备：" + mark);
        assertFalse(post("GetDeviceCheckRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains(mark));
    }
}
