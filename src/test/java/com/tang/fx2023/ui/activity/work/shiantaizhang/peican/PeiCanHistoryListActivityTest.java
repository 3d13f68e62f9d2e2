package com.tang.fx2023.ui.activity.work.shiantaizhang.peican;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.shiantaizhang.ShiAnTaiZhangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PeiCanHistoryListActivityTest {

    /** The supervisor reads the unit's entry from the ledger tile; the unit opens and deletes it from its form. */
    @Test
    public void listedForSupervisorAndDeletedByUnit() {
        String dish = "清蒸鲈鱼" + System.nanoTime();
        post("accomMealRecord/insertOrUpdateSample", "unit01", "{" + PHOTOS + "\"foodName\":\"" + dish + "\",\"dinnerCompany\":\"王校长\"}");
        loginAs("jianguan01");
        Activity menu = start(ShiAnTaiZhangActivity.class, "depId", "1001");
        tapText(menu, "陪餐记录");
        waitForText(next(menu), "陪餐菜品:" + dish);

        loginAs("unit01");
        Activity form = start(PeiCanActivity.class);
        tap(form, R.id.include_right_text);
        openAndDelete(next(form), "陪餐菜品:" + dish, "陪餐人：王校长");
        assertFalse(post("accomMealRecord/getPageAccompanyMealList", "unit01", "{}").toString().contains(dish));
    }

    /** An accompanied meal deleted meanwhile (its detail then answers no data): the detail does not stay loading. */
    @Test
    public void deletedEntryEndsTheLoading() {
        String id = post("accomMealRecord/insertOrUpdateSample", "unit01", "{" + PHOTOS + "\"foodName\":\"清蒸鲈鱼\"}").getAsJsonObject("data").get("id").getAsString();
        post("accomMealRecord/deleAccompanyMeal", "unit01", "{\"id\":\"" + id + "\"}");
        loginAs("unit01");
        start(PeiCanHistoryDetailActivity.class, "ID", id);
        waitForLoading("the detail of the deleted entry to end its loading");
    }
}
