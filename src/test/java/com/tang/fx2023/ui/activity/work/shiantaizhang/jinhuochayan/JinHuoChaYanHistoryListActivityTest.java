package com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class JinHuoChaYanHistoryListActivityTest {

    /** The incoming-goods list (its ledger icon is never listed) opens an inspection with who recorded it, which is deleted. */
    @Test
    public void unitOpensAndDeletesItsEntry() {
        String mark = "大米" + System.nanoTime();
        post("InsertOrUpdateIntakeInspectionRecord", "unit01", "{" + PHOTOS + "\"ProductName\":\"" + mark + "\"}");
        loginAs("unit01");
        openAndDelete(start(JinHuoChaYanHistoryListActivity.class, "depId", "1001"), "产品名称:" + mark, "查验人：unit01");
        assertFalse(post("GetIntakeInspectionRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains(mark));
    }
}
