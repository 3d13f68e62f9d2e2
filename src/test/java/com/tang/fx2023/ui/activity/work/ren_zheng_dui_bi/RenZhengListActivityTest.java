package com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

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
}
