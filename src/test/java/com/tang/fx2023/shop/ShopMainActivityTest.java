package com.tang.fx2023.shop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopMainActivityTest {

    /** A shop opened by its key shows its name, tabs and its qualifications; following it makes the visitor one of the unit's fans, and the shop opened again by its key reads 已关注. */
    @Test
    public void followShopFromItsHome() {
        loginAs("jianguan01");
        Activity shop = start(ShopMainActivity.class, "DATA", "1001", "INDUSTRY_TYPE", "1");
        waitForText(shop, "城关小厨餐厅");
        waitForText(shop, "建议");
        waitForText(shop, "食品经营许可证");
        tap(shop, R.id.flow_btn);
        waitForText(shop, "已关注");
        waitForText(start(ShopMainActivity.class, "DATA", "1001"), "已关注");
        loginAs("unit01");
        JsonObject fans = post("GetAttendedMyRecordList", AppInfo.getInstance().getToken(), "{}");
        assertTrue(fans.toString(), fans.toString().contains("jianguan01"));
    }

    /** A visitor's 更多 under a shop's qualifications opens the shop's recommended products. */
    @Test
    public void visitorOpensRecommendedProducts() {
        loginAs("jianguan01");
        Activity shop = start(ShopMainActivity.class, "DATA", "1006");
        waitForText(shop, "食品生产许可证");
        tap(shop, R.id.companyDishView_moreBtn);
        waitForText(next(shop), "当日和面，自然晾晒");
    }

    /** The shop's goods tab fills the cart: a good added and 去结算 opens the order with it. */
    @Test
    public void goodsFillTheCart() {
        loginAs("unit01");
        Activity shop = start(ShopMainActivity.class, "DATA", "1006");
        tapText(shop, "商品");
        waitForText(shop, "手工挂面");
        tapText(shop, "+");
        waitForText(shop, "去结算");
        tap(shop, R.id.car_limit);
        Activity order = next(shop);
        waitForText(order, "x1");
    }

    /** 下单成功 from the cart empties it: the shop page's cart bar reads 未选择 and the good's count is 0 again. */
    @Test
    public void cartEmptiesAfterOrder() {
        loginAs("unit01");
        Activity shop = start(ShopMainActivity.class, "DATA", "1006");
        tapText(shop, "商品");
        waitForText(shop, "手工挂面");
        tapText(shop, "+");
        tap(shop, R.id.car_limit);
        Activity order = next(shop);
        waitForText(order, "账期至");
        tap(order, R.id.location_ly);
        Activity addresses = next(order);
        tapText(addresses, "人民路1号");
        waitForText(order, "王店长");
        tap(order, R.id.time_1_ly);
        tapText(order, "确定");
        tap(order, R.id.time_2_ly);
        tapText(order, "确定");
        pickFromGallery(order, order.findViewById(R.id.add_image));
        tap(order, R.id.submit_btn);
        waitFor("the order screen closed", order::isFinishing);
        waitForText(shop, "未选择");
        assertTrue(screen(shop), !shows(shop, "去结算") && ((TextView) shop.findViewById(R.id.car_badge)).getVisibility() != View.VISIBLE);
    }
}
