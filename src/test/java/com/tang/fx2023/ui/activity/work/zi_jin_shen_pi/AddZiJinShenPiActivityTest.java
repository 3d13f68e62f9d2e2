package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AddZiJinShenPiActivityTest {

    /** 新增审批: department, date, an expense row linked to the unit's order with amount and item, an attachment; stored and listed with its amount. */
    @Test
    public void unitAppliesForFunds() {
        loginAs("shengchan01");
        Activity list = start(ZiJinShenPiListActivity.class, "id", "frmFundApproval");
        tap(list, R.id.include_right_text);
        Activity add = next(list);
        // the pickers list the dictionaries once they have arrived (an empty one picks nothing: it is opened again)
        pickListed(add, R.id.shen_qing_bu_men_ly, "后厨");
        tap(add, R.id.sheng_chan_ri_qi_ly);
        tapText(add, "确定");
        tap(add, R.id.add_btn);
        tapText(add, "DD2026121101");
        tapText(add, "确定");
        add.findViewById(R.id.price_et).requestFocus();
        type(add, R.id.price_et, "86");
        pickListed(add, R.id.xiang_mu_ly, "食材采购");
        pickGridPhoto(add, R.id.fj_recycler_view);
        tap(add, R.id.submit_btn);
        waitFor("the application to be stored", () -> post("FundApplyTb/getFundApplyList", "shengchan01", "{\"keyId\":\"1006\"}").toString()
                .matches(".*\"applyDate\":\"\\d+\".*\"applyDepartName\":\"后厨\".*\"applyItemName\":\"食材采购\".*\"linkOrders\":\"DD2026121101\".*"));
        waitForText(list, "¥86"); // the row's amount: the sum of its expense rows
    }

    private static void pickListed(Activity add, int row, String item) {
        waitFor(item + " picked", () -> {
            tap(add, row);
            tapText(add, "确认");
            return shows(add, item);
        });
    }
}
