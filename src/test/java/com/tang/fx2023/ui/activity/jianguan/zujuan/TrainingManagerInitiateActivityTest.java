/*
 * Creates a training from tile 0 of TrainingManagerTabActivity, reads it back from the
 * GetInitiateTrainingInfoList records, and edits it from the list under tile 1. The tiles
 * RecyclerView is kept in a variable and reused after the form closes, since the menu activity
 * stays beneath the form. The edit then checks that a field not retyped, the author, survives the
 * save.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.jianguan.zujuan.ZuJuanKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class TrainingManagerInitiateActivityTest {

    /** A cloud class made from menu tile 0 (trainees, range tree, day and times) is stored, listed, then edited from the list. */
    @Test
    public void trainingCreatedListedAndEdited() {
        loginAs("jianguan01");
        Activity menu = start(TrainingManagerTabActivity.class);
        RecyclerView tiles = menu.findViewById(R.id.trainingManagerTabUI_baseRecyclerView);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity form = next(menu);
        tap(form, R.id.trainingManagerInitiateUI_typeLayout);
        tapInPopup("从业人员");
        tapInPopup("完成选择");
        type(form, R.id.trainingManagerInitiateUI_nameEdit, "新员工入职食品安全培训");
        tap(form, R.id.trainingManagerInitiateUI_chooseBtn);
        // Checking the box in the range tree's row and confirming makes the form show the chosen
        // range, 城关餐饮单位.
        tapInRow(form, "城关市场监管所辖区", R.id.check_box);
        tapText(form, "确定");
        waitForText(form, "城关餐饮单位");
        tap(form, R.id.trainingManagerInitiateUI_dateView);
        pick(form, 2026, 12, 18);
        tap(form, R.id.trainingManagerInitiateUI_startTimeView);
        pick(form, 9, 0);
        tap(form, R.id.trainingManagerInitiateUI_endTimeView);
        pick(form, 10, 30);
        type(form, R.id.trainingManagerInitiateUI_teacherEdit, "孙讲师");
        tap(form, R.id.trainingManagerInitiateUI_commitBtn);
        // The record is read only after the form is finishing, which marks the submit as handled.
        waitFor("the form to close", form::isFinishing);

        JsonObject stored = find(records("GetInitiateTrainingInfoList"), "trainName", "新员工入职食品安全培训");
        assertNotNull(stored);
        assertEquals("2026-12-18", stored.get("trainDate").getAsString());
        // learnDuration is the span between the picked times: 9:00 to 10:30 gives 90 minutes.
        assertEquals("90", stored.get("learnDuration").getAsString());
        // traineeKeys 3 is the value expected for the single 从业人员 pick.
        assertEquals("3", stored.get("traineeKeys").getAsString());

        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity trainings = next(menu);
        tapText(trainings, "新员工入职食品安全培训");
        Activity edit = next(trainings);
        waitForText(edit, "从业人员");
        waitForText(edit, "城关市场监管所辖区");
        type(edit, R.id.trainingManagerInitiateUI_nameEdit, "新员工入职培训（修订）");
        tap(edit, R.id.trainingManagerInitiateUI_commitBtn);
        waitForText(trainings, "新员工入职培训（修订）");
        // The teacher typed at creation comes back as author after the edit, which retyped only
        // the name.
        assertEquals("孙讲师", find(records("GetInitiateTrainingInfoList"), "id", stored.get("id").getAsString()).get("author").getAsString());
    }
}
