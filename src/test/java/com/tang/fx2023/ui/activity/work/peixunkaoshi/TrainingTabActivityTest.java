/*
 * Robolectric tests of the training home. Two tests log in and follow a tap. One follows the exam
 * entry into ExamUserInfoActivity and checks its examCreateID extra; the other follows the class
 * card into the video player and waits for its stream picture. The third test first seeds a live
 * class as jianguan01: it creates the class for the current minute, finds its id in the list and
 * confirms it. It then opens the home as kaoshi01 and waits for the waiting notice. Finally it
 * deletes the class and expects the home to show the other class card.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.tang.fx2023.R;
import com.tencent.rtmp.StreamPicture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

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
        // Only the intent is read here; the exam screen itself is never started.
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
        // Checks the exact class, since the card's tap could open some other screen.
        assertEquals(ArcFaceVideoActivity.class, live.getClass());
        waitFor("the stream's picture", () -> live.findViewById(R.id.arcFaceVideoUI_superPlayerView)
                .findViewWithTag(StreamPicture.class) != null);
    }

    /** When a waiting class's countdown ends, the home reads the class card again: the class now offered shows. */
    @Test
    public void endedCountdownReadsTheClassCardAgain() {
        // Formats the current minute: for "2026-12-12 09:30", substring(0, 10) gives the date
        // "2026-12-12" and substring(11) gives the start time "09:30", so the class starts now.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        post("AddOrUpdateInitiateTrainingInfo", "jianguan01", "{\"TrainingName\":\"晨检直播课\",\"TrainingDate\":\""
                + now.substring(0, 10) + "\",\"StartTime\":\"" + now.substring(11) + "\",\"EndTime\":\"23:59\"}");
        String id = null;
        // Matches the class by name across the whole list; if several match, the last one's id is
        // kept.
        for (JsonElement c : post("GetInitiateTrainingInfoList", "jianguan01", "{}").getAsJsonArray("data")) {
            if ("晨检直播课".equals(c.getAsJsonObject().get("trainName").getAsString())) {
                id = c.getAsJsonObject().get("id").getAsString();
            }
        }
        // Confirming the class is what should make the home show it as waiting for kaoshi01.
        post("ClickComfirmInitiateTraining", "jianguan01", "{\"ID\":\"" + id + "\"}");
        loginAs("kaoshi01");
        Activity home = start(TrainingTabActivity.class);
        waitForText(home, "准备中，直播即将开始");
        // The class is deleted while its countdown is on screen, so the home has to read its card
        // again to show the other class.
        post("DelInitiateTrainingInfoBy", "jianguan01", "{\"ID\":\"" + id + "\"}");
        waitForText(home, "餐饮服务操作规范");
    }
}
