package com.tang.fx2023.ui.activity.caishichang;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.loginAs;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.post;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.shows;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.start;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.tapText;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.waitForText;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MarketTest {

    /** Entry management (W:frmEntryManagement) lists the stalls of the first stall type, then of the one tapped. */
    @Test
    public void stallsFollowTheChosenType() {
        loginAs("shichang01");
        Activity shops = start(ShopListActivity.class);
        waitForText(shops, "张记蔬菜摊");
        assertFalse(shows(shops, "李记水产摊"));
        tapText(shops, "水产类");
        waitForText(shops, "李记水产摊");
        assertFalse(shows(shops, "张记蔬菜摊"));
    }

    /** Purchase management (W:frmPurchaseManage, depId = the market) lists the market's stored entries. */
    @Test
    public void purchaseHistoryShowsStoredEntries() {
        loginAs("shichang01");
        JsonObject saved = post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01",
                "{\"deptId\":\"1004\",\"status\":\"1\",\"ctext\":\"城关农贸市场\",\"makeUserName\":\"王五\",\"farmerPurchaseDetailVoList\":[]}").getAsJsonObject("data");
        Activity history = start(AMHistoryActivity.class, "depId", "1004");
        waitForText(history, saved.get("id").getAsString());
        waitForText(history, "王五");
    }

    /** Outbound records (W:frmOutboundRecords): on a phone-sized screen the merchant tab lists the unit's merchant outbounds, not scanned ones. */
    @Test
    @Config(qualifiers = "h800dp")
    public void outboundHistoryShowsMerchantOutbounds() {
        loginAs("shichang01");
        post("FarmerOutstoreTb/insertOrUpdateFarmerOutstore", "shichang01", "{\"sourceType\":\"3\",\"outDate\":\"1765000000000\","
                + "\"farmerOutStoreDetailVoList\":[{\"foodName\":\"青菜\",\"quantity\":\"12\"}]}");
        post("FarmerOutstoreTb/insertOrUpdateFarmerOutstore", "shichang01", "{\"sourceType\":\"2\",\"outDate\":\"1765000000000\","
                + "\"farmerOutStoreDetailVoList\":[{\"foodName\":\"鲫鱼\",\"quantity\":\"3\"}]}");
        Activity history = start(ChuKuHistoryActivity.class);
        waitForText(history, "青菜");
        assertFalse(shows(history, "鲫鱼"));
    }
}
