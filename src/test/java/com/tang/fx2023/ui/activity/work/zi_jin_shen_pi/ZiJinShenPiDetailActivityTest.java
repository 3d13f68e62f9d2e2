/*
 * Robolectric test of the fund-approval detail screen as unit01. It opens application ZJ2026121202
 * from the list and approves it with an opinion. It then checks the stored record through the
 * backend, and the status and opinion shown by a freshly started list and its detail screen.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ZiJinShenPiDetailActivityTest {

    /** The last level's auditor opens an application, approves it with an opinion; it has passed and shows the opinion. */
    @Test
    public void auditorApprovesAnApplication() {
        loginAs("unit01");
        Activity list = start(ZiJinShenPiListActivity.class, "id", "frmFundApproval");
        tapText(list, "ZJ2026121202");
        Activity detail = next(list);
        waitForText(detail, "购买消毒柜滤网");
        type(detail, R.id.shen_pi_marks_et, "同意采购");
        tap(detail, R.id.tong_guo_btn);
        // Approval should close the detail screen, and waiting for that keeps the backend query
        // below from running before the submission has been handled.
        waitFor("the detail to close after the approval", detail::isFinishing);
        String info = post("FundApplyTb/getFundApplyInfo", "unit01", "{\"id\":\"fa2\"}").toString();
        // After this approval the stored record must hold auditStatus 3 and carry the typed
        // opinion; the whole info string is the failure message, so a mismatch shows what came
        // back.
        assertTrue(info, info.contains("\"auditStatus\":\"3\"") && info.contains("同意采购"));
        // A new list activity is started instead of reusing list, so its status label comes from a
        // fresh load.
        Activity again = start(ZiJinShenPiListActivity.class, "id", "frmFundApproval");
        waitForText(again, "已通过");
        tapText(again, "ZJ2026121202");
        Activity reopened = next(again);
        waitForText(reopened, "审批通过");
        waitForText(reopened, "同意采购");
    }
}
