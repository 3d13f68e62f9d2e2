package com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ShiPinTianJiaJiHistoryListActivityTest {

    /** The additive form's 历史 lists the unit's additive uses; one opens and is deleted. */
    @Test
    public void unitOpensAndDeletesItsEntry() {
        String mark = "馒头" + System.nanoTime();
        post("additive/insertOrUpdateAdditive", "unit01", "{" + PHOTOS + "\"objectName\":\"" + mark + "\",\"additiveName\":\"食用碱\"}");
        loginAs("unit01");
        Activity form = start(ShiPinTianJiaJiActivity.class);
        tap(form, R.id.include_right_text);
        openAndDelete(next(form), "被添加食品:" + mark, "被添加食品：" + mark);
        assertFalse(post("additive/getPageAdditiveList", "unit01", "{}").toString().contains(mark));
    }

    /** A additive use deleted meanwhile (its detail then answers no data): the detail does not stay loading. */
    @Test
    public void deletedEntryEndsTheLoading() {
        String id = post("additive/insertOrUpdateAdditive", "unit01", "{" + PHOTOS + "\"objectName\":\"馒头\"}").getAsJsonObject("data").get("id").getAsString();
        post("additive/deleAdditive", "unit01", "{\"id\":\"" + id + "\"}");
        loginAs("unit01");
        start(ShiPinTianJiaJiHistoryDetailActivity.class, "ID", id);
        waitForLoading("the detail of the deleted entry to end its loading");
    }
}
