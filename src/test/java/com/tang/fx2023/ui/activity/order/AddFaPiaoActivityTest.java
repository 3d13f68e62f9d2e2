package com.tang.fx2023.ui.activity.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.tang.fx2023.R;
import com.tang.fx2023.model.work.OrderEntity;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddFaPiaoActivityTest {

    /** The seller issues an invoice (number, courier, scan from the gallery); the order holds it as issued. */
    @Test
    public void sellerIssuesInvoice() {
        loginAs("shengchan01");
        OrderEntity order = new Gson().fromJson(post("productOrder/getProductOrderInfo", "shengchan01",
                "{\"fid\":\"o3\"}").get("data"), OrderEntity.class);
        Activity form = Robolectric.buildActivity(AddFaPiaoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddFaPiaoActivity.class).putExtra("DATA", order)).setup().get();
        type(form, R.id.fa_piao_hao_et, "FP20261202003");
        type(form, R.id.kuai_di_name_et, "中通快递");
        type(form, R.id.kuai_di_dan_hao_et, "ZT000111");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(form, R.id.add_image);
        tapText(form, "从相册选择");
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(new File(System.getProperty("basedir", "."), "stubs/server/files/ad/splash.png")));
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        waitForLoading("the scan read");
        tap(form, R.id.submit_btn);
        waitFor("the invoice stored", () -> post("productOrder/getProductOrderInfo", "shengchan01", "{\"fid\":\"o3\"}")
                .toString().contains("\"invoiceNo\":\"FP20261202003\""));
    }
}
