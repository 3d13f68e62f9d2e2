package com.tang.fx2023.ui.activity.canyin.caigou;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class CYCaiGouHistoryListActivityTest {

    /**
     * The unit's purchase intakes list (TZ:13 for supervisors) with the purchase day and each product's
     * expiry (production day plus shelf life); a row opens the intake with its supplier.
     */
    @Test
    public void intakesListAndOpen() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 7 * 86400000L));
        post("purchase/savePurchaseData", "unit01", "{\"partnerId\":\"p1\",\"buyId\":\"501\",\"checkId\":\"502\","
                + "\"purchaseDate\":\"" + today + " 09:30\",\"prodDtoList\":[{\"productName\":\"土豆\",\"productStockNum\":\"20\","
                + "\"productPrice\":\"3\",\"productionDate\":\"" + today + "\",\"guaranteePeriod\":\"7\",\"guaranteePeriodUnit\":\"天\"}]}");
        loginAs("jianguan01");
        Activity list = start(CYCaiGouHistoryListActivity.class, "depId", "1001");
        waitForText(list, "采购时间:" + today);
        waitForText(list, "过期时间:" + expiry);
        tap(list, R.id.watch_more);
        waitForText(next(list), "城关蔬菜批发部");
    }
}
