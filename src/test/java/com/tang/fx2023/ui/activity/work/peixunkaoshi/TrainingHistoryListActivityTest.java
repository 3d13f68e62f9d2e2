package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tencent.rtmp.StreamPicture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TrainingHistoryListActivityTest {

    /** A past class from the history replays with its study hours; leaving it saves the seconds studied. */
    @Test
    public void pastClassReplaysAndSavesStudyTime() {
        loginAs("shengchan01");
        Activity history = start(TrainingHistoryListActivity.class);
        waitForText(history, "讲师 张讲师");
        waitForText(history, "已学0.00分钟");
        tapText(history, "食品安全法规解读");
        Activity video = next(history);
        waitForText(video, "学时 60分钟");
        waitForText(video, "00:02");
        tap(video, R.id.titleUI_backButton);
        waitFor("the study record to be saved", video::isFinishing);
        assertFalse(post("AiMonitorTrainRecordTb/selectDataById", "shengchan01", "{\"id\":\"7001\",\"type\":\"2\"}")
                .toString().contains("\"userLearnDuration\":\"0.00\""));
        waitFor("the list to show the time studied", () -> screen(history).matches("(?s).*已学0\\.(0[1-9]|[1-9]\\d)分钟.*"));
    }

    /** The recorded class's player shows its recording's picture (the class's cover, served for the video) and its aims. */
    @Test
    public void recordedClassShowsItsPicture() {
        loginAs("kaoshi01");
        Activity history = start(TrainingHistoryListActivity.class);
        tapText(history, "食品安全法规解读");
        Activity video = next(history);
        waitFor("the recording's picture", () -> video.findViewById(R.id.arcFaceVideoUI_superPlayerView)
                .findViewWithTag(StreamPicture.class) != null);
        waitForText(video, "了解食品安全法对餐饮单位的主要要求");
    }

    /** A pull while the next page is still loading waits for it, then shows page 1 again (the late empty page did not replace the list). */
    @Test
    public void refreshDuringLoadMoreKeepsTheList() throws Exception {
        loginAs("kaoshi01");
        TrainingHistoryListActivity history = start(TrainingHistoryListActivity.class);
        waitForText(history, "食品安全法规解读");
        RecyclerView list = history.findViewById(R.id.baseRefreshUI_recyclerView);
        Field field = TrainingHistoryListActivity.class.getDeclaredField("myScrollListener");
        field.setAccessible(true);
        RecyclerView.OnScrollListener scroll = (RecyclerView.OnScrollListener) field.get(history);
        // Scrolled down to the end: page 2 is asked for, and the pull comes before its answer.
        scroll.onScrolled(list, 0, 10);
        scroll.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        history.onRefresh();
        waitForAnswers();
        waitForLoading("the list to load");
        assertTrue(screen(history), shows(history, "食品安全法规解读"));
    }
}
