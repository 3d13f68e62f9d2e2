package com.tang.fx2023.ui.activity.main;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ZhuaPaiListActivityTest {

    /** The list opens on this month, where the seeded captures are dated; the unit marks one handled with a remark. */
    @Test
    public void unitHandlesCaptureOfThisMonth() {
        loginAs("unit01");
        Activity list = start(ZhuaPaiListActivity.class, "depId", "1001");
        tapText(list, "抓拍场所：后厨2号");
        Activity detail = next(list);
        waitForText(detail, "违规信息：未戴厨师帽");
        type(detail, R.id.marks_edit, "已提醒佩戴");
        tap(detail, R.id.submit_btn);
        waitForText(detail, "备注：已提醒佩戴");
        assertTrue(post("HumanDetect/selectHumanDetectInfo", "unit01", "{\"id\":\"hd2\"}").toString().contains("\"isReslove\":\"1\""));
    }

    /** A seeded handled capture opens with its handling (no handling panel): who, when and the remark. */
    @Test
    public void handledCaptureShowsItsHandling() {
        loginAs("unit01");
        Activity list = start(ZhuaPaiListActivity.class, "depId", "1001");
        tapText(list, "抓拍场所：凉菜间");
        Activity detail = next(list);
        waitForText(detail, "备注：已督促穿好工作服");
        waitForText(detail, "处理人：unit01");
    }
}
