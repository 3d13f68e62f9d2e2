/*
 * Checks the retained-sample history for the unit01 account. One test seeds a sample through
 * sample/insertOrUpdateSample, opens the history from the form's right-hand header text, hands the
 * next activity to openAndDelete, and then confirms the paged list no longer contains the sample.
 * The other test seeds a sample, deletes it by id, and then opens that id's detail, which must end
 * its loading.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ShiPinLiuYangHistoryListActivityTest {

    /** The retained-sample form's 历史 lists the unit's samples; one opens and is deleted. */
    @Test
    public void unitOpensAndDeletesItsEntry() {
        // The nanoTime suffix makes the dish name unique for each run, so the final contains check
        // cannot match a row left by an earlier run.
        String mark = "红烧肉" + System.nanoTime();
        post("sample/insertOrUpdateSample", "unit01", "{" + PHOTOS + "\"foodName\":\"" + mark + "\",\"sampleLen\":\"48\",\"sampleNumber\":\"125\"}");
        loginAs("unit01");
        Activity form = start(ShiPinLiuYangActivity.class);
        tap(form, R.id.include_right_text);
        // The label is passed twice, once with an ASCII colon and once with a full-width colon.
        openAndDelete(next(form), "留样菜品:" + mark, "留样菜品：" + mark);
        assertFalse(post("sample/getPageSampleList", "unit01", "{}").toString().contains(mark));
    }

    /** A sample deleted meanwhile (its detail then answers no data): the detail does not stay loading. */
    @Test
    public void deletedEntryEndsTheLoading() {
        // The id is read from the insert answer's data object. The deletion that follows leaves
        // that id with no record behind it.
        String id = post("sample/insertOrUpdateSample", "unit01", "{" + PHOTOS + "\"foodName\":\"红烧肉\"}").getAsJsonObject("data").get("id").getAsString();
        post("sample/deleSample", "unit01", "{\"id\":\"" + id + "\"}");
        loginAs("unit01");
        start(ShiPinLiuYangHistoryDetailActivity.class, "ID", id);
        waitForLoading("the detail of the deleted entry to end its loading");
    }
}
