package com.tang.fx2023.ui.activity.work.shiantaizhang.feiqiwu;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class FeiQiWuActivityTest {

    /** A waste disposal (self-destroyed) with a photo, name, weight and a signature is stored. */
    @Test
    public void entryIsRecorded() {
        String mark = "泔水" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(FeiQiWuActivity.class);
        takePhoto(form, R.id.place_image);
        // the photo preview pushes the form down: its signature scrolls with it
        assertNotNull(form.findViewById(R.id.scroll_view).findViewById(R.id.tv_sign_content));
        type(form, R.id.fei_qi_wu_name_et, mark);
        type(form, R.id.number_et, "3");
        // it starts as 自查: the recycler's fields are hidden with third_ly
        assertFalse(form.findViewById(R.id.company_name_et).isShown());
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the entry to be stored", () -> post("WasteTb/getPageWasteList", "unit01", "{}").toString().contains(mark));
    }
}
