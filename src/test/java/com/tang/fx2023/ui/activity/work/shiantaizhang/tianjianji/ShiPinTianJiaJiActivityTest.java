/*
 * Drives the additive-use form as unit01, started with COME_IN set to "1". The test picks an
 * additive and a manager, fills in the food, weight and purpose, signs and submits. It then polls
 * additive/getPageAdditiveList until the food appears. Finally it checks that the stored list
 * carries the additive name the form showed, and that this run's row has both unitName and
 * surplusNumber.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShiPinTianJiaJiActivityTest {

    /** An additive picked from the unit's stock, the food, purpose, manager and a signature make a stored use, with the stock it leaves. */
    @Test
    public void useIsRecorded() {
        // A unique food name lets the later loop pick out this run's row by a text match.
        String food = "碱水面" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(ShiPinTianJiaJiActivity.class, "COME_IN", "1");
        pick(form, R.id.tian_jia_ji_ly, "确认");
        // Waits until the form shows the supplier 城关调味品批发部 after the additive pick, before the
        // manager is picked.
        waitForText(form, "城关调味品批发部");
        pick(form, R.id.guan_li_yuan_ly, "确认");
        takePhoto(form, R.id.place_image);
        type(form, R.id.bei_tian_jia_shi_pin_et, food);
        type(form, R.id.zhong_liang_et, "5");
        type(form, R.id.mu_di_et, "改善口感");
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the use to be stored", () -> post("additive/getPageAdditiveList", "unit01", "{}").toString().contains(food));
        // The expected name is read from the form rather than fixed, and must appear in the list
        // as additiveName.
        String additive = ((TextView) form.findViewById(R.id.tian_jia_ji_name)).getText().toString();
        assertTrue(post("additive/getPageAdditiveList", "unit01", "{}").toString().contains("\"additiveName\":\"" + additive + "\""));
        // the detail's amounts: the picked source's unit and the stock it has left
        for (JsonElement row : post("additive/getPageAdditiveList", "unit01", "{}").getAsJsonObject("data").getAsJsonArray("records")) {
            // Only rows whose JSON text contains this run's food are checked. Each such row's text
            // is the failure message.
            if (row.toString().contains(food)) {
                assertTrue(row.toString(), row.getAsJsonObject().has("unitName") && row.getAsJsonObject().has("surplusNumber"));
            }
        }
    }
}
