/*
 * Checks the morning-check history end to end. A record carrying a unique helper name is posted
 * for unit01 through the backend, and the form's right-hand header text opens the history.
 * openAndDelete then opens the row labelled with that name and deletes it, and a last query of the
 * unit's list confirms the name is gone from the backend too.
 */
package com.tang.fx2023.ui.activity.work.fangyi.chenjian;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ChenJianHistoryListActivityTest {

    /** The morning-check form's 历史 lists the unit's checks; one opens and is deleted. */
    @Test
    public void unitOpensAndDeletesItsEntry() {
        // System.nanoTime makes the name unique per run, so entries left by earlier runs or by
        // other tests cannot satisfy the final contains check.
        String mark = "张厨师" + System.nanoTime();
        post("morningCheck/insertOrUpdateMorningCheck", "unit01", "{" + PHOTOS + "\"helperName\":\"" + mark + "\",\"temperatureState\":\"0\",\"healthyState\":\"0\",\"patientState\":\"0\",\"feverState\":\"0\",\"coughState\":\"0\",\"coldState\":\"0\",\"traumaState\":\"0\",\"vomitState\":\"0\",\"diarrheaState\":\"0\",\"suspectedState\":\"0\",\"hospitalState\":\"0\",\"coverallState\":\"0\",\"hairState\":\"0\",\"fingernailState\":\"0\",\"jewelryState\":\"0\"}");
        loginAs("unit01");
        Activity form = start(ChenJianActivity.class);
        tap(form, R.id.include_right_text);
        openAndDelete(next(form), "被检查人：" + mark, mark);
        assertFalse(post("morningCheck/getPageMorningCheckList", "unit01", "{}").toString().contains(mark));
    }
}
