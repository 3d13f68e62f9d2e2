package com.tang.fx2023.ui.activity.canyin.caigou;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class CYCaiGouHistoryListActivityTest {

    /** The unit's purchase intakes list (TZ:13 for supervisors); a row opens the intake with its supplier. */
    @Test
    public void intakesListAndOpen() {
        post("purchase/savePurchaseData", "unit01", "{\"partnerId\":\"p1\",\"buyId\":\"501\",\"checkId\":\"502\","
                + "\"prodDtoList\":[{\"productName\":\"土豆\",\"productStockNum\":\"20\",\"productPrice\":\"3\"}]}");
        loginAs("jianguan01");
        Activity list = start(CYCaiGouHistoryListActivity.class, "depId", "1001");
        waitForText(list, "机构名称:城关小厨餐厅");
        tap(list, R.id.watch_more);
        waitForText(next(list), "城关蔬菜批发部");
    }
}
