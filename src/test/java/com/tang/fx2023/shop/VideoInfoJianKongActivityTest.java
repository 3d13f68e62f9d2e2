/*
 * Checks the own-shop monitor and the supervisor's monitor for shop 1001. A unit user sees the
 * list header and the 后厨操作间 camera. A supervisor, after the call permissions are granted, gets the
 * shop's call terminal under 视频 once that list loads.
 */
package com.tang.fx2023.shop;

import android.Manifest;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.ScreenKit;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.work.WorkKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoInfoJianKongActivityTest {

    /** Own-shop monitoring lists the store's cameras that are switched on. */
    @Test
    public void listsShownChannels() {
        BackendStandIn.ensureStarted();
        ScreenKit.loginAs("unit01");
        VideoInfoJianKongActivity monitor = ScreenKit.start(VideoInfoJianKongActivity.class, "KeyId", "1001", "industryType", "1");
        // Only the header's opening is matched, because the count inside the brackets is not fixed
        // here.
        ScreenKit.waitForText(monitor, "监控列表（");
        ScreenKit.waitForText(monitor, "后厨操作间");
    }

    /** A supervisor's 视频 offers the shop's call terminal (the shop's video-call list is loaded). */
    @Test
    public void supervisorGetsTheShopsCallTerminal() {
        BackendStandIn.ensureStarted();
        WorkKit.loginAs("jianguan01");
        // The permissions are granted up front, so tapping 视频 is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        VideoInfoJianKongActivity monitor = WorkKit.start(VideoInfoJianKongActivity.class, "KeyId", "1001", "industryType", "1");
        // Keeps tapping video_ly until the terminal name shows, because the call list arrives on
        // its own answer after the screen opens.
        WorkKit.waitFor("the terminal to call", () -> {
            Screens.tap(monitor.findViewById(R.id.video_ly));
            WorkKit.idle();
            return WorkKit.shows(monitor, "后厨操作间对讲");
        });
    }
}
