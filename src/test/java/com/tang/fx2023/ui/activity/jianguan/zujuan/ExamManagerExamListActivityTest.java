/*
 * Tests the exam list reached from tile 3 of TrainingManagerTabActivity, checking each screen
 * action against server records read through ZuJuanKit's records() and find(). The first test
 * walks exams through confirm, recall, create and edit in that order, so each step relies on the
 * state the step before left. The second attaches an adapter observer to check that a further page
 * is announced as an insertion at the end.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.tang.fx2023.ui.activity.jianguan.zujuan.ZuJuanKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ExamManagerExamListActivityTest {

    /** From menu tile 3: a saved exam is confirmed and recalled, a new one is made on a paper, then edited. */
    @Test
    public void examConfirmedRecalledCreatedAndEdited() {
        loginAs("jianguan01");
        Activity menu = start(TrainingManagerTabActivity.class);
        ((RecyclerView) menu.findViewById(R.id.trainingManagerTabUI_baseRecyclerView)).findViewHolderForAdapterPosition(3).itemView.performClick();
        Activity exams = next(menu);
        waitForText(exams, "考试时间：2026-12-20 09:00-10:00");
        // btn02 in the 第 1 期 row confirms that exam: the row then offers 撤回 and the stored State
        // of exam 7601 becomes 等待考试.
        tapInRow(exams, "第 1 期", R.id.examItem_btn02);
        waitForText(exams, "撤回");
        assertEquals("等待考试", find(records("GetInitiateExamInfoBy?ID=7601"), "ID", "7601").get("State").getAsString());
        // The recall only works after the confirm above; the row's cancel button returns the same
        // exam 7601 to 待发起.
        tapInRow(exams, "第 1 期", R.id.examItem_cancel);
        waitFor("the recalled exam to be offered again", () -> !shows(exams, "撤回"));
        assertEquals("待发起", find(records("GetInitiateExamInfoBy?ID=7601"), "ID", "7601").get("State").getAsString());

        tapText(exams, "新增");
        Activity form = next(exams);
        // The paper is chosen from a popup; 分值 100 appearing shows the form has loaded that
        // paper's score before the pass mark is typed.
        tap(form, R.id.examManagerCreateTabUI_pagerLayout);
        tapInPopup("餐饮从业人员基础试卷");
        waitForText(form, "分值 100");
        type(form, R.id.examManagerCreateTabUI_minScoreEdit, "60");
        tap(form, R.id.examManagerCreateTabUI_dateView);
        pick(form, 2026, 12, 28);
        tap(form, R.id.examManagerCreateTabUI_startTimeView);
        // The start 14:00 and end 15:30 picked here join the picked day in the 考试时间 line the list
        // is later waited on for.
        pick(form, 14, 0);
        tap(form, R.id.examManagerCreateTabUI_endTimeView);
        pick(form, 15, 30);
        tap(form, R.id.examManagerCreateTabUI_commitBtn);
        waitForText(exams, "考试时间：2026-12-28 14:00-15:30");
        // The new exam is found by its TrainingDate; its PaperId 7501 and State 待发起 are then
        // asserted.
        JsonObject made = find(records("GetInitiateExamTwoInfo"), "TrainingDate", "2026-12-28");
        assertNotNull(made);
        assertEquals("待发起", made.get("State").getAsString());
        assertEquals("7501", made.get("PaperId").getAsString());

        tapText(exams, "考试时间：2026-12-28 14:00-15:30");
        Activity edit = next(exams);
        // The edit screen's title carries the stored exam's Num, so the expected text is built
        // from the record rather than fixed.
        waitForText(edit, "第 " + made.get("Num").getAsString() + " 期考试");
        type(edit, R.id.examManagerCreateTabUI_minScoreEdit, "80");
        tap(edit, R.id.examManagerCreateTabUI_commitBtn);
        // The new pass mark 80 is read back from LearningDuration of the record with the same ID;
        // polling covers the save finishing after the tap.
        waitFor("the edit to be stored", () -> "80".equals(find(records("GetInitiateExamTwoInfo"), "ID", made.get("ID").getAsString())
                .get("LearningDuration").getAsString()));
    }

    /** A further page of exams is announced as rows inserted after the shown ones, not as changes to rows that were not there. */
    @Test
    public void furtherPageIsInsertedAfterTheShownRows() {
        loginAs("jianguan01");
        ExamManagerExamListActivity exams = start(ExamManagerExamListActivity.class);
        waitForText(exams, "第 1 期");
        RecyclerView list = exams.findViewById(R.id.baseRefreshUI_recyclerView);
        // shown is the row count before the further page, which is the position where the
        // insertion must start.
        int shown = list.getAdapter().getItemCount();
        List<String> told = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }
        });
        // page 2 as the presenter hands it over: one more exam
        exams.setInitiateExamTwoInfo(Collections.singletonList(new Gson().fromJson(records("GetInitiateExamTwoInfo").get(0), ExamModel.class)));
        // With, say, 3 rows shown, the only notice expected is "inserted 3+1"; any
        // onItemRangeChanged call or a second notice makes the list differ and fails.
        assertEquals(Collections.singletonList("inserted " + shown + "+1"), told);
    }
}
