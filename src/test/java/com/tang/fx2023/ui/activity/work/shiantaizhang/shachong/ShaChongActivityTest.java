package com.tang.fx2023.ui.activity.work.shiantaizhang.shachong;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ShaChongActivityTest {

    /** A pest-control entry (icon never listed) with a photo, substance, area, way, amount, strength and a signature is stored. */
    @Test
    public void entryIsRecorded() {
        String toxic = "杀虫剂" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(ShaChongActivity.class);
        takePhoto(form, R.id.place_image);
        // the photo preview pushes the form down: its signature scrolls with it
        assertNotNull(form.findViewById(R.id.scroll_view).findViewById(R.id.tv_sign_content));
        type(form, R.id.sha_chong_ji_et, toxic);
        type(form, R.id.qu_yu_et, "后厨");
        type(form, R.id.fang_shi_et, "喷洒");
        type(form, R.id.number_et, "1");
        type(form, R.id.nong_du_et, "5%");
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the entry to be stored", () -> post("GetHazardousSubstanceRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains(toxic));
    }
}
