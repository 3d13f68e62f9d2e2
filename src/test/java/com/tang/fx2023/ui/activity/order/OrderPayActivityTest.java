package com.tang.fx2023.ui.activity.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tang.fx2023.R;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.robolectric.Shadows.shadowOf;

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

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(pay, R.id.add_image);
        tapText(pay, "从相册选择");
        Intent gallery = shadowOf(pay).getNextStartedActivityForResult().intent;
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(new File(System.getProperty("basedir", "."), "stubs/server/files/ad/splash.png")));
        shadowOf(pay).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        waitForLoading("the proof uploaded");
        tap(pay, R.id.submit_btn);
        waitFor("the pay screen closed", pay::isFinishing);
        String order = post("productOrder/getProductOrderInfo", "shichang01", "{\"fid\":\"o3\"}").toString();
        org.junit.Assert.assertTrue(order, order.contains("\"approvalState\":\"1\"") && order.contains("\"tradeCertificatePhotoPath\":\"/upload/"));
    }
}
