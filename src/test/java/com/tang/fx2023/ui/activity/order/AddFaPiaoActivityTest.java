/*
 * Fetches the seeded order DD2026120201 as the seller, turns its data into an OrderEntity with
 * Gson and passes it as the DATA extra to the invoice form. After the invoice number, courier and
 * a gallery scan are filled in, it submits and polls the order until invoiceNo holds the typed
 * number.
 */
package com.tang.fx2023.ui.activity.order;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.tang.fx2023.R;
import com.tang.fx2023.model.work.OrderEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class AddFaPiaoActivityTest {

    /** The seller issues an invoice (number, courier, scan from the gallery); the order holds it as issued. */
    @Test
    public void sellerIssuesInvoice() {
        loginAs("shengchan01");
        OrderEntity order = new Gson().fromJson(post("productOrder/getProductOrderInfo", "shengchan01",
                "{\"fid\":\"DD2026120201\"}").get("data"), OrderEntity.class);
        Activity form = Robolectric.buildActivity(AddFaPiaoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddFaPiaoActivity.class).putExtra("DATA", order)).setup().get();
        type(form, R.id.fa_piao_hao_et, "FP20261202003");
        type(form, R.id.kuai_di_name_et, "中通快递");
        type(form, R.id.kuai_di_dan_hao_et, "ZT000111");
        pickFromGallery(form, form.findViewById(R.id.add_image));
        tap(form, R.id.submit_btn);
        // Polls rather than checking once, since the submit reaches the backend after the tap;
        // matching the JSON text avoids parsing.
        waitFor("the invoice stored", () -> post("productOrder/getProductOrderInfo", "shengchan01", "{\"fid\":\"DD2026120201\"}")
                .toString().contains("\"invoiceNo\":\"FP20261202003\""));
    }
}
