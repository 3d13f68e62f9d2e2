/*
 * Seeds a daily check for shengchan01 whose one item is not yet handled, then follows the daily
 * check form's history button to the pending list. The test finds the row holding the seeded
 * content, handles it on the spot, attaches a gallery photo and submits. The item must then leave
 * both the screen and the backend's unchecked list.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class HistoryDaiChuLiActivityTest {

    /** A failed item left for later is handled on the spot with a photo and leaves the pending list. */
    @Test
    public void pendingItemIsHandled() {
        String mark = "货架积灰" + System.nanoTime();
        // isHandle false keeps the item open, and the nanoTime mark is the item's content, so the
        // search below can tell it apart from rows other tests left.
        post("MainDutyCheckTb/saveData", "shengchan01", "{\"photoPath\":\"/upload/ad/splash.png\",\"mainDutyCheckDetailDtoList\":[{\"checkMouldId\":\"m1\","
                + "\"checkMouldDetailId\":\"m1-2\",\"judgeType\":\"1\",\"isHandle\":false,\"content\":\"" + mark + "\"}]}");
        loginAs("shengchan01");
        Activity form = start(MeiRiPaiChaActivity.class);
        tap(form, R.id.fx_history_btn);
        Activity pending = next(form);
        waitForText(pending, mark);
        ViewGroup rows = pending.findViewById(R.id.recycler_view);
        View row = null;
        // Walks every visible row and keeps the last one whose question text equals the mark; rows
        // without that text view leave the choice unchanged.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView edit = rows.getChildAt(i).findViewById(R.id.question_edit);
            row = edit != null && mark.equals(edit.getText().toString()) ? rows.getChildAt(i) : row;
        }
        row.findViewById(R.id.chu_li_1).performClick();
        pickFromGallery(pending, row.findViewById(R.id.question_pic));
        tap(pending, R.id.submit_btn);
        // Waiting for the mark to vanish from the screen first gives the submit's request time to
        // finish before the backend is queried.
        waitFor("the item to leave the pending list", () -> !shows(pending, mark));
        assertFalse(post("MainDutyCheckTb/selectUnCheckList", "shengchan01", "{}").toString().contains(mark));
    }
}
