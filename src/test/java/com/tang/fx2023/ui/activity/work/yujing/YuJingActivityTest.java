package com.tang.fx2023.ui.activity.work.yujing;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class YuJingActivityTest {

    /** Pending warnings list by type: food first, staff certificates on their tab; a row opens its handling screen. */
    @Test
    public void pendingWarningsByType() {
        loginAs("unit01");
        Activity warnings = start(YuJingActivity.class);
        waitForText(warnings, "鲜牛奶");
        tapText(warnings, "员工预警");
        tapText(warnings, "健康证");
        assertEquals(ZhengJianYuJingActivity.class, next(warnings).getClass());
    }

    /** A supervisor's view of a unit's warnings (全部单位 → 城关小厨餐厅 → 预警信息): that unit's, not the office's. */
    @Test
    public void supervisorSeesTheUnitsWarnings() {
        loginAs("jianguan01");
        Activity warnings = start(YuJingActivity.class, "depId", "1001");
        waitForText(warnings, "鲜牛奶");
    }
}
