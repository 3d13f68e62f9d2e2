package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class AddCaiGouActivityTest {

    /** A production intake (SC:1 → 新增采购) with a date, supplier, buyer, checker and one product is stored unsent. */
    @Test
    public void intakeIsRecorded() {
        String product = "小麦粉" + System.nanoTime();
        loginAs("shengchan01");
        Activity menu = start(CaiGouRuKuActivity.class);
        tapText(menu, "新增采购");
        Activity form = next(menu);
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
        type(form, R.id.shu_liang_et, "20");
        tap(form, R.id.sheng_chan_ri_qi_ly);
        tapText(form, "确定");
        type(form, R.id.bao_zhi_qi_et, "180");
        tap(form, R.id.submit_btn);
        waitFor("the intake to be stored", () -> post("GetWarehouseStatusList?DeptId=1006&SendAprvd=0&Date=", "shengchan01", "{}").toString().contains(product));
    }
}
