package com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ShiPinLiuYangActivityTest {

    /** A retained sample with a photo, dish, hours, grams and a signature is stored. */
    @Test
    public void entryIsRecorded() {
        String mark = "红烧肉" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(ShiPinLiuYangActivity.class);
        takePhoto(form, R.id.place_image);
        // the photo preview pushes the form down: its signature scrolls with it
        assertNotNull(form.findViewById(R.id.scroll_view).findViewById(R.id.tv_sign_content));
        type(form, R.id.cai_pin_et, mark);
        type(form, R.id.time_et, "48");
        type(form, R.id.ke_shu_et, "125");
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the entry to be stored", () -> post("sample/getPageSampleList", "unit01", "{}").toString().contains(mark));
    }
}
