package com.tang.fx2023.ui.fragment.circle;

import android.app.Activity;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class GuanZhuFragmentTest {

    /** The circle tab's 关注 page lists the unit the user follows; unfollowing it under 查看更多 drops it from the store. */
    @Test
    public void followedUnitListsAndUnfollows() {
        Activity main = ScreenKit.mainAs("yaodian01");
        tap(main, R.id.btn_2);
        tapText(main, "关注");
        waitForText(main, "城关小厨餐厅");
        tap(main, R.id.watch_more);
        Activity flow = next(main);
        tap(flow, R.id.flow_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.point_error_ly).performClick();
        waitFor("unfollowed", () -> !shows(flow, "城关小厨餐厅"));
        assertFalse(post("GetMyAttendedRecordList", "yaodian01", "{}").toString().contains("城关小厨餐厅"));
    }

    /** A unit followed opens from the 关注 page as followed, and the Mine header counts the follow. */
    @Test
    public void followedUnitReadsFollowed() {
        post("FllowAttendedRecordByID", "kaoshi01", "{\"ObjectID\":\"1006\"}");
        Activity main = ScreenKit.mainAs("kaoshi01");
        tap(main, R.id.btn_2);
        tapText(main, "关注");
        tapText(main, "城关食品加工厂");
        waitForText(next(main), "已关注");
        tap(main, R.id.btn_4);
        waitFor("one follow counted", () -> "1".equals(((TextView) main.findViewById(R.id.flow_num)).getText().toString()));
    }

    /** A followed supervisor reads in the 关注 strip as the unit it works for, not by its login. */
    @Test
    public void followedSupervisorReadsAsItsUnit() {
        Activity main = ScreenKit.mainAs("unit01");
        tap(main, R.id.btn_2);
        tapText(main, "关注");
        waitForText(main, "城关市场监管所");
        assertFalse(shows(main, "jianguan01"));
    }
}
