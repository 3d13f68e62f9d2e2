package com.tang.fx2023.ui.activity.work.yujing;

import android.app.Activity;
import android.view.View;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShiCaiYuJingActivityTest {

    /** A pending food warning is handled (way picked, submitted) and moves to the handled page. */
    @Test
    public void foodWarningIsHandled() {
        loginAs("unit01");
        Activity warnings = start(YuJingActivity.class);
        tapText(warnings, "全麦面包");
        Activity handle = next(warnings);
        waitForText(handle, "全麦面包");
        pick(handle, R.id.choose_time_ly, "确认");
        tap(handle, R.id.submit_btn);
        waitFor("the warning to be handled", handle::isFinishing);
        assertTrue(post("warningFood/selectHandledFoodWarnPage", "unit01", "{}").toString().contains("全麦面包"));
    }

    /** 原材料逾期 stands under a unit's overdue material only, not under a supervisor's 食材预警. */
    @Test
    public void overdueWordOnlyOnOverdueMaterial() {
        loginAs("unit01");
        Activity warnings = start(YuJingActivity.class);
        tapText(warnings, "鲜牛奶");
        assertEquals(View.VISIBLE, next(warnings).findViewById(R.id.text_place_1).getVisibility());
        loginAs("jianguan01");
        Activity supervised = start(YuJingActivity.class, "depId", "1001");
        tapText(supervised, "鲜牛奶");
        assertEquals(View.GONE, next(supervised).findViewById(R.id.text_place_1).getVisibility());
    }

    /** A pending warning's detail reads its purchase day and the shelf life it has left (blank before). */
    @Test
    public void foodWarningReadsPurchaseDayAndShelfLifeLeft() {
        loginAs("unit01");
        Activity warnings = start(YuJingActivity.class);
        tapText(warnings, "鲜牛奶");
        Activity detail = next(warnings);
        waitForText(detail, "2026-12-01");
        String left = ((android.widget.TextView) detail.findViewById(R.id.bao_zhi_qi_sheng_yu_text)).getText().toString();
        assertTrue(left, left.matches("\\d+天"));
    }
}
