/*
 * Covers the proctor path for ended exams: from tile 4 of TrainingManagerTabActivity down through
 * an exam's units and a unit's staff to one person's answer sheet, each level opened by tapping a
 * name and taking next(). The two later tests start ExamManagerProctorDeptActivity and
 * ExamRecordTopicActivity directly with intent extras, so each checks a single screen without
 * walking the menu.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamRecordTopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.jianguan.zujuan.ZuJuanKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExamManagerProctorListActivityTest {

    /** From menu tile 4: an ended exam -> its units under the office -> the unit's staff results -> a staff member's answer sheet. */
    @Test
    public void endedExamUnitsStaffAndAnswerSheet() {
        loginAs("jianguan01");
        Activity menu = start(TrainingManagerTabActivity.class);
        ((RecyclerView) menu.findViewById(R.id.trainingManagerTabUI_baseRecyclerView)).findViewHolderForAdapterPosition(4).itemView.performClick();
        Activity proctor = next(menu);
        waitForText(proctor, "2026-11-18 14:00-15:00");
        tapText(proctor, "第2期");
        Activity units = next(proctor);
        waitForText(units, "城关市场监管所");
        tapText(units, "城关小厨餐厅");
        Activity staff = next(units);
        waitForText(staff, "赵厨师");
        waitForText(staff, "钱帮厨");
        // Of the two staff listed, the expected counts are one qualified and one not, so both
        // counters read 1人.
        assertEquals("1人", ((android.widget.TextView) staff.findViewById(R.id.examProctorDeptStaffUI_qualifiedCountTx)).getText().toString());
        assertEquals("1人", ((android.widget.TextView) staff.findViewById(R.id.examProctorDeptStaffUI_enQualifiedCountTx)).getText().toString());
        tapText(staff, "赵厨师");
        Activity sheet = next(staff);
        // The staff tap opens the answer sheet class from the peixunkaoshi package rather than one
        // of this package.
        assertEquals(ExamRecordTopicActivity.class, sheet.getClass());
        waitForText(sheet, "餐饮从业人员基础试卷");
        waitForText(sheet, "PX2026110002");
    }

    /** An exam's units screen: the bureau drop-down lists the bureaus of the area, and picking one shows it. */
    @Test
    public void unitsBureauDropDownListsTheBureaus() {
        loginAs("jianguan01");
        // Extras are given as name and value pairs: the exam id and name, the department id and
        // its shown name.
        Activity units = start(ExamManagerProctorDeptActivity.class, "examCreateID", "7602", "examName", "餐饮从业人员基础试卷",
                "deptId", "jg11", "cText", "城关市场监管所");
        waitForText(units, "城关小厨餐厅");
        tap(units, R.id.traceDeptListUI_bureauLayout);
        tapInPopup("市市场监管局");
        // After the popup pick, the bureau label must show the picked name.
        assertEquals("市市场监管局", ((android.widget.TextView) units.findViewById(R.id.traceDeptListUI_bureauTx)).getText().toString());
    }

    /** A staff member's answer sheet shows the certificate's seal picture (the certificate number was loaded as its address). */
    @Test
    public void answerSheetShowsTheSeal() {
        loginAs("jianguan01");
        // viewModel is passed as the int 1 together with the exam and user ids.
        Activity sheet = start(ExamRecordTopicActivity.class, "examCreateID", "7602", "userID", "u9602", "viewModel", 1);
        waitForText(sheet, "PX2026110002");
        android.widget.ImageView stamp = sheet.findViewById(R.id.certUI_stampImg);
        // The seal picture may arrive after the sheet's text, so the wait polls for a drawable and
        // then checks it has a positive width.
        waitFor("the seal picture", () -> stamp.getDrawable() != null);
        assertTrue(stamp.getDrawable().getIntrinsicWidth() > 0);
    }
}
