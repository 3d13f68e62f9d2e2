package com.tang.fx2023.ui.activity.work.yujing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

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

    /**
     * Certificate warnings are renewed with a new photo and expiry: a staff certificate and a company
     * licence of the restaurant, and a supplier's licence of the drug store; each leaves the pending list.
     */
    @Test
    public void certificatesAreRenewed() {
        loginAs("unit01");
        Activity warnings = start(YuJingActivity.class);
        tapText(warnings, "员工预警");
        renew(warnings, "执业资格证", "李帮厨");
        String staff = post("credWarningHistory/selectHandledCredPage", "unit01", "{}").toString();
        assertTrue(staff, staff.contains("李帮厨") && staff.contains("\"photoPath\":\"") && !staff.contains("\"photoPath\":\"\""));

        tapText(warnings, "企业预警");
        renew(warnings, "经营许可证", "经营许可证");
        String company = post("credWarningHistory/selectHandledCompCredPage", "unit01", "{}").toString();
        assertTrue(company, company.contains("cred1001-2") && !company.contains("\"businessPhotoPath\":\"\""));

        loginAs("yaodian01");
        Activity drugWarnings = start(YuJingActivity.class);
        tapText(drugWarnings, "供应商预警");
        renew(drugWarnings, "华康医药药品经营许可证", "供应商证件");
        String supplier = post("DrugPartnerWarnTb/findPartnerWarnAppDetail", "yaodian01", "{\"id\":\"pw1\"}").toString();
        assertTrue(supplier, supplier.contains("\"handleFlg\":\"1\"") && !supplier.contains("\"path\":\"\""));
    }

    /** Opens the pending row, picks a certificate photo from the gallery and a new expiry, submits. */
    private static void renew(Activity warnings, String row, String shown) {
        tapText(warnings, row);
        Activity handle = next(warnings);
        waitForText(handle, shown);
        // the details' answer resets the photo path, so it must be in before the photo is picked
        waitForLoading("the certificate's details");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(handle, R.id.store_pic);
        tapText(handle, "从相册选择");
        Intent gallery = shadowOf(handle).getNextStartedActivityForResult().intent;
        ArrayList<Uri> photo = new ArrayList<>();
        photo.add(Uri.fromFile(new File(System.getProperty("basedir", "."), "stubs/server/files/ad/splash.png")));
        shadowOf(handle).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", photo));
        waitForLoading("the photo uploaded");
        tap(handle, R.id.choose_time_ly);
        tapText(handle, "确定");
        tap(handle, R.id.submit_btn);
        waitFor("the warning to be handled", handle::isFinishing);
    }
}
