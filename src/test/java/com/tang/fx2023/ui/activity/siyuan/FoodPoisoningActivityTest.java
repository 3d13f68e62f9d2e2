/*
 * Files a food-poisoning report as jianguan01 by filling the unit and food fields and tapping OK.
 * It then checks that the form finishes and that the record list read back with post contains the
 * report.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;

@RunWith(RobolectricTestRunner.class)
public class FoodPoisoningActivityTest {

    /** A filed incident report is stored with the supervisor as reporter, and the form closes. */
    @Test
    public void reportIsStored() {
        loginAs("jianguan01");
        Activity form = start(FoodPoisoningActivity.class);
        type(form, R.id.ed_sg_unit, "城关小厨餐厅");
        type(form, R.id.ed_poisoning_food, "隔夜卤菜");
        tap(form, R.id.btn_ok);
        waitFor("the form to close", form::isFinishing);
        // The regex needs the food text to come before the UserName field in the reply, with
        // UserName equal to the account that filed it.
        waitFor("the report to be stored", () -> post("GetLawFoodPoisonRecordList", "jianguan01", "{\"Date\":\"\"}").toString()
                .matches(".*隔夜卤菜.*\"UserName\":\"jianguan01\".*"));
    }
}
