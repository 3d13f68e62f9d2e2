package com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan;

import android.app.Activity;
import android.widget.RadioButton;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

    /** An inspection saved with 入库检查 ticked shows that choice ticked in its detail. */
    @Test
    public void detailShowsTheTickedWarehouseCheck() {
        String fid = post("InsertOrUpdateIntakeInspectionRecord", "unit01", "{" + PHOTOS + "\"ProductName\":\"面粉\",\"WarehousingInspection\":true}")
                .getAsJsonObject("data").get("FID").getAsString();
        loginAs("unit01");
        Activity detail = start(JinHuoChaYanHistoryDetailActivity.class, "ID", fid);
        waitForText(detail, "产品名称：面粉");
        assertTrue(((RadioButton) detail.findViewById(R.id.ru_ku_jian_cha_radio)).isChecked());
    }
}
