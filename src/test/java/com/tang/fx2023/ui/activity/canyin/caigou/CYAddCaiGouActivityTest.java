package com.tang.fx2023.ui.activity.canyin.caigou;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CYAddCaiGouActivityTest {

    /** An intake with a date, supplier, buyer, checker and one product row is stored with the supplier's name. */
    @Test
    public void intakeIsRecorded() {
        String product = "土豆" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(CYAddCaiGouActivity.class);
        tap(form, R.id.cai_gou_time_ly);
        tapText(form, "确定");
        // the pick lists open once the supplier, staff and type lists have arrived
        waitFor("the supplier picker", () -> {
            tap(form, R.id.dan_wei_huo_ge_ren_ly);
            return shows(form, "确认");
        });
        tapText(form, "确认");
        for (int picker : new int[]{R.id.gou_jin_ren_ly, R.id.yan_shou_ren_ly, R.id.chan_pin_lei_xing_ly, R.id.dan_wei_ly}) {
            tap(form, picker);
            tapText(form, "确认");
        }
        type(form, R.id.chan_pin_ming_cheng_et, product);
        type(form, R.id.shu_liang_et, "10");
        tap(form, R.id.sheng_chan_ri_qi_ly);
        tapText(form, "确定");
        type(form, R.id.bao_zhi_qi_et, "7");
        tap(form, R.id.submit_btn);
        waitFor("the intake to be stored", () -> post("purchase/selectPurchaseProdPage", "unit01", "{}").toString().contains(product));
        assertTrue(post("purchase/selectPurchaseProdPage", "unit01", "{}").toString().contains("城关蔬菜批发部"));
    }
}
