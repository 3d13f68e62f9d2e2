package com.tang.fx2023.ui.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;

import com.tang.fx2023.R;
import com.tang.fx2023.shop.ShopMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class OrderManagerActivityTest {

    /** The buying unit sees its shipped order from the stand-in and signs for it; the store holds it as signed. */
    @Test
    public void buyerSignsShippedOrder() {
        loginAs("unit01");
        Activity orders = start(OrderManagerActivity.class, "COME_IN", "2");
        waitForText(orders, "城关食品加工厂");
        waitForText(orders, "已发货");
        tapInRow(orders, "￥128.0", R.id.buy_affirm_take_btn);
        waitFor("the order signed", () -> post("productOrder/getProductOrderInfo", "unit01", "{\"fid\":\"DD2026120101\"}")
                .toString().contains("\"tradeState\":\"2\""));
    }

    /** The drug store's warehouse keeper stocks in its signed purchase; the store holds it as stocked in. */
    @Test
    public void keeperStocksInSignedOrder() {
        loginAs("yaoku01");
        Activity orders = start(OrderManagerActivity.class, "COME_IN", "2");
        waitForText(orders, "入库");
        tapInRow(orders, "￥64.0", R.id.buy_ru_ku_btn);
        waitFor("the order stocked in", () -> post("productOrder/getProductOrderInfo", "yaoku01", "{\"fid\":\"DD2026112001\"}")
                .toString().contains("\"storageState\":\"1\""));
    }

    /** The drug store returns its refused sale to stock; the row reads 已退库. */
    @Test
    public void sellerReturnsRefusedOrder() {
        loginAs("yaodian01");
        Activity orders = start(OrderManagerActivity.class, "COME_IN", "1");
        waitForText(orders, "退库");
        tapInRow(orders, "实验小学食堂", R.id.sell_tui_ku_btn);
        waitForText(orders, "已退库");
        waitFor("the order returned", () -> post("productOrder/getProductOrderInfo", "yaodian01", "{\"fid\":\"DD2026120501\"}")
                .toString().contains("\"storageState\":\"2\""));
    }

    /** A unit orders the drug store's goods (its shop page lists them); the drug store sees the sale and ships it. */
    @Test
    public void drugStoreShipsUnitsOrder() {
        loginAs("unit01");
        Activity shop = start(ShopMainActivity.class, "DATA", "1002");
        tapText(shop, "商品");
        waitForText(shop, "医用口罩");
        post("productOrder/insertProductOrder", "unit01", "{\"keyId\":\"1002\",\"receiptId\":\"addr1\",\"takeType\":\"2\","
                + "\"expectDate\":\"2026-12-20\",\"expectTime\":\"09:00-10:00\",\"payType\":\"3\",\"actualPay\":\"36\","
                + "\"productOrderDetailTbList\":[{\"pid\":\"g4\",\"quantity\":\"2\",\"realPrice\":\"18\"}]}");
        loginAs("yaodian01");
        Activity sales = start(OrderManagerActivity.class, "COME_IN", "1", "POSITION", 1);
        waitForText(sales, "城关小厨餐厅");
        tap(sales, R.id.sell_send_btn);
        waitFor("the sale shipped", () -> post("productOrder/getProductOrderList", "yaodian01",
                "{\"keyId\":\"1002\",\"tradeState\":\"1\"}").toString().contains("\"productName\":\"医用口罩\""));
    }

    /** A buyer who is not the warehouse keeper sees its signed order with no 入库. */
    @Test
    public void buyerSeesNoStockIn() {
        loginAs("yaodian01");
        Activity orders = start(OrderManagerActivity.class, "COME_IN", "2", "POSITION", 3);
        waitForText(orders, "城关食品加工厂");
        assertFalse(screen(orders), shows(orders, "入库"));
    }

    /** The keeper stocks in from the order's detail; no loading dialog of the order list stands over the detail. */
    @Test
    public void stockInFromDetailLeavesNoDialogOverIt() {
        loginAs("yaoku01");
        post("shippingAddress/insertOrUpdateShippingAddress", "yaoku01", "{\"receivingName\":\"钱库管\",\"phone\":\"13800000017\","
                + "\"area\":\"城关区\",\"address\":\"长江路8号\"}");
        String address = post("shippingAddress/getPageShippingAddressList", "yaoku01", "{}").getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        post("productOrder/insertProductOrder", "yaoku01", "{\"keyId\":\"1006\",\"receiptId\":\"" + address + "\",\"takeType\":\"2\","
                + "\"actualPay\":\"77\",\"productOrderDetailTbList\":[{\"pid\":\"g1\",\"quantity\":\"1\",\"realPrice\":\"77\"}]}");
        String fid = post("productOrder/getProductOrderList", "yaoku01", "{\"keyId\":\"1002\",\"queryType\":\"2\",\"tradeState\":\"0\"}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("fid").getAsString();
        post("productOrder/updateProductOrderStatus", "shengchan01", "{\"fid\":\"" + fid + "\",\"tradeState\":\"1\"}");
        post("productOrder/updateProductOrderStatus", "yaoku01", "{\"fid\":\"" + fid + "\",\"tradeState\":\"2\"}");
        ActivityController<OrderManagerActivity> orders = Robolectric.buildActivity(OrderManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderManagerActivity.class).putExtra("COME_IN", "2")).setup().visible();
        tapText(orders.get(), "￥77");
        Activity detail = next(orders.get());
        orders.pause().stop(); // the phone stops the list under the detail
        waitForText(detail, "入库");
        tap(detail, R.id.buy_ru_ku_btn);
        waitFor("the order stocked in", () -> post("productOrder/getProductOrderInfo", "yaoku01", "{\"fid\":\"" + fid + "\"}")
                .toString().contains("\"storageState\":\"1\""));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("a dialog of the list over the detail", d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == orders.get());
        }
    }
}
