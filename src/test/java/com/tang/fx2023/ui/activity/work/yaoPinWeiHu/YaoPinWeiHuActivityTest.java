/*
 * Fills the drug maintenance form as yaodian01 with a photo, drug name, maintenance type from the
 * picker, measures, opinion and signature. It then submits and polls the server's maintenance page
 * until the record is there with cureType yh1.
 */
package com.tang.fx2023.ui.activity.work.yaoPinWeiHu;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class YaoPinWeiHuActivityTest {

    /** A maintenance (drug, type picked from the list, measures, opinion, photo, signature) is stored with the type's id. */
    @Test
    public void maintenanceIsRecorded() {
        // The nanoTime suffix makes the drug name unique, so the poll finds only this record.
        String mark = "维生素C" + System.nanoTime();
        loginAs("yaodian01");
        Activity form = start(YaoPinWeiHuActivity.class);
        takePhoto(form, R.id.place_image);
        type(form, R.id.yao_pin_ming_cheng_et, mark);
        // The poll below expects the type confirmed here with 确认 to be stored as cureType yh1.
        pick(form, R.id.yang_hu_lei_xing_ly, "确认");
        type(form, R.id.yang_hu_cuo_shi_et, "避光");
        type(form, R.id.chu_li_yi_jian_et, "继续销售");
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        // Both the unique name and cureType yh1 must appear in the same attempt for the wait to
        // end.
        waitFor("the maintenance to be stored", () -> post("drugMaintain/selectDrugMaintainPage", "yaodian01", "{}").toString()
                .contains(mark) && post("drugMaintain/selectDrugMaintainPage", "yaodian01", "{}").toString().contains("\"cureType\":\"yh1\""));
    }
}
