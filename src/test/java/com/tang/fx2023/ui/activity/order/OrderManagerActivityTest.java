package com.tang.fx2023.ui.activity.order;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class OrderManagerActivityTest {

    /** The buying unit sees its shipped order from the stand-in and signs for it; the store holds it as signed. */
    @Test
    public void buyerSignsShippedOrder() {
        loginAs("unit01");
        Activity orders = start(OrderManagerActivity.class, "COME_IN", "2");
        waitForText(orders, "城关食品加工厂");
        waitForText(orders, "已发货");
        tap(orders, R.id.buy_affirm_take_btn);
        waitFor("the order signed", () -> post("productOrder/getProductOrderInfo", "unit01", "{\"fid\":\"DD2026120101\"}")
                .toString().contains("\"tradeState\":\"2\""));
    }

    /** The drug store's warehouse keeper stocks in its signed purchase; the store holds it as stocked in. */
    @Test
    public void keeperStocksInSignedOrder() {
        loginAs("yaoku01");
        Activity orders = start(OrderManagerActivity.class, "COME_IN", "2");
        waitForText(orders, "入库");
        tap(orders, R.id.buy_ru_ku_btn);
        waitFor("the order stocked in", () -> post("productOrder/getProductOrderInfo", "yaoku01", "{\"fid\":\"DD2026112001\"}")
                .toString().contains("\"storageState\":\"1\""));
    }

    /** The drug store returns its refused sale to stock; the row reads 已退库. */
    @Test
    public void sellerReturnsRefusedOrder() {
        loginAs("yaodian01");
        Activity orders = start(OrderManagerActivity.class, "COME_IN", "1");
        waitForText(orders, "退库");
        tap(orders, R.id.sell_tui_ku_btn);
        waitForText(orders, "已退库");
        waitFor("the order returned", () -> post("productOrder/getProductOrderInfo", "yaodian01", "{\"fid\":\"DD2026120501\"}")
                .toString().contains("\"storageState\":\"2\""));
    }
}
