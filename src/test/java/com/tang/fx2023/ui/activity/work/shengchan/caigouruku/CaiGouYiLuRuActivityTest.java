package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CaiGouYiLuRuActivityTest {

    /** The audit list (SC:1 → 采购审核) shows the intake sent for audit; its audit screen shows the intake; approving it moves it to approved (SendAprvd 3). */
    @Test
    public void sentIntakeIsApproved() {
        loginAs("shengchan01");
        Activity lists = start(CaiGouYiLuRuActivity.class, CaiGouYiLuRuActivity.TYPE, "2", "depId", "1006");
        tapText(lists, "名称：高筋面粉");
        Activity audit = next(lists);
        waitForText(audit, "城关面粉厂");
        tapText(audit, "通过");
        waitFor("the audit to close", audit::isFinishing);
        assertTrue(post("GetWarehouseStatusList?DeptId=1006&SendAprvd=3&Date=", "shengchan01", "{}").toString().contains("高筋面粉"));
    }
}
