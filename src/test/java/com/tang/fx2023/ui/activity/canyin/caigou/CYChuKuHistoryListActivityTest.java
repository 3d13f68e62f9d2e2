package com.tang.fx2023.ui.activity.canyin.caigou;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class CYChuKuHistoryListActivityTest {

    /** The stock-out history (TZ:14 for supervisors) lists the unit's stock-outs; a row opens its detail with its product rows and its out time. */
    @Test
    public void stockOutsListAndOpen() {
        loginAs("jianguan01");
        Activity list = start(CYChuKuHistoryListActivity.class, "deptID", "1001");
        tapText(list, "CK20261205");
        Activity detail = next(list);
        waitForText(detail, "CK20261205");
        waitForText(detail, "大米");
        waitFor("its out time", () -> ((android.widget.TextView) detail.findViewById(com.tang.fx2023.R.id.storeOutRecordInfoUI_outDateTx))
                .getText().toString().matches("\\d{4}-\\d{2}-\\d{2} 09:00:00"));
    }

    /** unit01's own stock-out history (领料出库 → 出库 → 出库记录): its rows hold no 提交 (the row's button does nothing here). */
    @Test
    public void rowsHoldNoSubmit() {
        loginAs("unit01");
        Activity list = start(CYChuKuHistoryListActivity.class);
        waitForText(list, "CK20261205");
        org.junit.Assert.assertFalse(screen(list), shows(list, "提交"));
    }
}
