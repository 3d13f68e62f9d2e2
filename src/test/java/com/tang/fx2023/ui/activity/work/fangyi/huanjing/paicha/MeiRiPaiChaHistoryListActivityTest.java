/*
 * Posts a daily risk check for shengchan01 straight to the backend and opens its history list for
 * department 1006. Tapping the row that names the checker must lead to the day detail screen.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MeiRiPaiChaHistoryListActivityTest {

    /** A stored daily risk check lists under 日管控 for the unit and opens its day detail. */
    @Test
    public void dailyCheckListsAndOpens() {
        // No unique mark is needed here: the tap only needs some row by shengchan01, and only the
        // next activity's class is asserted.
        post("MainDutyCheckTb/saveData", "shengchan01", "{\"photoPath\":\"/upload/ad/splash.png\",\"problemType\":\"1\","
                + "\"mainDutyCheckDetailDtoList\":[{\"checkMouldId\":\"m1\",\"checkMouldDetailId\":\"m1-1\",\"judgeType\":\"1\"}]}");
        loginAs("shengchan01");
        Activity list = start(MeiRiPaiChaHistoryListActivity.class, "depId", "1006");
        tapText(list, "排查人:shengchan01");
        assertEquals(MeiRiPaiChaHistoryDetailActivity.class, next(list).getClass());
    }
}
