/*
 * Opens worker H11's on-duty record for today at 14:10 as unit01 and handles its off-post check
 * through the detail's handling form. It then reads the record back from the server to confirm the
 * handling note and the resolved flag.
 */
package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.tools.time.TimeChange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ZaiGangDetailActivityTest {

    /** The unit opens a worker's off-post check of today, handles it, and the handling is stored on the check. */
    @Test
    public void unitHandlesAnOffPostCheck() {
        loginAs("unit01");
        // TIME joins today's date from SystemTimeToData3 with a fixed clock time. The same date is
        // used in the server query below.
        Activity detail = start(ZaiGangDetailActivity.class, "ID", "H11", "TIME", TimeChange.SystemTimeToData3() + " 14:10:00");
        // 离岗 must show before handling, or there is no off-post check to handle.
        waitForText(detail, "离岗");
        tap(detail, R.id.chu_li_ly);
        Activity handle = next(detail);
        type(handle, R.id.chu_li_et, "临时换岗已补登记");
        tap(handle, R.id.submit_btn);
        // The server is read only after the handling form closes on submit.
        waitFor("the handling form to close", handle::isFinishing);
        String stored = post("getOnTheJobMonitorInfoByFID?HelperId=H11&SaveTime=" + TimeChange.SystemTimeToData3(), "unit01", "{}").toString();
        // The stored record must hold the note and IsResolve "1".
        assertTrue(stored, stored.contains("临时换岗已补登记") && stored.contains("\"IsResolve\":\"1\""));
    }
}
