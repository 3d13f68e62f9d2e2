package com.tang.fx2023.shop;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.main.MainActivity;
import com.tang.fx2023.ui.activity.work.WorkKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendStandIn;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class GBJianKongActivityTest {

    /** A drug store's 实时监控 tile opens the GB screen (its camera is GB), whose 回放 finds the day's recording. */
    @Test
    public void workTileOpensGbCamerasAndPlaysBackADay() {
        AppInfo.getInstance().setToken(BackendStandIn.tokenFor("yaodian01"));
        MainActivity main = Screens.next(Screens.splash(), MainActivity.class);
        WorkKit.tapText(main, "实时监控");
        GBJianKongActivity gb = Screens.next(main, GBJianKongActivity.class);
        WorkKit.waitForText(gb, "监控列表（1）");
        WorkKit.waitForText(gb, "药品陈列区");

        Screens.tap(gb.findViewById(R.id.play_back_btn));
        GBPlayBackActivity back = Screens.next(gb, GBPlayBackActivity.class);
        WorkKit.idle();
        assertFalse(WorkKit.shows(back, "药品陈列区"));
        Screens.tap(back.findViewById(R.id.playback_date));
        TxJianKongActivityTest.pick(2026, 11, 20, 0, 0, 0);
        WorkKit.tapText(back, "确定");
        WorkKit.waitForText(back, "2026-11-20 00:00:00");
        WorkKit.waitForText(back, "药品陈列区");
    }
}
