package com.tang.fx2023.ui.activity.jianguan;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tang.fx2023.R;
import com.tang.fx2023.model.user.HangYeTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.bean.ShopDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class JianGuanShopWorkActivityTest {

    /** A restaurant's tiles are its role's modules (daily task first), none this page cannot open; a tile and the camera card open their screens. */
    @Test
    public void unitTilesAndCamerasOpenTheirScreens() {
        loginAs("jianguan01");
        AppInfo.getInstance().setHangYeInitList(new Gson().fromJson(post("unitClass/getList", "jianguan01", "{\"userP\":\"1,2,3,4,5,6\"}").get("data"),
                new TypeToken<java.util.List<HangYeTypeEntity>>() { }.getType()));
        ShopDetailEntity shop = new ShopDetailEntity();
        shop.deptId = "1001";
        Activity unit = start(JianGuanShopWorkActivity.class, "DATA", shop);
        waitForText(unit, "每日任务");
        assertEquals(false, shows(unit, "实时监控") || shows(unit, "资金审批"));
        tapText(unit, "食安台账");
        Activity ledger = next(unit);
        assertEquals("1001", ledger.getIntent().getStringExtra("depId"));
        tap(unit, R.id.xun_cha_ly_2);
        waitFor("the camera screen", () -> String.valueOf(org.robolectric.Shadows.shadowOf(unit).peekNextStartedActivity())
                .contains("VideoInfoJianKongActivity"));
        waitForText(next(unit), "后厨操作间");
    }

    /** A drug store's tiles are the store's modules (yaodian01's 药品预警 ...), not only its warehouse's (yaoku01's 今日生产). */
    @Test
    public void drugStoreTilesAreTheStoresModules() {
        loginAs("jianguan01");
        ShopDetailEntity shop = new ShopDetailEntity();
        shop.deptId = "1002";
        Activity unit = start(JianGuanShopWorkActivity.class, "DATA", shop);
        waitForText(unit, "今日生产");
        waitForText(unit, "药品预警");
    }

    /** A drug store's 我的经营信息 opens that store's record, not the supervisor's own unit's. */
    @Test
    public void drugStoreInfoIsTheStores() {
        loginAs("jianguan01");
        AppInfo.getInstance().setHangYeInitList(new Gson().fromJson(post("unitClass/getList", "jianguan01", "{\"userP\":\"1,2,3,4,5,6\"}").get("data"),
                new TypeToken<java.util.List<HangYeTypeEntity>>() { }.getType()));
        ShopDetailEntity shop = new ShopDetailEntity();
        shop.deptId = "1002";
        Activity unit = start(JianGuanShopWorkActivity.class, "DATA", shop);
        tapText(unit, "我的经营信息");
        assertEquals("1002", next(unit).getIntent().getStringExtra("depId"));
    }
}
