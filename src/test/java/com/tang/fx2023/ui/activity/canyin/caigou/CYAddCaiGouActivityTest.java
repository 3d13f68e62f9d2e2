package com.tang.fx2023.ui.activity.canyin.caigou;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CYAddCaiGouActivityTest {

    /** An intake with a date, supplier, buyer, checker and one product row is stored with the supplier's name. */
    @Test
    public void intakeIsRecorded() {
        String product = "土豆" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(CYAddCaiGouActivity.class);
        fillIntake(form, product, "10", "7");
        waitFor("the intake to be stored", () -> post("purchase/selectPurchaseProdPage", "unit01", "{}").toString().contains(product));
        assertTrue(post("purchase/selectPurchaseProdPage", "unit01", "{}").toString().contains("城关蔬菜批发部"));
    }
}
