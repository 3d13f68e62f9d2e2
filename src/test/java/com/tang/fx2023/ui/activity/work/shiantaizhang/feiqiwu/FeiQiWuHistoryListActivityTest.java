/*
 * Covers the waste-disposal history in two cases. In one, a stored entry is opened from the form's
 * history list and deleted. In the other, a detail screen is started for an entry that is already
 * deleted, and it must still end its loading. Entries are created and removed directly through the
 * backend, so each test controls what the screens find.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.feiqiwu;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FeiQiWuHistoryListActivityTest {

    /** The waste form's 历史 lists the unit's disposals; one opens and is deleted. */
    @Test
    public void unitOpensAndDeletesItsEntry() {
        String mark = "泔水" + System.nanoTime();
        post("WasteTb/insertOrUpdateWastel", "unit01", "{" + PHOTOS + "\"wasteName\":\"" + mark + "\",\"wasteNumber\":\"3\",\"disposalType\":\"1\"}");
        loginAs("unit01");
        Activity form = start(FeiQiWuActivity.class);
        tap(form, R.id.include_right_text);
        openAndDelete(next(form), "废弃物:" + mark, "废弃物名称：" + mark);
        assertFalse(post("WasteTb/getPageWasteList", "unit01", "{}").toString().contains(mark));
    }

    /** A disposal deleted meanwhile (its detail then answers no data): the detail does not stay loading. */
    @Test
    public void deletedEntryEndsTheLoading() {
        // The saved record's id is read from the reply's data object, so the same entry can be
        // deleted and then passed to the detail screen as its ID extra.
        String id = post("WasteTb/insertOrUpdateWastel", "unit01", "{" + PHOTOS + "\"wasteName\":\"泔水\"}").getAsJsonObject("data").get("id").getAsString();
        post("WasteTb/deleWaste", "unit01", "{\"id\":\"" + id + "\"}");
        loginAs("unit01");
        start(FeiQiWuHistoryDetailActivity.class, "ID", id);
        waitForLoading("the detail of the deleted entry to end its loading");
    }
}
