/*
 * Each test logs in with the supervisor account, starts JiSongActivity, waits for unit rows and
 * taps one by its shown name; next() then yields the activity that tap started, whose class or
 * text is checked. The second test runs two name searches on the same list activity, typing a term
 * and tapping the cancel control before each row tap.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.shop.HiChipJianKongActivity;
import com.tang.fx2023.shop.TxJianKongActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class JiSongActivityTest {

    /** A delivery unit with open cameras lists and opens its camera list. */
    @Test
    public void deliveryUnitOpensItsCameras() {
        loginAs("jianguan01");
        Activity units = start(JiSongActivity.class);
        waitForText(units, "监控开放");
        tapText(units, "城关中央厨房配送中心");
        waitForText(next(units), "配送分装间");
    }

    /** Delivery units found by name with cloud (Tencent) or Hichip cameras open those monitoring screens. */
    @Test
    public void cloudAndHichipUnitsOpenTheirScreens() {
        loginAs("jianguan01");
        Activity units = start(JiSongActivity.class);
        type(units, R.id.edit_search, "冷链");
        tap(units, R.id.tv_cancle);
        tapText(units, "城关冷链配送站");
        // next(units) is read right after the row tap, so it is the screen that tap started; the
        // class check shows which monitoring screen that unit's cameras lead to.
        Activity tx = next(units);
        assertEquals(TxJianKongActivity.class, tx.getClass());
        waitForText(tx, "冷库装车区");
        type(units, R.id.edit_search, "净菜");
        tap(units, R.id.tv_cancle);
        tapText(units, "城关净菜配送点");
        Activity hc = next(units);
        assertEquals(HiChipJianKongActivity.class, hc.getClass());
        waitForText(hc, "监控列表（1）");
    }
}
