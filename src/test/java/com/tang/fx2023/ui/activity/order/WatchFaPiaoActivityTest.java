/*
 * Tests the invoice screen on the buyer's side. The order is fetched with post, turned into an
 * OrderInfoEntity by Gson and passed to WatchFaPiaoActivity in its intent with COME_IN "2". The
 * test then waits for the invoice number, taps submit and checks that the order read back holds
 * invoiceState "2".
 */
package com.tang.fx2023.ui.activity.order;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.tang.fx2023.R;
import com.tang.fx2023.model.work.OrderInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class WatchFaPiaoActivityTest {

    /** The buyer views the invoice the seller issued (from the stand-in's order) and confirms it. */
    @Test
    public void buyerConfirmsInvoice() {
        loginAs("yaodian01");
        // Only the "data" member of the reply is parsed, so the activity gets the same order
        // record the backend holds for DD2026112001.
        OrderInfoEntity order = new Gson().fromJson(post("productOrder/getProductOrderInfo", "yaodian01",
                "{\"fid\":\"DD2026112001\"}").get("data"), OrderInfoEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchFaPiaoActivity.class)
                .putExtra("DATA", order).putExtra("COME_IN", "2");
        Activity invoice = Robolectric.buildActivity(WatchFaPiaoActivity.class, intent).setup().get();
        waitForText(invoice, "FP20261201001");
        tap(invoice, R.id.submit_btn);
        waitFor("the invoice confirmed", () -> post("productOrder/getProductOrderInfo", "yaodian01",
                "{\"fid\":\"DD2026112001\"}").toString().contains("\"invoiceState\":\"2\""));
    }
}
