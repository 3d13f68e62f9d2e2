package com.tang.fx2023.shop.fragments;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.shop.ShopMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.ScreenKit.*;

@RunWith(RobolectricTestRunner.class)
public class IssueFragmentTest {

    /** A shop home's 动态 tab lists the unit's posts and 建议 its suggestions; a suggestion added there is listed too. */
    @Test
    public void shopPostsAndSuggestions() {
        loginAs("jianguan01");
        Activity shop = start(ShopMainActivity.class, "DATA", "1001", "INDUSTRY_TYPE", "1");
        tapText(shop, "动态");
        waitForText(shop, "unit01");
        tapText(shop, "建议");
        waitForText(shop, "希望增加素菜套餐");
        tap(shop, R.id.submit_btn);
        Activity add = next(shop);
        type(add, R.id.issue_et, "请公示进货票据");
        tap(add, R.id.submit_btn);
        waitForText(shop, "请公示进货票据");
    }
}
