/*
 * Seeds a tableware disinfection entry straight into the backend and opens the history from the
 * form's header text. It then opens and deletes that entry and checks the backend list no longer
 * holds it.
 */
package com.tang.fx2023.ui.activity.work.fangyi.canju;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CanJuXiaoDuHistoryListActivityTest {

    /** The tableware-disinfection form's 历史 lists the unit's entries; one opens and is deleted. */
    @Test
    public void unitOpensAndDeletesItsEntry() {
        String mark = "碗碟" + System.nanoTime();
        // Seeding through the backend keeps this test apart from the form; the unique name is what
        // the list row and the final check look for.
        post("disinfect/insertOrUpdateDisinfect", "unit01", "{" + PHOTOS + "\"dsTypeName\":\"高温消毒\",\"dsName\":\"" + mark + "\",\"dsNumber\":\"40\"}");
        loginAs("unit01");
        Activity form = start(CanJuXiaoDuActivity.class);
        tap(form, R.id.include_right_text);
        openAndDelete(next(form), "消毒方式:高温消毒", mark);
        assertFalse(post("disinfect/getPageDisinfectList", "unit01", "{}").toString().contains(mark));
    }
}
