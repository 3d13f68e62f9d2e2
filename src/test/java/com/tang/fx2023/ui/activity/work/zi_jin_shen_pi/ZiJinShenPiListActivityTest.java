package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ZiJinShenPiListActivityTest {

    /** The unit audits level 1, so it gets the three tabs; 待我审批 lists the application in review. */
    @Test
    public void auditorSeesTheApplicationWaitingForIt() {
        loginAs("unit01");
        Activity list = start(ZiJinShenPiListActivity.class, "id", "frmFundApproval");
        waitForText(list, "ZJ2026121001");
        tapText(list, "待我审批");
        waitForText(list, "申请人:陈面点");
        waitForText(list, "审核中");
    }
}
