/*
 * Seeds an environment-disinfection entry for unit01 over the backend, opens the form with its
 * COME_IN extra and follows the header text into the history. It then opens and deletes the seeded
 * row, and the backend list must no longer hold the place name.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class HuanJingXiaoDuHistoryListActivityTest {

    /** The environment-disinfection form's 历史 lists the unit's entries; one opens and is deleted. */
    @Test
    public void unitOpensAndDeletesItsEntry() {
        String mark = "后厨" + System.nanoTime();
        // The place carries the unique mark used by the final check, while the 30分钟 duration name
        // is the label that openAndDelete looks for on the row.
        post("environmentDisinfection/insertOrUpdateEnvironmentDisinfect", "unit01", "{" + PHOTOS + "\"dateRunName\":\"30分钟\",\"place\":\"" + mark + "\"}");
        loginAs("unit01");
        Activity form = start(HuanJingXiaoDuActivity.class, "COME_IN", "HUAN_JING_XIAO_DU");
        tap(form, R.id.include_right_text);
        openAndDelete(next(form), "消毒时间:30分钟", mark);
        assertFalse(post("environmentDisinfection/getPageEnvironmentDisinfectList", "unit01", "{}").toString().contains(mark));
    }
}
