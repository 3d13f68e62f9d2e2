/*
 * Opens OrderDetailActivity with COME_IN 2 and an OrderEntity holding only fid, so the screen
 * loads the rest itself. Three orders are used: one created in the test and two seeded for other
 * users. The tests check the shipping place, creation day, expected day, days left in the account
 * period, the line count, the hidden period row and the title of a signed order.
 */
package com.tang.fx2023.ui.activity.order;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.OrderEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * A new two-line cart order's detail reads the place it ships from, its creation day, the expected day, the account
     * period's days left, and both its lines.
     */
    @Test
    public void newOrderReadsItsPlaceAndDays() {
        loginAs("unit01");
        // periodDate is today plus 10 days, so the detail should read 10天 left; a fixed date would
        // drift as the calendar moves.
        post("productOrder/insertProductOrder", "unit01", "{\"keyId\":\"1006\",\"receiptId\":\"addr1\",\"takeType\":\"1\","
                + "\"expectDate\":\"2026-12-20\",\"expectTime\":\"08:30-11:45\",\"payType\":\"3\",\"actualPay\":\"42.50\","
                + "\"payAgreePhotoPath\":\"/upload/ad/splash.png\",\"periodDate\":\"" + LocalDate.now().plusDays(10) + "\","
                + "\"productOrderDetailTbList\":[{\"pid\":\"g3\",\"quantity\":\"2\",\"realPrice\":\"18\"},"
                + "{\"pid\":\"g2\",\"quantity\":\"1\",\"realPrice\":\"6.5\"}]}");
        OrderEntity order = new OrderEntity();
        // Takes record 0 of the buyer's list for keyId 1001, queryType 2 and tradeState 0; the
        // test relies on the new order coming first.
        order.fid = post("productOrder/getProductOrderList", "unit01", "{\"keyId\":\"1001\",\"queryType\":\"2\",\"tradeState\":\"0\"}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("fid").getAsString();
        Activity detail = start(OrderDetailActivity.class, "DATA", order, "COME_IN", "2");
        waitForText(detail, "发货地:城关区工业路6号");
        // Today is formatted as yyyy-MM-dd, which matches an order created moments ago.
        waitForText(detail, "创建时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        waitForText(detail, "2026-12-20");
        waitForText(detail, "10天");
        waitForText(detail, "鲜湿面条");
        // getChildCount counts laid-out rows, so both lines must fit in the view.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getChildCount());
    }

    /** An order with no account-period contract (shitang01's seeded one) has no 账期剩余 row (it stood there blank). */
    @Test
    public void orderWithoutContractHasNoDaysLeft() {
        loginAs("shitang01");
        OrderEntity order = new OrderEntity();
        order.fid = "DD2026120501";
        Activity detail = start(OrderDetailActivity.class, "DATA", order, "COME_IN", "2");
        waitForText(detail, "14:00-16:00");
        // GONE rather than INVISIBLE: the row takes no space at all.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.zhang_qi_sheng_yu_ly).getVisibility());
    }

    /** A signed order (tradeState 2, the seeded DD2026112001 康宁大药房 bought) is titled 已签收, not 已完成. */
    @Test
    public void signedOrderIsTitledSigned() {
        loginAs("yaodian01");
        OrderEntity order = new OrderEntity();
        order.fid = "DD2026112001";
        Activity detail = start(OrderDetailActivity.class, "DATA", order, "COME_IN", "2");
        waitForText(detail, "09:00-11:00");
        assertEquals("已签收", ((android.widget.TextView) detail.findViewById(R.id.include_title)).getText().toString());
    }
}
