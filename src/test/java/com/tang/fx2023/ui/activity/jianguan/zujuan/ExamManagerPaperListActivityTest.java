/*
 * Builds a paper through the create form reached from tile 2 of TrainingManagerTabActivity,
 * choosing its options in popups and drawing questions in a separate activity. That activity is
 * started for a result, so the test keeps the start intent, works the draw screen, and hands its
 * result code and intent back to the form with receiveResult before checking the total. The stored
 * paper is then looked up among the GetAIExaminationList records.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tang.fx2023.ui.activity.jianguan.zujuan.ZuJuanKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamManagerPaperListActivityTest {

    /** From menu tile 2: a new paper's single-choice questions are drawn from the bank by category and years, picked one by one, stored and listed. */
    @Test
    public void paperMadeFromDrawnAndPickedQuestions() {
        loginAs("jianguan01");
        Activity menu = start(TrainingManagerTabActivity.class);
        ((RecyclerView) menu.findViewById(R.id.trainingManagerTabUI_baseRecyclerView)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity papers = next(menu);
        waitForText(papers, "餐饮从业人员基础试卷");
        tap(papers, R.id.examPagerListUI_addTx);
        Activity form = next(papers);
        type(form, R.id.examManagerCreateUI_nameEdit, "冬季从业人员抽考试卷");
        tap(form, R.id.examManagerCreateUI_employeeLayout);
        tapInPopup("从业人员");
        tap(form, R.id.examManagerCreateUI_resultLayout);
        tapInPopup("合格制");
        tap(form, R.id.examManagerCreateUI_typeLayout);
        tapInPopup("食品安全法规");
        tapInPopup("餐饮服务规范");
        tapInPopup("完成选择");
        tap(form, R.id.examManagerCreateUI_startDateTx);
        pick(form, 2025);
        tap(form, R.id.examManagerCreateUI_endDateTx);
        pick(form, 2026);

        // two single-choice questions of 10 points, drawn at random from the bank
        tap(form, R.id.examManagerCreateUI_singleChoiceLayout);
        // The count popup is not an activity, so its views are taken from the latest popup window
        // the application shadow records.
        View count = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) count.findViewById(R.id.examTopicCountPop_countEdit)).setText("2");
        ((TextView) count.findViewById(R.id.examTopicCountPop_scoreEdit)).setText("10");
        count.findViewById(R.id.examTopicCountPop_commitBtn).performClick();
        // idle() lets the work posted by the click run, so the draw activity's start is queued
        // before it is peeked.
        idle();
        // The request intent is kept now because receiveResult below must be given the same intent
        // to route the result to the form.
        Intent drawIntent = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity draw = next(form);
        RecyclerView drawn = draw.findViewById(R.id.baseRecyclerView);
        // Waits for exactly two rows with a bound add control, matching the count 2 typed into the
        // popup.
        waitFor("two drawn questions", () -> drawn.getChildCount() == 2 && drawn.getChildAt(0).findViewById(R.id.examTopicItem_addTx) != null);
        for (int i = 0; i < 2; i++) {
            drawn.getChildAt(i).findViewById(R.id.examTopicItem_addTx).performClick();
            idle();
        }
        waitForText(draw, "2");
        tap(draw, R.id.titleUI_backButton);
        // The draw screen's result code and intent are delivered to the form by hand, matched to
        // the request intent kept above.
        shadowOf(form).receiveResult(drawIntent, shadowOf(draw).getResultCode(), shadowOf(draw).getResultIntent());
        idle();
        // Two questions at 10 points each give 共2道 20分, the same 20 later asserted as
        // ExaminationScore.
        waitForText(form, "共2道 20分");

        tap(form, R.id.examManagerCreateUI_commitBtn);
        waitForText(papers, "冬季从业人员抽考试卷");
        JsonObject paper = find(records("GetAIExaminationList"), "ExaminationName", "冬季从业人员抽考试卷");
        assertNotNull(paper);
        assertEquals("20", paper.get("ExaminationScore").getAsString());
        assertEquals("3", paper.get("TrainingObject").getAsString());
        // SingleQuestion holds the picked entries joined by commas, so the two picks split into 2
        // parts.
        assertEquals(2, paper.get("SingleQuestion").getAsString().split(",").length);
    }
}
