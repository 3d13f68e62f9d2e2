/*
 * Robolectric test of a capture's detail screen in two roles. unit01 types a handling note on FC3
 * and submits it. The test then checks that the field turns read-only and that the stored record
 * holds the note and ResolveName unit01. jianguan01 then opens FC2 with isWeiGui true, taps the
 * second notice, and the test polls the law-side record until it holds the reminder text.
 */
package com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RenZhengDetailActivityTest {

    /** The unit handles an abnormal capture (stored, then read-only); a supervisor's reminder on a warning is kept on it. */
    @Test
    public void unitHandlesAnAbnormalCapture() {
        loginAs("unit01");
        Activity detail = start(RenZhengDetailActivity.class, "ID", "FC3", "DEP_ID", "1001");
        waitForText(detail, "未戴工帽人员进入后厨");
        type(detail, R.id.chu_li_et, "已补戴工帽并培训");
        tap(detail, R.id.submit_btn);
        // The read-only state shows as the handling field being disabled.
        waitFor("the handling to show read-only", () -> !detail.findViewById(R.id.chu_li_et).isEnabled());
        String stored = post("getFaceContrastInfoByFID?FID=FC3", "unit01", "{}").toString();
        // The response is passed as the failure message, so a failing run prints what was stored.
        assertTrue(stored, stored.contains("已补戴工帽并培训") && stored.contains("\"ResolveName\":\"unit01\""));
        loginAs("jianguan01");
        Activity warning = start(RenZhengDetailActivity.class, "ID", "FC2", "DEP_ID", "1003", "isWeiGui", true);
        waitForText(warning, "人证不一致");
        tap(warning, R.id.notice_2);
        waitFor("the reminder to be stored", () -> post("getLawFaceContrastInfoByFID?FID=FC2", "jianguan01", "{}").toString().contains("系统提醒"));
    }
}
