package com.tang.fx2023.ui.activity.jianguan;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class XianChangXunChaActivityTest {

    /**
     * The unit's check template's checklist shows once 开启巡查表 opens it; a check with a photo, an answered item,
     * interval days, remarks and a signature is stored as the supervisor's, with the answer; failed, it waits under
     * the unit's 待处理, where no passed (基本合格) check shows.
     */
    @Test
    public void onSiteCheckIsStored() {
        loginAs("jianguan01");
        Activity form = start(XianChangXunChaActivity.class, "depId", "1001");
        waitFor("the check template", () -> form.findViewById(R.id.biao_ly).isShown());
        assertFalse(form.findViewById(R.id.biao_recycler_view).isShown());
        tap(form, R.id.is_show_biao_biao);
        waitForText(form, "证照公示");
        find(form.findViewById(R.id.biao_recycler_view), "否").performClick();
        takePhoto(form, R.id.place_image);
        tapText(form, "不合格");
        type(form, R.id.jian_ge_et, "7");
        type(form, R.id.marks_edit, "后厨地面有积水");
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the check to be stored", () -> post("safety/getLawPageSafetyList", "jianguan01", "{}").toString().contains("后厨地面有积水"));
        // named by the checked unit, as the records list shows it
        for (JsonElement row : post("safety/getLawPageSafetyList", "jianguan01", "{}").getAsJsonObject("data").getAsJsonArray("records")) {
            if (row.toString().contains("后厨地面有积水")) {
                assertEquals("城关小厨餐厅", row.getAsJsonObject().get("ctext").getAsString());
                assertEquals("sm1-1,1", row.getAsJsonObject().get("checkJson").getAsString());
            }
        }
        String pending = post("safety/getPageSafetyList", "unit01", "{\"deptId\":\"1001\",\"handleFlg\":\"0\"}").toString();
        assertTrue(pending.contains("后厨地面有积水"));
        assertFalse(pending.contains("基本符合"));
    }
}
