/*
 * Checks that the daily epidemic menu routes by role. For unit01 the cards open entry forms, while
 * for jianguan01 viewing unit 1001 the same card opens that unit's history list.
 */
package com.tang.fx2023.ui.activity.work.fangyi;

import android.app.Activity;

import com.tang.fx2023.ui.activity.work.fangyi.chenjian.ChenJianActivity;
import com.tang.fx2023.ui.activity.work.fangyi.chenjian.ChenJianHistoryListActivity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.HuanJingXiaoDuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MRFYActivityTest {

    /** A unit's cards open the entry forms; a supervisor's open the unit's history. */
    @Test
    public void cardsOpenFormsOrHistoryByPurview() {
        loginAs("unit01");
        Activity menu = start(MRFYActivity.class);
        tapText(menu, "成员晨检");
        // next returns the activity the menu started, compared by exact class.
        assertEquals(ChenJianActivity.class, next(menu).getClass());
        tapText(menu, "环境消毒");
        assertEquals(HuanJingXiaoDuActivity.class, next(menu).getClass());
        // The second menu starts with the supervisor logged in and depId 1001, the unit whose
        // history the card should open.
        loginAs("jianguan01");
        Activity supervised = start(MRFYActivity.class, "depId", "1001");
        tapText(supervised, "成员晨检");
        assertEquals(ChenJianHistoryListActivity.class, next(supervised).getClass());
    }
}
