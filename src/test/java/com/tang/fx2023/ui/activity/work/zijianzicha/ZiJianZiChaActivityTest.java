package com.tang.fx2023.ui.activity.work.zijianzicha;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZiJianZiChaActivityTest {

    /**
     * A self-inspection on the unit's check template, with a photo, a remark and an item answered on the checklist
     * that 开启巡查表 opens, is stored as the unit's self check with that answer.
     */
    @Test
    public void selfCheckIsRecorded() {
        String remark = "后厨已自查" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(ZiJianZiChaActivity.class);
        waitFor("the check template", () -> form.findViewById(R.id.biao_ly).isShown());
        assertFalse(form.findViewById(R.id.biao_recycler_view).isShown());
        tap(form, R.id.is_show_biao_biao);
        find(form.findViewById(R.id.biao_recycler_view), "否").performClick();
        takePhoto(form, R.id.place_image);
        type(form, R.id.marks_edit, remark);
        tap(form, R.id.submit_btn);
        waitFor("the self check to be stored", () -> post("safety/getSelfPageSafetyList", "unit01", "{}").toString().contains(remark));
        assertTrue(post("safety/getSelfPageSafetyList", "unit01", "{}").toString().contains("\"checkJson\":\"sm1-1,1\""));
    }
}
