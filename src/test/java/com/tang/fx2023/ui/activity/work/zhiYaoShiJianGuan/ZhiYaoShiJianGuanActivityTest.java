package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ZhiYaoShiJianGuanActivityTest {

    /** Far from the store the sign-in is refused; at the store the face photo signs the pharmacist in. */
    @Test
    public void pharmacistSignsInAtTheStore() {
        loginAs("yaodian01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        AppInfo.getInstance().setLat("31.9");
        AppInfo.getInstance().setLng("117.2212");
        Activity form = start(ZhiYaoShiJianGuanActivity.class);
        waitForText(form, "工作时间：");
        while (shadowOf(form).getNextStartedActivityForResult() != null) {
            idle();
        }
        tap(form, R.id.place_image);
        org.junit.Assert.assertNull(shadowOf(form).getNextStartedActivityForResult());
        AppInfo.getInstance().setLat("31.8212");
        tap(form, R.id.place_image);
        handBackPhoto(form, "URIS", new Intent().putExtra("FACE_CHECK_SUCCESS", true).putExtra("SIGN_ID", "2004"));
        waitForText(form, "钱药师");
    }
}
