/*
 * Robolectric test of the home tab as shichang01. Tapping the 城关食品加工厂 row must start
 * ShopMainActivity, which then shows the same shop name.
 */
package com.tang.fx2023.ui.fragment;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.shop.ShopMainActivity;
import com.tang.fx2023.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProductHomeFragmentTest {

    /** Home page: the stand-in's shops are listed; a row opens that shop's home. */
    @Test
    public void browseShopsAndOpenOne() {
        loginAs("shichang01");
        Activity main = start(MainActivity.class);
        // btn_1 is tapped first so that the home tab's list is the one on screen when the row is
        // looked up.
        tap(main, R.id.btn_1);
        tapText(main, "城关食品加工厂");
        Activity shop = next(main);
        assertEquals(ShopMainActivity.class, shop.getClass());
        waitForText(shop, "城关食品加工厂");
    }
}
