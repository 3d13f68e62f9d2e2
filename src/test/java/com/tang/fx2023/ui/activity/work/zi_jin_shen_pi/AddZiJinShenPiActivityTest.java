package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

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

    /** Costs typed on two expense rows stay on their rows when an item is picked and the rows are drawn again. */
    @Test
    public void costsStayOnTheirRows() {
        loginAs("shengchan01");
        Activity list = start(ZiJinShenPiListActivity.class, "id", "frmFundApproval");
        tap(list, R.id.include_right_text);
        Activity add = next(list);
        for (String order : new String[]{"DD2026121101", "DD2026112001"}) {
            tap(add, R.id.add_btn);
            tapText(add, order);
            tapText(add, "确定");
        }
        RecyclerView rows = add.findViewById(R.id.recycler_view);
        String[] costs = {"86", "128.5"};
        for (int i = 0; i < 2; i++) {
            TextView cost = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.price_et);
            cost.requestFocus();
            cost.setText(costs[i]);
        }
        pickListed(add, R.id.xiang_mu_ly, "食材采购");
        for (int i = 0; i < 2; i++) {
            TextView cost = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.price_et);
            assertEquals(costs[i], cost.getText().toString());
        }
    }

    private static void pickListed(Activity add, int row, String item) {
        waitFor(item + " picked", () -> {
            tap(add, row);
            tapText(add, "确认");
            return shows(add, item);
        });
    }
}
