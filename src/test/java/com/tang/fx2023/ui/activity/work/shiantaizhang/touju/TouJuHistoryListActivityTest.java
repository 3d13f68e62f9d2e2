/*
 * Seeds a disposal record for unit01 with a unique Reason and opens the history for department
 * 1001 through openAndDelete. It then checks that the department's record list, with an empty
 * Date, no longer holds the reason.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.touju;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class TouJuHistoryListActivityTest {

    /** The disposal history (icon never listed) opens an entry, which is deleted. */
    @Test
    public void unitOpensAndDeletesItsEntry() {
        String mark = "投诉" + System.nanoTime();
        post("InsertOrUpdateDisposalInformationRecord", "unit01", "{" + PHOTOS + "\"Reason\":\"" + mark + "\",\"Number\":\"2\"}");
        loginAs("unit01");
        // The row is found by its recorder label 记录人:unit01 rather than by the mark. The mark is
        // passed as the second text.
        openAndDelete(start(TouJuHistoryListActivity.class, "depId", "1001"), "记录人:unit01", "" + mark);
        assertFalse(post("GetDisposalInformationRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains(mark));
    }
}
