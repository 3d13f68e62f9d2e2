package com.tang.fx2023.shop;

import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class VideoInfoJianKongActivityTest {

    /** Own-shop monitoring lists the store's cameras that are switched on. */
    @Test
    public void listsShownChannels() {
        BackendStandIn.ensureStarted();
        ScreenKit.loginAs("unit01");
        VideoInfoJianKongActivity a = ScreenKit.start(VideoInfoJianKongActivity.class, "KeyId", "1001", "industryType", "1");
        ScreenKit.waitForText(a, "监控列表（");
        ScreenKit.waitForText(a, "后厨操作间");
    }
}
