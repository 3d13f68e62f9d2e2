package com.tang.fx2023.ui.activity.siyuan;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.ZoneId;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkSearchAddNewActivityTest {

    /** From the four-member work page: a new shop's inspection (photo, conclusion, advice) is filed and its training code shows. */
    @Test
    public void addFromSiYuanWorkPage() {
        Activity form = newInspection();
        type(form, R.id.ed_unit_name, "城南小吃店");
        type(form, R.id.ed_t1_phone, "13900000061");
        type(form, R.id.ed_content, "后厨地面积水");
        type(form, R.id.ed_ta1_advise, "及时清理积水");
        LedgerKit.takePhoto(form, R.id.place_image);
        tap(form, R.id.btn_ok);
        waitFor("the training code", () -> ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("NO_ZAI_KU_DIALOG") != null);
        String month = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString().substring(0, 7);
        String mine = post("GetMyFourMembersDeptList?CheckGrade=A&Date=" + month, "siyuan01", "{}").toString();
        org.junit.Assert.assertTrue(mine, mine.contains("城南小吃店") && mine.contains("及时清理积水"));
    }

    /** The business answers go each to its own slot of Uattribute: 否 on item 5 and 是 on item 6 give "0,1" for 5 and 6. */
    @Test
    public void yesOnItemSixAnswersItemSix() throws Exception {
        Activity form = newInspection();
        tap(form, R.id.rb_no_5);
        tap(form, R.id.rb_yes_6);
        Method property = NetworkSearchAddNewActivity.class.getDeclaredMethod("getProperty");
        property.setAccessible(true);
        assertEquals("2,2,2,0,1", property.invoke(form));
    }

    /** Table 1 grades as it is answered: the severe 否 of item 7 (its second choice) gives C and the advice to report it. */
    @Test
    public void severeAnswerOnTableOneGradesC() {
        Activity form = newInspection();
        tap(form, R.id.tv_business_type);
        tap(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "餐饮服务单位(小餐饮)"));
        tap(form, R.id.rb_no_ta1_72);
        assertEquals(ContextCompat.getColor(form, R.color.white), ((TextView) form.findViewById(R.id.level_c)).getCurrentTextColor());
        assertEquals("存在较严重问题，上报监管所查处", ((TextView) form.findViewById(R.id.ed_ta1_advise)).getText().toString());
    }

    /** siyuan01's four-member work page → 新增巡查: the new inspection form. */
    private static Activity newInspection() {
        Activity main = mainAs("siyuan01");
        tap(main, R.id.btn_3);
        tapText(main, "新增巡查");
        return next(main);
    }

    /** A filed inspection opens from the month's history as its record table (table, grade, advice). */
    @Test
    public void viewFromHistory() {
        loginAs("siyuan01");
        Activity history = start(SiYuanXunChaHistoryActivity.class);
        // no 新增 in the header: the history adds nothing
        assertEquals(View.GONE, history.findViewById(R.id.include_right_text).getVisibility());
        tapText(history, "实验小学食堂");
        Activity record = next(history);
        waitForText(record, "巡查记录表");
        waitForText(record, "食材进货查验");
        waitForText(record, "符合要求");
    }

    /** A record waiting for a recheck opens for a reply (opinion, grade); reopened, it shows the reply under the record. */
    @Test
    public void recheckReplyShowsOnReopening() {
        loginAs("siyuan01");
        Activity mine = start(MineXunChaActivity.class);
        tapText(mine, "城关小厨餐厅");
        Activity record = next(mine);
        waitForText(record, "被复查单位负责人/检查人员");
        type(record, R.id.ed_check_reply, "紫外灯已更换");
        // the reply form's level, not the one each earlier reply row above it shows
        record.findViewById(R.id.lin_check_reply).findViewById(R.id.tv_reply_level).performClick();
        waitForAnswers();
        ListView levels = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        levels.performItemClick(levels.getChildAt(0), 0, 0);
        tap(record, R.id.btn_reply_ok);
        waitFor("the reply to be saved", record::isFinishing);

        Activity again = start(MineXunChaActivity.class);
        tapText(again, "城关小厨餐厅");
        Activity reopened = next(again);
        waitForText(reopened, "紫外灯已更换");
    }
}
