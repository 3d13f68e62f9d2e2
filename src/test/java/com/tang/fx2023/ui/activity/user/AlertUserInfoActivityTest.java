package com.tang.fx2023.ui.activity.user;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class AlertUserInfoActivityTest {

    /** Settings → 身份: ID card and a training type from the stand-in's list are stored; settings shows the type. */
    @Test
    public void traineeSetsIdCardAndType() {
        loginAs("peixun01");
        Activity settings = start(SettingActivity.class);
        waitForText(settings, "去设置");
        tap(settings, R.id.shen_fen_ly);
        Activity profile = next(settings);
        type(profile, R.id.ed_id_card, "340102199505056614");
        tap(profile, R.id.tv_exam_type);
        tapText(profile, "餐饮服务从业人员");
        tap(profile, R.id.tv_exam_ok);
        tap(profile, R.id.btn_save);
        waitFor("the profile to close", profile::isFinishing);
        waitForText(settings, "餐饮服务从业人员");
        waitFor("the card stored", () -> post("user/userBaseInfo", "peixun01", "{}").toString().contains("340102199505056614"));
    }

    /** unit01's seeded ID card is a valid one, so its 身份 saves as prefilled. */
    @Test
    public void unitSavesWithItsPrefilledCard() {
        loginAs("unit01");
        Activity settings = start(SettingActivity.class);
        tap(settings, R.id.shen_fen_ly);
        Activity profile = next(settings);
        tap(profile, R.id.tv_exam_type);
        tapText(profile, "食品安全管理员");
        tap(profile, R.id.tv_exam_ok);
        tap(profile, R.id.btn_save);
        waitFor("the profile to close", profile::isFinishing);
    }
}
