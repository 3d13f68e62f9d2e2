package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeiRiPaiChaActivityTest {

    /** A daily check of the template (one item passed, one failed for later), a photo and two signatures is stored. */
    @Test
    public void dailyCheckIsRecorded() {
        String mark = "限期整改原料区" + System.nanoTime();
        loginAs("shengchan01");
        Activity form = start(MeiRiPaiChaActivity.class);
        waitForText(form, "原料分类分架存放");
        tap(form, R.id.radio_1);
        View second = ((ViewGroup) form.findViewById(R.id.biao_recycler_view)).getChildAt(1);
        second.findViewById(R.id.radio_2).performClick();
        second.findViewById(R.id.chu_li_2).performClick();
        idle();
        type(form, R.id.yi_jian_edit, mark);
        takePhoto(form, R.id.place_image);
        sign(form, R.id.tv_sign_content);
        sign(form, R.id.tv_sign_content_2);
        tap(form, R.id.submit_btn);
        waitFor("the check to be stored", () -> post("MainDutyCheckTb/selectMainDutyCheckPage", "shengchan01", "{}").toString().contains(mark));
        String open = post("MainDutyCheckTb/selectUnCheckList", "shengchan01", "{}").toString();
        assertTrue(open, open.contains("\"checkMouldDetailId\":\"m1-2\""));
    }
}
