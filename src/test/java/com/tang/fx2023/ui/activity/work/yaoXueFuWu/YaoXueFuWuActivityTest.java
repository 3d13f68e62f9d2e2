/*
 * Records a pharmacy service through its form as yaodian01 and polls the server's service page
 * until the new record shows up.
 */
package com.tang.fx2023.ui.activity.work.yaoXueFuWu;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class YaoXueFuWuActivityTest {

    /** A pharmacy service (customer, sex from the sheet, drug, pharmacist, advice, photo, signature) is stored. */
    @Test
    public void serviceIsRecorded() {
        // The unique drug name is the only thing the poll below matches on.
        String mark = "布洛芬" + System.nanoTime();
        loginAs("yaodian01");
        Activity form = start(YaoXueFuWuActivity.class);
        takePhoto(form, R.id.place_image);
        type(form, R.id.name_et, "赵顾客");
        // Sex is not typed. The sheet opens from sex_ly and 女 is tapped in it.
        tap(form, R.id.sex_ly);
        tapText(form, "女");
        type(form, R.id.yao_pin_ming_cheng_et, mark);
        type(form, R.id.zhi_dao_dao_shi_et, "钱药师");
        type(form, R.id.zhi_dao_nei_rong_et, "饭后服用");
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        // Only the drug name is checked. Customer, pharmacist and advice are entered but not
        // verified in the stored record.
        waitFor("the service to be stored", () -> post("drugService/selectDrugServicePage", "yaodian01", "{}").toString().contains(mark));
    }
}
