package com.tang.fx2023.ui.activity.work.yujing;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZhengJianYuJingActivityTest {

    /**
     * Certificate warnings are renewed with a new photo and expiry: a staff certificate and a company
     * licence of the restaurant, and a supplier's licence of the drug store; each leaves the pending list, and a handled
     * staff certificate shows the expiry it replaced.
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
        Activity handled = start(ZhengJianYuJingActivity.class, "FID", "cw2", "IS_CHECK", true, "STATUS", "执业资格证",
                "credType", "2", "PARENT_TYPE", "YUAN_GONG");
        waitForText(handled, "2026-12-12");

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
        pickFromGallery(handle, handle.findViewById(R.id.store_pic));
        tap(handle, R.id.choose_time_ly);
        tapText(handle, "确定");
        tap(handle, R.id.submit_btn);
        waitFor("the warning to be handled", handle::isFinishing);
    }
}
