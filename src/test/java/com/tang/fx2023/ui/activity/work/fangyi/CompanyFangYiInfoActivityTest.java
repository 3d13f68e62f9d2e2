package com.tang.fx2023.ui.activity.work.fangyi;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CompanyFangYiInfoActivityTest {

    /** The fourth epidemic card shows the unit's stored info; an edited count is saved on the same record, and
     * reopened with the all-staff-healthy choice kept. */
    @Test
    public void unitInfoIsShownAndEdited() {
        loginAs("unit01");
        Activity menu = start(MRFYActivity.class);
        tap(menu, R.id.fangyi_4_ly);
        Activity info = next(menu);
        waitForText(info, "张厨师");
        waitForText(info, "08:00");
        type(info, R.id.kou_zhao_number_et, "350");
        tap(info, R.id.submit_btn);
        waitFor("the info to be saved", info::isFinishing);
        String stored = post("GetResumeWorkRecordByKeyId?KeyId=1001", "unit01", "{}").toString();
        assertTrue(stored, stored.contains("\"MaskNumber\":\"350\"") && stored.contains("\"ID\":\"rw1\""));
        Activity again = start(CompanyFangYiInfoActivity.class);
        waitForText(again, "350");
        assertTrue("all staff healthy, as saved", ((android.widget.RadioButton) again.findViewById(R.id.healthy_radio)).isChecked());
    }

    /** A unit with no info yet picks its manager and contact from its staff and saves a new record, with the
     * business hours the form shows. */
    @Test
    public void newInfoTakesManagerAndContactFromTheStaff() {
        loginAs("shitang01");
        Activity info = start(CompanyFangYiInfoActivity.class);
        pick(info, R.id.fuzeren_ly, "确认");
        pick(info, R.id.lianxiren_ly, "确认");
        waitForText(info, "13900000101");
        type(info, R.id.kou_zhao_number_et, "80");
        type(info, R.id.wen_du_qi_number_et, "1");
        type(info, R.id.xiao_du_ye_number_et, "5");
        pick(info, R.id.fu_fong_time_ly, "确定");
        pickFromGallery(info, info.findViewById(R.id.cheng_nuo_shu_pic));
        pickFromGallery(info, info.findViewById(R.id.fu_gong_pic));
        tap(info, R.id.submit_btn);
        waitFor("the info to be saved", info::isFinishing);
        String stored = post("GetResumeWorkRecordByKeyId?KeyId=1005", "shitang01", "{}").toString();
        assertTrue(stored, stored.contains("\"AntiepidemicPer\":\"2101\"") && stored.contains("\"AntiepidemiContact\":\"2101\"")
                && stored.contains("\"BusinessTime\":\"08:00-23:59\""));
    }
}
