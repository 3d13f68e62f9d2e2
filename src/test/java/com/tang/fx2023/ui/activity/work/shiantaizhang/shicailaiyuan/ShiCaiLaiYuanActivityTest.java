package com.tang.fx2023.ui.activity.work.shiantaizhang.shicailaiyuan;

import android.app.Activity;
import android.content.Intent;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShiCaiLaiYuanActivityTest {

    /** A food source (icon never listed) with a photo, a production and a purchase day, a supplier picked from the unit's list and a signature is stored. */
    @Test
    public void entryIsRecorded() {
        String food = "五花肉" + System.nanoTime();
        String supplier = "南门肉联" + System.nanoTime();
        String id = post("producePartner/insertOrUpdatePartnerInfo", "unit01", "{\"companyName\":\"" + supplier + "\"}")
                .getAsJsonObject("data").get("id").getAsString();
        post("PartnerFollowTb/addOrCancel", "unit01", "{\"partnerId\":\"" + id + "\",\"type\":\"1\"}");
        loginAs("unit01");
        Activity form = start(ShiCaiLaiYuanActivity.class);
        tap(form, R.id.gong_ying_shang_ly);
        Activity chooser = next(form);
        tapText(chooser, supplier);
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        waitForText(form, supplier);
        takePhoto(form, R.id.place_image);
        type(form, R.id.name_et, food);
        type(form, R.id.number_et, "20");
        tap(form, R.id.sheng_chan_time_ly);
        tapText(form, "确定");
        tap(form, R.id.cai_gou_time_ly);
        tapText(form, "确定");
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the entry to be stored", () -> post("GetFoodSourcesRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains(food));
        assertTrue(post("GetFoodSourcesRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains("\"PatnerFID\":\"" + id + "\""));
        // the purchase day is picked as a day (with its hour)
        assertTrue(post("GetFoodSourcesRecordList?DeptId=1001&Date=", "unit01", "{}").toString().matches("(?s).*\"DateIn\":\"\\d{4}-\\d{2}-\\d{2} .*"));
        // the detail shows the picked supplier by its name
        assertTrue(post("GetFoodSourcesRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains("\"CompanyName\":\"" + supplier + "\""));
    }
}
