/*
 * Follows a supervisor from the message counts into the system notices, opens the capture notice
 * and lands on that unit's capture list. It then reads GetMessagesCount back to check that the
 * system count fell to zero while the interact count stays 1.
 */
package com.tang.fx2023.ui.activity.main;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /** A supervisor's unread counts; the capture notice is marked read and opens that unit's capture list. */
    @Test
    public void supervisorOpensCaptureNotice() {
        loginAs("jianguan01");
        Activity counts = start(MessageActivity.class);
        // Both conditions must hold: a count text shows and the second badge is visible.
        waitFor("the unread counts", () -> shows(counts, "1") && counts.findViewById(R.id.number_2).isShown());
        tap(counts, R.id.message_ly_2);
        Activity list = next(counts);
        tapText(list, "城关小厨餐厅后厨1号AI抓拍：未戴口罩");
        Activity captures = next(list);
        assertEquals(ZhuaPaiJianGuanListActivity.class, captures.getClass());
        waitForText(captures, "抓拍场所：后厨1号");
        // Polls, since marking the notice read reaches the backend after the screen opens.
        waitFor("the notice read", () -> post("GetMessagesCount", "jianguan01", "{}").toString().contains("\"systemCount\":\"0\""));
        assertEquals("1", post("GetMessagesCount", "jianguan01", "{}").getAsJsonObject("data").get("interactCount").getAsString());
    }
}
