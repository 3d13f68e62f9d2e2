package com.tang.fx2023.ui.activity.jianguan;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;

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
}
