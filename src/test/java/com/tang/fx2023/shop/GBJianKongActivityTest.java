package com.tang.fx2023.shop;

import android.graphics.Rect;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.main.MainActivity;
import com.tang.fx2023.ui.activity.work.WorkKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendStandIn;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class GBJianKongActivityTest {

    /** A drug store's 实时监控 tile opens the GB screen (its camera is GB), whose 回放 finds and plays the day's recording. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void workTileOpensGbCamerasAndPlaysBackADay() {
        AppInfo.getInstance().setToken(BackendStandIn.tokenFor("yaodian01"));
        MainActivity main = Screens.next(Screens.splash(), MainActivity.class);
        WorkKit.tapText(main, "实时监控");
        GBJianKongActivity gb = Screens.next(main, GBJianKongActivity.class);
        WorkKit.waitForText(gb, "监控列表（1）");
        WorkKit.waitForText(gb, "药品陈列区");

        Screens.tap(gb.findViewById(R.id.play_back_btn));
        GBPlayBackActivity back = Screens.next(gb, GBPlayBackActivity.class);
        // playback opens on today, the day the seeded recording is dated
        WorkKit.waitForText(back, new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00");
        WorkKit.waitForText(back, "药品陈列区");
        // the recording's player is on the screen
        assertTrue(back.findViewById(R.id.playBackUI_superPlayerView).getGlobalVisibleRect(new Rect()));
        WorkKit.waitFor("the recording's picture", () -> Screens.showsPicture(back.findViewById(R.id.playBackUI_superPlayerView)));
    }
}
