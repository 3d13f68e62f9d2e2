/*
 * Stores a food-source entry with a unique name through the backend, opens it from the history
 * list of department 1001, deletes it, and checks that the backend list no longer holds it.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shicailaiyuan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ShiCaiLaiYuanHistoryListActivityTest {

    /** The food-source history (icon never listed) opens an entry, which is deleted. */
    @Test
    public void unitOpensAndDeletesItsEntry() {
        String mark = "土豆" + System.nanoTime();
        post("InsertOrUpdateFoodSourcesRecord", "unit01", "{" + PHOTOS + "\"foodName\":\"" + mark + "\",\"Number\":\"20\"}");
        loginAs("unit01");
        // The row label and the detail label differ in prefix and colon, so each string has to
        // match the screen it is looked up on.
        openAndDelete(start(ShiCaiLaiYuanHistoryListActivity.class, "depId", "1001"), "食材:" + mark, "食材名称：" + mark);
        assertFalse(post("GetFoodSourcesRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains(mark));
    }
}
