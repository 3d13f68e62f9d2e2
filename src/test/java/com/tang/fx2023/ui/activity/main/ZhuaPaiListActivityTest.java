package com.tang.fx2023.ui.activity.main;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZhuaPaiListActivityTest {

    /** The unit picks the capture's month, opens the capture and marks it handled with a remark. */
    @Test
    public void unitHandlesCaptureOfPickedMonth() {
        loginAs("unit01");
        Activity list = start(ZhuaPaiListActivity.class, "depId", "1001");
        tap(list, R.id.time_ly);
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup pickers = (ViewGroup) ((ViewGroup) wheels).getChildAt(1);
        ((NumberPicker) pickers.getChildAt(0)).setValue(2026);
        ((NumberPicker) pickers.getChildAt(1)).setValue(11);
        tapText(list, "确定");
        tapText(list, "抓拍场所：后厨2号");
        Activity detail = next(list);
        waitForText(detail, "违规信息：未戴厨师帽");
        type(detail, R.id.marks_edit, "已提醒佩戴");
        tap(detail, R.id.submit_btn);
        waitForText(detail, "备注：已提醒佩戴");
        assertTrue(post("HumanDetect/selectHumanDetectInfo", "unit01", "{\"id\":\"hd2\"}").toString().contains("\"isReslove\":\"1\""));
    }
}
