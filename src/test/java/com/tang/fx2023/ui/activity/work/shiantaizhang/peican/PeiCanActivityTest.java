/*
 * Fills the meal-accompany form with a photo, the accompanying person, a unique dish name and a
 * signature, submits it, and reads the backend's list to confirm that the dish and the person were
 * stored.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.peican;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PeiCanActivityTest {

    /** A meal-accompany entry with a photo, the accompanying person, the dish and a signature is stored. */
    @Test
    public void entryIsRecorded() {
        String dish = "宫保鸡丁" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(PeiCanActivity.class);
        takePhoto(form, R.id.place_image);
        type(form, R.id.pei_can_ren_et, "李校长");
        type(form, R.id.cai_pin_et, dish);
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        // waitFor polls until the dish shows up, so the single read after it checks the person
        // only once the entry is known to be stored.
        waitFor("the entry to be stored", () -> post("accomMealRecord/getPageAccompanyMealList", "unit01", "{}").toString().contains(dish));
        assertTrue(post("accomMealRecord/getPageAccompanyMealList", "unit01", "{}").toString().contains("李校长"));
    }
}
