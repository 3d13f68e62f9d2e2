package com.tang.fx2023.ui.activity.kuaijian;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class UnQualifiedListActivityTest {

    /** The market's failed quick test shows as unhandled and opens the handling form with its result. */
    @Test
    public void unhandledRecordOpensTheHandlingForm() {
        loginAs("shichang01");
        Activity records = start(UnQualifiedListActivity.class, "comeIn", "1");
        waitForText(records, "未处理");
        tapText(records, "小青菜");
        Activity form = next(records);
        waitForText(form, "有机磷农药残留");
        waitForText(form, "抑制率68%(不合格)");
    }

    /** A reader who opens the unhandled record's detail (comeIn 2) sees the test under its words and no handling. */
    @Test
    public void unhandledDetailShowsNoHandling() {
        loginAs("shichang01");
        Activity records = start(UnQualifiedListActivity.class, "comeIn", "2");
        tapText(records, "小青菜");
        Activity detail = next(records);
        waitForText(detail, "检测结果：");
        waitForText(detail, "抑制率68%(不合格)");
        assertFalse(shows(detail, "销毁"));
    }
}
