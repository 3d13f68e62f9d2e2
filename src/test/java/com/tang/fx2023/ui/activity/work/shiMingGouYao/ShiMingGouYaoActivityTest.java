/*
 * Fills the real-name drug purchase form the way a drugstore user does (photo, buyer, sex, drug,
 * signature, ID number), submits it, and then polls the backend's purchase page until the unique
 * drug name appears.
 */
package com.tang.fx2023.ui.activity.work.shiMingGouYao;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class ShiMingGouYaoActivityTest {

    /** A real-name purchase (buyer, sex, valid ID card, drug, photo, signature) is stored. */
    @Test
    public void purchaseIsRecorded() {
        // System.nanoTime makes the drug name unique to this run, so the final check cannot match
        // a purchase that an earlier run stored.
        String mark = "感冒灵" + System.nanoTime();
        loginAs("yaodian01");
        Activity form = start(ShiMingGouYaoActivity.class);
        takePhoto(form, R.id.place_image);
        type(form, R.id.name_et, "赵顾客");
        tap(form, R.id.sex_ly);
        tapText(form, "男");
        type(form, R.id.yao_pin_name_et, mark);
        sign(form, R.id.tv_sign_content);
        type(form, R.id.id_card_et, "34010119900101123X");
        tap(form, R.id.submit_btn);
        waitFor("the purchase to be stored", () -> post("drugRealPurchase/selectDrugRealPurchasePage", "yaodian01", "{}").toString().contains(mark));
    }
}
