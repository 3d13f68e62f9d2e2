/*
 * Robolectric test of the circle management screen as shengchan01, reached through the pop_type_2
 * entry of the circle tab's menu popup. It deletes the user's own post, then a recording on the 录播
 * tab. Each deletion is confirmed through the latest dialog's point_error_ly, waits for the row to
 * leave the screen, and checks that the backend list no longer holds it.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleManageActivityTest {

    /** 管理 from the circle menu lists the user's own post and recording; each is deleted from the store. */
    @Test
    public void deleteOwnPostAndRecording() {
        Activity main = ScreenKit.mainAs("shengchan01");
        tap(main, R.id.btn_2);
        tap(main, R.id.menu_btn);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_type_2).performClick();
        Activity manage = next(main);
        waitForText(manage, "厂区开放日回顾");
        tap(manage, R.id.flow_btn);
        // The delete asks for confirmation in a dialog, and point_error_ly is the view clicked to
        // confirm it.
        ShadowDialog.getLatestDialog().findViewById(R.id.point_error_ly).performClick();
        waitFor("post deleted", () -> !shows(manage, "厂区开放日回顾"));
        assertFalse(post("GetDynamicRecordList?UserId=u4", "shengchan01", "{}").toString().contains("厂区开放日回顾"));
        tapText(manage, "录播");
        waitForText(manage, "食堂开放日回放");
        // Switching to 录播 and waiting for the replay's title comes first, so this delete acts on
        // the recording rather than on the post list.
        tap(manage, R.id.delete_ly);
        ShadowDialog.getLatestDialog().findViewById(R.id.point_error_ly).performClick();
        waitFor("recording deleted", () -> !shows(manage, "食堂开放日回放"));
        // The recording list, queried with Type=2, must no longer hold the replay's title.
        assertFalse(post("GetLiveBroadcastRecordList?Type=2", "shengchan01", "{}").toString().contains("食堂开放日回放"));
    }
}
