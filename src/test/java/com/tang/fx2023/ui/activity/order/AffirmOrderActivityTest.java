package com.tang.fx2023.ui.activity.order;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.shop.bean.FoodBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AffirmOrderActivityTest {

    /**
     * The restaurant confirms the cart it filled at the factory's shop (started with the extras ShopCarView passes):
     * its newest address comes from the stand-in and the seeded one is picked from the address list, it picks self pick-up, a day and
     * a time range, uploads the account-period contract and submits; the factory's order list holds the new order.
     */
    @Test
    public void buyerConfirmsCartOrder() {
        loginAs("unit01");
        FoodBean noodles = new FoodBean();
        noodles.setFID("g1");
        noodles.setShopId("1006");
        noodles.setProductGroudName("手工挂面");
        noodles.setUnit("箱");
        noodles.setSellPrice(new BigDecimal("32"));
        noodles.setSelectCount(2);
        ArrayList<FoodBean> cart = new ArrayList<>();
        cart.add(noodles);
        Activity affirm = start(AffirmOrderActivity.class, "DATA", cart, "MONEY", "¥64", "NUMBER", "2");
        waitForText(affirm, "手工挂面");
        waitForText(affirm, "账期至");
        waitFor("the user's newest address", () -> !affirm.findViewById(R.id.no_address_text).isShown());

        tap(affirm, R.id.location_ly);
        Activity addresses = next(affirm);
        tapText(addresses, "人民路1号");
        waitFor("the address list closed", addresses::isFinishing);
        waitForText(affirm, "人民路1号");
        waitForText(affirm, "王店长");

        tap(affirm, R.id.pei_song_fang_shi_ly);
        tapText(affirm, "确认");
        waitForText(affirm, "自取");
        tap(affirm, R.id.time_1_ly);
        tapText(affirm, "确定");
        tap(affirm, R.id.time_2_ly);
        tapText(affirm, "确定");

        pickFromGallery(affirm, affirm.findViewById(R.id.add_image));
        tap(affirm, R.id.submit_btn);
        waitFor("the order screen closed", affirm::isFinishing);

        String sales = post("productOrder/getProductOrderList", "shengchan01", "{\"keyId\":\"1006\",\"tradeState\":\"0\"}").toString();
        assertTrue(sales, sales.contains("\"productName\":\"手工挂面\"") && sales.contains("\"buykeyId\":\"1001\"")
                && sales.contains("\"takeType\":\"2\"") && sales.contains("\"payAgreePhotoPath\":\"/upload/"));
    }

    /** Every line of a two-line cart shows on the confirmation: the first row no longer takes the list's height. */
    @Test
    public void everyCartLineShows() {
        loginAs("shitang01");
        ArrayList<FoodBean> cart = new ArrayList<>();
        for (String[] g : new String[][]{{"g3", "速冻水饺", "18", "2"}, {"g2", "鲜湿面条", "6.5", "1"}}) {
            FoodBean food = new FoodBean();
            food.setFID(g[0]);
            food.setShopId("1006");
            food.setProductGroudName(g[1]);
            food.setUnit("袋");
            food.setSellPrice(new BigDecimal(g[2]));
            food.setSelectCount(Integer.parseInt(g[3]));
            cart.add(food);
        }
        Activity affirm = start(AffirmOrderActivity.class, "DATA", cart, "MONEY", "¥42.50", "NUMBER", "3");
        waitForText(affirm, "鲜湿面条");
        RecyclerView lines = affirm.findViewById(R.id.recycler_view);
        assertTrue("rows laid out: " + lines.getChildCount(), lines.getChildCount() == 2
                && lines.getChildAt(1).getHeight() > 0 && lines.getChildAt(0).getHeight() < lines.getHeight() / 2 + 1);
    }
}
