package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.app.Activity;
import android.content.Intent;

import com.tang.fx2023.R;
import com.tencent.rtmp.StreamPicture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainingTabActivityTest {

    /** The home shows the study time recorded so far and opens the running exam with its id. */
    @Test
    public void homeShowsStudyTimeAndOpensExam() {
        loginAs("unit01");
        Activity home = start(TrainingTabActivity.class);
        waitForText(home, "开始考试");
        waitForText(home, "12.50");
        tap(home, R.id.trainingTabUI_examLayout);
        Intent exam = shadowOf(home).getNextStartedActivity();
        assertEquals(ExamUserInfoActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("7101", exam.getStringExtra("examCreateID"));
    }

    /** A tap on the 云课堂 card opens the live class, whose player shows the class's stream. */
    @Test
    public void liveClassCardOpensTheClass() {
        loginAs("kaoshi01");
        Activity home = start(TrainingTabActivity.class);
        waitForText(home, "餐饮服务操作规范");
        tap(home, R.id.trainingTabUI_cardView);
        Activity live = next(home);
        assertEquals(ArcFaceVideoActivity.class, live.getClass());
        waitFor("the stream's picture", () -> live.findViewById(R.id.arcFaceVideoUI_superPlayerView)
                .findViewWithTag(StreamPicture.class) != null);
    }
}
