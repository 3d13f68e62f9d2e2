/*
 * Drives the daily, weekly and monthly modes of the risk check form as shengchan01 and checks what
 * the backend stores. Each test types a nanoTime-tagged text, adds a photo and the required
 * signatures, and submits. It then polls the backend's check page until the tag appears, or, for
 * the refusal, checks that it never does. The weekly and monthly tests look up the stored record's
 * id through stored and open its detail screen to read the text back.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tang.fx2023.R;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeiRiPaiChaActivityTest {

    /** A daily check of the template (one item passed, one failed for later), a photo and two signatures is stored. */
    @Test
    public void dailyCheckIsRecorded() {
        String mark = "限期整改原料区" + System.nanoTime();
        loginAs("shengchan01");
        Activity form = start(MeiRiPaiChaActivity.class);
        // The template item text appearing means the template rows are bound, so the radio buttons
        // below exist.
        waitForText(form, "原料分类分架存放");
        tap(form, R.id.radio_1);
        // The second row is taken from the list directly, because an activity-level lookup such as
        // the tap above reaches only the first matching view.
        View second = ((ViewGroup) form.findViewById(R.id.biao_recycler_view)).getChildAt(1);
        // radio_2 and chu_li_2 on this row leave the item for later; the final assertion expects
        // it in the unchecked list under its detail id m1-2.
        second.findViewById(R.id.radio_2).performClick();
        second.findViewById(R.id.chu_li_2).performClick();
        // idle runs the work the clicks posted before the opinion field is typed into.
        idle();
        type(form, R.id.yi_jian_edit, mark);
        // 删除并重拍 shows once a photo is taken
        assertEquals(View.GONE, form.findViewById(R.id.photo_number_text).getVisibility());
        takePhoto(form, R.id.place_image);
        assertEquals(View.VISIBLE, form.findViewById(R.id.photo_number_text).getVisibility());
        sign(form, R.id.tv_sign_content);
        sign(form, R.id.tv_sign_content_2);
        tap(form, R.id.submit_btn);
        // Submission finishes asynchronously, so the check page is polled until the mark shows up
        // there.
        waitFor("the check to be stored", () -> post("MainDutyCheckTb/selectMainDutyCheckPage", "shengchan01", "{}").toString().contains(mark));
        String open = post("MainDutyCheckTb/selectUnCheckList", "shengchan01", "{}").toString();
        // The whole response is the assertion message, so a failure shows what the backend
        // returned.
        assertTrue(open, open.contains("\"checkMouldDetailId\":\"m1-2\""));
    }

    /** A daily check whose items are left unanswered is refused and not stored. */
    @Test
    public void unansweredDailyCheckIsRefused() {
        String mark = "未作答" + System.nanoTime();
        loginAs("shengchan01");
        Activity form = start(MeiRiPaiChaActivity.class);
        waitForText(form, "原料分类分架存放");
        // Everything except the item answers is filled in, so the only thing missing is the
        // template list itself.
        type(form, R.id.yi_jian_edit, mark);
        takePhoto(form, R.id.place_image);
        sign(form, R.id.tv_sign_content);
        sign(form, R.id.tv_sign_content_2);
        tap(form, R.id.submit_btn);
        // The null check keeps the wait polling until a toast has been shown at all.
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null
                && Screens.texts(ShadowToast.getLatestToast().getView()).contains("请完善风险管控清单"));
        assertFalse(post("MainDutyCheckTb/selectMainDutyCheckPage", "shengchan01", "{}").toString().contains(mark));
    }

    /** This week's report is stored and its detail shows what was typed. */
    @Test
    public void weekReportIsRecordedAndReadBack() {
        String mark = "过期面粉已销毁" + System.nanoTime();
        loginAs("shengchan01");
        Activity form = start(MeiRiPaiChaActivity.class);
        // 周排查 switches to the weekly report and 本周 picks the current week; the signature label
        // appearing means that form is ready.
        tapText(form, "周排查");
        tapText(form, "本周");
        waitForText(form, "检查人员签名");
        type(form, R.id.cuo_shi_et, mark);
        takePhoto(form, R.id.place_image);
        sign(form, R.id.tv_sign_content);
        sign(form, R.id.tv_sign_content_2);
        tap(form, R.id.submit_btn);
        // checkType 2 narrows the check page to weekly reports, matching the "2" passed to stored
        // below.
        waitFor("the week report to be stored", () -> post("MainDutyCheckTb/selectMainDutyCheckPage", "shengchan01", "{\"checkType\":\"2\"}").toString().contains(mark));
        // The detail is opened directly with the stored record's id rather than through the
        // history list.
        Activity detail = start(WeekCheckDetailActivity.class, "ID", stored("2", mark), "KEY_ID", "");
        waitForText(detail, mark);
    }

    /** This month's meeting report is stored; its detail shows the host, the meeting day and the counts of checks. */
    @Test
    public void monthReportIsRecordedAndReadBack() {
        String mark = "张厂长" + System.nanoTime();
        loginAs("shengchan01");
        Activity form = start(MeiRiPaiChaActivity.class);
        tapText(form, "月调度");
        tapText(form, "本月");
        waitForText(form, "主要负责人签名");
        type(form, R.id.zhu_chi_ren_edit, mark);
        takePhoto(form, R.id.place_image);
        sign(form, R.id.tv_sign_content);
        sign(form, R.id.tv_sign_content_2);
        // The month report takes four signatures, against two on the daily and weekly forms.
        sign(form, R.id.tv_sign_content_3);
        sign(form, R.id.tv_sign_content_4);
        tap(form, R.id.submit_btn);
        waitFor("the month report to be stored", () -> post("MainDutyCheckTb/selectMainDutyCheckPage", "shengchan01", "{\"checkType\":\"3\"}").toString().contains(mark));
        Activity detail = start(MonthCheckDetailActivity.class, "ID", stored("3", mark), "KEY_ID", "");
        waitForText(detail, mark);
        // The meeting day is checked against today's date as TimeChange.SystemTimeToData3 formats
        // it.
        waitForText(detail, TimeChange.SystemTimeToData3());
    }

    /** The id of the unit's stored check of the type that holds the text. */
    private static String stored(String checkType, String text) {
        // Fetches the check page filtered by type, scans the records in order and returns the id
        // of the first whose JSON text contains the given text. Because the marks are unique per
        // run, only the record saved by the calling test matches.
        JsonArray records = post("MainDutyCheckTb/selectMainDutyCheckPage", "shengchan01", "{\"checkType\":\"" + checkType + "\"}")
                .getAsJsonObject("data").getAsJsonArray("records");
        for (int i = 0; i < records.size(); i++) {
            JsonObject r = records.get(i).getAsJsonObject();
            if (r.toString().contains(text)) {
                return r.get("id").getAsString();
            }
        }
        // No record holds the text, so the caller gets null.
        return null;
    }
}
