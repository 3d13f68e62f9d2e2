package com.tang.fx2023.ui.activity.work.jianchajilu;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoXunChaDetailActivityTest {

    /** A failed video check opens from the unit's check records with its day; the unit answers it with a photo and feedback, and the record is handled. */
    @Test
    public void videoCheckIsAnswered() {
        String checker = "视频员" + System.nanoTime();
        String feedback = "已戴好帽子" + System.nanoTime();
        String sent = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()); // as the app sends the check's time
        String id = post("safety/insertOrUpdateSafety", "jianguan01", "{\"deptId\":\"1001\",\"checkType\":\"3\",\"checkDate\":\"" + sent + "\",\"assess\":\"3\",\"handleFlg\":\"0\","
                + "\"checkName\":\"" + checker + "\",\"checkCtext\":\"操作人员未戴口罩\",\"photoPath\":\"\"}").getAsJsonObject("data").get("id").getAsString();
        loginAs("unit01");
        Activity records = start(JianChaJiLuActivity.class);
        tapText(records, "视频巡查");
        Activity detail = next(records);
        waitForText(detail, "巡查人：" + checker);
        waitForText(detail, "巡查时间：" + sent.substring(0, 10));
        takePhoto(detail, R.id.place_image);
        type(detail, R.id.marks_edit, feedback);
        tap(detail, R.id.submit_btn);
        waitFor("the feedback to be sent", detail::isFinishing);
        String stored = post("safety/getSafetyInfo", "unit01", "{\"id\":\"" + id + "\"}").toString();
        assertTrue(stored, stored.contains("\"handleFlg\":\"1\"") && stored.contains(feedback));
    }
}
