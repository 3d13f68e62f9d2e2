package com.tang.fx2023.ui.activity.order;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class OrderPayActivityTest {

    /**
     * The market pays its shipped purchase from the order list: the seller's bank details come from the stand-in,
     * the proof is picked from the gallery and uploaded, and the order holds the proof, awaiting the seller.
     */
    @Test
    public void buyerPaysOrderWithProof() {
        loginAs("shichang01");
        Activity orders = start(OrderManagerActivity.class, "COME_IN", "2");
        waitForText(orders, "城关食品加工厂");
        tap(orders, R.id.buy_pay_btn);
        Activity pay = next(orders);
        waitForText(pay, "工商银行城关支行");
        waitForText(pay, "6222020200012345678");

        pickFromGallery(pay, pay.findViewById(R.id.add_image));
        tap(pay, R.id.submit_btn);
        waitFor("the pay screen closed", pay::isFinishing);
        String order = post("productOrder/getProductOrderInfo", "shichang01", "{\"fid\":\"DD2026120201\"}").toString();
        org.junit.Assert.assertTrue(order, order.contains("\"approvalState\":\"1\"") && order.contains("\"tradeCertificatePhotoPath\":\"/upload/"));
    }
}
