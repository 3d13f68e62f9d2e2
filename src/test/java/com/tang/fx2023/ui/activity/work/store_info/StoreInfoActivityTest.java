/*
 * Exercises the unit record screen as unit01 for department 1001, and as jianguan01 for department
 * 1005. Edits are saved through the header's right-hand text, after which the screen finishes.
 * hotelbase/findShopCredDataDetail is then read back to confirm either the new phone or the picked
 * founding day stored as operateTime. For the supervisor that header text is GONE, so no save is
 * offered.
 */
package com.tang.fx2023.ui.activity.work.store_info;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StoreInfoActivityTest {

    /** The unit reads its record, changes the contact phone and saves it to its unit record. */
    @Test
    public void unitEditsItsRecord() {
        loginAs("unit01");
        Activity info = start(StoreInfoActivity.class, "depId", "1001");
        waitForText(info, "城关小厨餐厅");
        // Typing starts only once the loaded kind is shown, so the record's own values are in
        // place first.
        waitForText(info, "中餐馆");
        type(info, R.id.phone_edit, "0551-1009999");
        tap(info, R.id.include_right_text);
        waitFor("the record to close after saving", info::isFinishing);
        assertTrue(post("hotelbase/findShopCredDataDetail", "unit01", "{}").toString().contains("0551-1009999"));
    }

    /** 成立日期 picked in the calendar is what the record keeps after 保存. */
    @Test
    public void pickedFoundingDayIsSaved() {
        loginAs("unit01");
        Activity info = start(StoreInfoActivity.class, "depId", "1001");
        waitForText(info, "中餐馆");
        // The calendar is confirmed with OK on the day it opens on. The test then reads that day
        // from the text instead of assuming a date.
        pick(info, R.id.ying_ye_shi_jian_ly, "OK");
        String day = ((TextView) info.findViewById(R.id.ying_ye_shi_jian_text)).getText().toString();
        tap(info, R.id.include_right_text);
        waitFor("the record to close after saving", info::isFinishing);
        // The stored operateTime must equal the displayed text exactly, so the displayed date and
        // the stored date share one format.
        assertTrue(post("hotelbase/findShopCredDataDetail", "unit01", "{}").toString().contains("\"operateTime\":\"" + day + "\""));
    }

    /** A supervisor reads another unit's record without the save button. */
    @Test
    public void supervisorReadsUnitRecord() {
        loginAs("jianguan01");
        Activity info = start(StoreInfoActivity.class, "depId", "1005");
        waitForText(info, "实验小学食堂");
        // GONE rather than merely disabled: the save entry takes no space at all for a supervisor.
        assertEquals(View.GONE, info.findViewById(R.id.include_right_text).getVisibility());
    }
}
