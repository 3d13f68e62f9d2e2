package com.tang.fx2023.ui.activity.work.staff;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StaffListActivityTest {

    /** The list holds the unit's own staff; 新增 finds a worker by ID card and adds them to it. */
    @Test
    public void unitListsItsStaffAndAddsOneFoundByIdCard() {
        loginAs("unit01");
        Activity list = start(StaffListActivity.class);
        waitForText(list, "姓名：刘配菜");
        assertFalse(shows(list, "周店员"));
        tap(list, R.id.include_right_text);
        Activity add = next(list);
        type(add, R.id.search_staff_id_card, "340101199505051235");
        tap(add, R.id.search_btn);
        waitForText(add, "周店员");
        tap(add, R.id.submit_btn);
        waitFor("the form to close", add::isFinishing);
        waitForText(list, "姓名：周店员");
    }

    /** A second search that finds nobody clears the worker the first one found, so a submit cannot add him. */
    @Test
    public void searchFindingNobodyClearsThePreviousWorker() {
        loginAs("unit01");
        Activity add = start(AddStaffActivity.class);
        type(add, R.id.search_staff_id_card, "340101199505051235");
        tap(add, R.id.search_btn);
        waitForText(add, "周店员");
        type(add, R.id.search_staff_id_card, "110101199003074258");
        tap(add, R.id.search_btn);
        waitFor("the found worker cleared", () -> ((TextView) add.findViewById(R.id.name_et)).getText().length() == 0);
    }

    /** A supervisor's view of a unit's staff (全部单位 → 城关小厨餐厅 → 人员管理): that unit's workers. */
    @Test
    public void supervisorListsTheUnitsStaff() {
        loginAs("jianguan01");
        Activity list = start(StaffListActivity.class, "depId", "1001");
        waitForText(list, "姓名：张厨师");
        assertFalse(shows(list, "孙电梯"));
    }

    /** A row opens the editor; 移除 disables the worker, who then leaves the list. */
    @Test
    public void unitRemovesAWorker() {
        String mark = "孙帮厨" + System.nanoTime();
        int id = post("helper/saveHelperData", "unit01", "{\"helperName\":\"" + mark + "\",\"sex\":\"男\",\"examState\":\"1\",\"isDele\":false}")
                .getAsJsonObject("data").get("helperId").getAsInt();
        loginAs("unit01");
        Activity edit = start(EditStaffActivity.class, "ID", id);
        waitForText(edit, mark);
        tap(edit, R.id.include_right_text);
        tapText(edit, "确定");
        waitFor("the editor to close", edit::isFinishing);
        assertFalse(post("helper/selectHelperPage", "unit01", "{\"current\":1,\"pageSize\":50,\"params\":{\"isDele\":false}}").toString().contains(mark));
    }

    /** A seeded worker opens with the certificate's expiry and saves as it stands. */
    @Test
    public void unitSavesASeededWorker() {
        loginAs("unit01");
        Activity edit = start(EditStaffActivity.class, "ID", 2001);
        waitForText(edit, "2027-06-30");
        type(edit, R.id.work_type_et, "凉菜师");
        tap(edit, R.id.submit_btn);
        waitFor("the editor to close", edit::isFinishing);
        assertTrue(post("helper/findHelperDetail", "unit01", "{\"helperId\":\"2001\"}").toString().contains("凉菜师"));
    }

    /** On a phone's screen the editor's fields scroll, and 提交 stays within the screen's height below them. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void editorSubmitsFromAPhonesScreen() {
        loginAs("unit01");
        Activity edit = start(EditStaffActivity.class, "ID", 2001);
        waitForText(edit, "2027-06-30");
        idle();
        TextView submit = edit.findViewById(R.id.submit_btn);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        assertEquals("提交", submit.getText().toString());
        assertTrue(submit.getHeight() > 0 && at[1] + submit.getHeight() <= edit.getWindow().getDecorView().getHeight());
        assertNotNull(edit.findViewById(R.id.scroll_view).findViewById(R.id.qian_fa_dan_wei_et));
    }

    /** The pharmacy editor shows the dates the server answers as timestamps as days, and keeps them on a save. */
    @Test
    public void pharmacyEditorKeepsPharmacistDates() {
        loginAs("yaodian01");
        Activity edit = start(YPEditStaffActivity.class, "ID", "2004");
        waitForText(edit, "2028-12-31");
        assertTrue(shows(edit, "2023-03-01"));
        tap(edit, R.id.submit_btn);
        waitFor("the worker saved", () -> screen(edit).contains("修改成功"));
        waitForText(start(YPEditStaffActivity.class, "ID", "2004"), "2028-12-31");
    }

    /** 特种设备人员管理's editor reads a worker kept with days (孙电梯) with his days. */
    @Test
    public void specialUnitsWorkerOpensWithHisDays() {
        loginAs("tezhong01");
        Activity edit = start(EditStaffActivity.class, "ID", 2005);
        waitForText(edit, "2028-03-31");
        assertTrue(shows(edit, "2024-05-06"));
    }

    /** The special-equipment editor saves the picked kind of work, which reads back by its name. */
    @Test
    public void specialEditorSavesTheKindOfWork() {
        loginAs("tezhong01");
        Activity edit = start(SpecialEditStaffActivity.class, "ID", "2005");
        waitForText(edit, "孙电梯");
        pick(edit, R.id.zuo_ye_zhong_lei_ly, "确认");
        String kind = ((TextView) edit.findViewById(R.id.zuo_ye_zhong_lei_text)).getText().toString();
        tap(edit, R.id.submit_btn);
        waitFor("the worker saved", () -> screen(edit).contains("修改成功"));
        assertTrue(post("helper/findHelperDetail", "tezhong01", "{\"helperId\":\"2005\"}").toString()
                .contains("\"WorkTypeName\":\"" + kind + "\""));
    }

    /** Supervisors read a worker's record but may not remove it. */
    @Test
    public void supervisorCannotRemove() {
        loginAs("jianguan01");
        Activity edit = start(EditStaffActivity.class, "ID", 2001);
        waitForText(edit, "刘配菜");
        assertEquals(View.GONE, edit.findViewById(R.id.include_right_text).getVisibility());
    }

    /** The special-equipment form loads its job types and fills in a worker found by ID card. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void specialFormFindsWorkerByIdCard() {
        loginAs("tezhong01");
        Activity add = start(SpecialAddStaffActivity.class);
        type(add, R.id.search_staff_id_card, "340101198808081234");
        tap(add, R.id.search_btn);
        waitForText(add, "陈面点");
        // on a phone's screen the long form scrolls down to 邮编 and on; 提交 stays below it on the screen
        assertTrue(add.findViewById(R.id.scroll_view).findViewById(R.id.you_bian_et).isShown());
        View submit = add.findViewById(R.id.submit_btn);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        assertTrue(submit.isShown() && at[1] + submit.getHeight() <= add.getWindow().getDecorView().getHeight());
    }
}
