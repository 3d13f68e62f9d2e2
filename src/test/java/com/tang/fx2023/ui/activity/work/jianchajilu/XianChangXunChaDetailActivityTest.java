/*
 * Seeds a failed on-site check for unit01 as the supervisor jianguan01. As unit01, the test opens
 * the check from the inspection records, attaches a photo and feedback, and submits. The backend
 * record must then carry handleFlg 1 and the feedback, and the 已处理 tab of a fresh records screen
 * must show the row with unit01 as handler.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class XianChangXunChaDetailActivityTest {

    /** A failed on-site check is rectified by the unit with a photo and feedback; the record is then handled and shows who handled it. */
    @Test
    public void failedCheckIsRectified() {
        String feedback = "已清理冷库" + System.nanoTime();
        // The id the backend returns is kept so the record can be read back once the rectification
        // is sent.
        String id = post("safety/insertOrUpdateSafety", "jianguan01", "{\"deptId\":\"1001\",\"checkType\":\"2\",\"assess\":\"3\",\"handleFlg\":\"0\","
                + "\"checkName\":\"王检查\",\"checkCtext\":\"冷库温度超标\",\"photoPath\":\"\"}").getAsJsonObject("data").get("id").getAsString();
        loginAs("unit01");
        Activity records = start(JianChaJiLuActivity.class);
        tapText(records, "巡查结果：不合格");
        Activity detail = next(records);
        waitForText(detail, "检查结果：不合格");
        takePhoto(detail, R.id.place_image);
        type(detail, R.id.marks_edit, feedback);
        tap(detail, R.id.submit_btn);
        // The detail closing marks the submission as done; reading the record earlier could return
        // it still unhandled.
        waitFor("the rectification to be sent", detail::isFinishing);
        String stored = post("safety/getSafetyInfo", "unit01", "{\"id\":\"" + id + "\"}").toString();
        assertTrue(stored, stored.contains("\"handleFlg\":\"1\"") && stored.contains(feedback));
        // A new records screen is started so its list is loaded after the change, instead of
        // relying on the first screen to refresh.
        Activity handled = start(JianChaJiLuActivity.class);
        tapText(handled, "已处理");
        tapText(handled, "巡查结果：不合格");
        waitForText(next(handled), "处理人员：unit01");
    }
}
