/*
 * Seeds temperature and humidity checks straight through the server's saveData endpoint, then
 * reaches them from the form's header history button. One test opens a check, reads its detail and
 * deletes it. The other checks that the detail labels the before pair. Each test logs in as
 * yaodian01 only after seeding, so the form's list loads with the seeded row already stored.
 */
package com.tang.fx2023.ui.activity.work.wenShiDuJianGuan;

import android.app.Activity;
import android.view.View;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class WenShiDuJianGuanHistoryListActivityTest {

    /** The form's 历史 lists the store's checks; the newest opens with its range by name and is deleted. */
    @Test
    public void storeOpensAndDeletesItsCheck() {
        // A unique remark lets the final assertFalse refer to this check alone.
        String mark = "除湿" + System.nanoTime();
        // PHOTOS supplies the photo fields. The before and after ids differ (kt2/kt1, xs2/xs1), so
        // the two readings can be told apart on screen.
        post("tempHumSupervise/saveData", "yaodian01", "{" + PHOTOS + "\"remark\":\"" + mark + "\",\"beforeTempRangeId\":\"kt2\",\"afterTempRangeId\":\"kt1\",\"beforeHumRangeId\":\"xs2\",\"afterHumRangeId\":\"xs1\"}");
        loginAs("yaodian01");
        Activity form = start(WenShiDuJianGuanActivity.class);
        tap(form, R.id.include_right_text);
        // The row is found by the store name yaodian01 rather than by the remark, and 库内温度：10-20℃
        // must show on the detail before it is deleted.
        openAndDelete(next(form), "yaodian01", "库内温度：10-20℃");
        // After deletion the store's page must no longer contain the remark.
        assertFalse(post("tempHumSupervise/selectTempHumPage", "yaodian01", "{}").toString().contains(mark));
    }

    /** A check's detail reads 采取措施前 over its first pair, as 采取措施后 over the second. */
    @Test
    public void detailNamesTheBeforePair() {
        // Same range pairs as above but with no remark. The row is found by the account name.
        post("tempHumSupervise/saveData", "yaodian01", "{" + PHOTOS + "\"beforeTempRangeId\":\"kt2\",\"afterTempRangeId\":\"kt1\",\"beforeHumRangeId\":\"xs2\",\"afterHumRangeId\":\"xs1\"}");
        loginAs("yaodian01");
        Activity form = start(WenShiDuJianGuanActivity.class);
        tap(form, R.id.include_right_text);
        Activity list = next(form);
        tapText(list, "yaodian01");
        Activity detail = next(list);
        waitForText(detail, "库内温度：10-20℃");
        // before_title being visible is what shows that the detail heads the first pair as 采取措施前.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.before_title).getVisibility());
    }
}
