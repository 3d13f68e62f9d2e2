package com.tang.fx2023.ui.activity.work.zijianzicha;

import android.app.Activity;
import android.view.View;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ZiJianZiChaHistoryListActivityTest {

    /** The self-inspection form's 历史 lists the unit's self checks; one opens with its answered template and is deleted. */
    @Test
    public void unitOpensAndDeletesItsSelfCheck() {
        String mark = "自查员" + System.nanoTime();
        post("safety/insertOrUpdateSafety", "unit01", "{" + PHOTOS + "\"checkType\":\"1\",\"checkName\":\"" + mark + "\",\"assess\":\"1\",\"assessText\":\"" + mark + "\","
                + "\"mid\":\"sm1\",\"checkJson\":\"sm1-1,0/sm1-2,1\"}");
        loginAs("unit01");
        Activity form = start(ZiJianZiChaActivity.class);
        tap(form, R.id.include_right_text);
        Activity history = next(form);
        // no 新增 in the header: the history adds nothing
        assertEquals(View.GONE, history.findViewById(R.id.include_right_text).getVisibility());
        openAndDelete(history, "检查人:" + mark, "检查项共 2 项");
        assertFalse(post("safety/getSelfPageSafetyList", "unit01", "{}").toString().contains(mark));
    }
}
