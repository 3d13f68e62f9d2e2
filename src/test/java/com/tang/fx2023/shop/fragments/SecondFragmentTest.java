package com.tang.fx2023.shop.fragments;

import android.app.Activity;

import com.tang.fx2023.shop.ShopMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.ScreenKit.*;

@RunWith(RobolectricTestRunner.class)
public class SecondFragmentTest {

    /** A shop home's 动态 tab lists the posts of that unit from the stand-in. */
    @Test
    public void shopPostsList() {
        loginAs("jianguan01");
        Activity shop = start(ShopMainActivity.class, "DATA", "1001", "INDUSTRY_TYPE", "1");
        tapText(shop, "动态");
        waitForText(shop, "unit01");
    }
}
