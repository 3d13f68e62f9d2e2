package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tencent.rtmp.StreamPicture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertFalse;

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
}
