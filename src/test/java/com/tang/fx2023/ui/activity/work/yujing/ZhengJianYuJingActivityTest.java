package com.tang.fx2023.ui.activity.work.yujing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZhengJianYuJingActivityTest {

    /** A staff certificate warning is handled with a new certificate photo and expiry, and moves to the handled page. */
    @Test
    public void staffCertificateIsRenewed() {
        loginAs("unit01");
        Activity warnings = start(YuJingActivity.class);
        tapText(warnings, "员工预警");
        tapText(warnings, "执业资格证");
        Activity handle = next(warnings);
        waitForText(handle, "李帮厨");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(handle, R.id.store_pic);
        ((DialogFragment) ((FragmentActivity) handle).getSupportFragmentManager().findFragmentByTag("CHOOSE_CAMERA"))
                .getDialog().findViewById(R.id.pic_btn).performClick();
        idle();
        Intent gallery = shadowOf(handle).getNextStartedActivityForResult().intent;
        ArrayList<Uri> photo = new ArrayList<>();
        photo.add(Uri.fromFile(new File(System.getProperty("basedir", "."), "stubs/server/files/ad/splash.png")));
        shadowOf(handle).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", photo));
        idle();
        tap(handle, R.id.choose_time_ly);
        tapText(handle, "确定");
        tap(handle, R.id.submit_btn);
        waitFor("the warning to be handled", handle::isFinishing);
        String handled = post("credWarningHistory/selectHandledCredPage", "unit01", "{}").toString();
        assertTrue(handled, handled.contains("李帮厨") && handled.contains("\"photoPath\":\"") && !handled.contains("\"photoPath\":\"\""));
    }
}
