package com.tang.fx2023.ui.fragment;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.product_manage.ProductManageActivity;
import com.tang.fx2023.ui.activity.work.store_info.StoreInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WorkFragmentTest {

    /** A shop with account days (its stored record) opens product management from the work tab. */
    @Test
    public void shopOpensProductManagement() {
        Activity main = mainAs("unit01");
        tap(main, R.id.btn_3);
        tapText(main, "商品管理");
        Activity manage = next(main);
        assertEquals(ProductManageActivity.class, manage.getClass());
        waitForText(manage, "热菜");
    }

    /** A unit that is not a shop is told to complete its record and, on 确定, sent to it. */
    @Test
    public void nonShopIsSentToItsRecord() {
        Activity main = mainAs("shitang01");
        tap(main, R.id.btn_3);
        tapText(main, "商品管理");
        waitForText(main, "商品信息未完善，请先完善单位信息");
        tapText(main, "确定");
        Activity info = next(main);
        assertEquals(StoreInfoActivity.class, info.getClass());
        waitForText(info, "实验小学食堂");
    }
}
