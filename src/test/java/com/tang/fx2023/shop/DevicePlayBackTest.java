package com.tang.fx2023.shop;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.work.WorkKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DevicePlayBackTest {

    /**
     * 回放 on a supervisor's video patrol of a shop with a Hikvision NVR, a Dahua NVR and a Dahua 7016 camera (all
     * from the store), up to the devices, which answer as absent: the Hik playback cannot connect and closes, the
     * Dahua NVR is not logged in so its playback does not open, the 7016 playback opens on its channel and starts.
     */
    @Test
    public void playBackOfEachBrandRunsUpToTheDevice() {
        BackendStandIn.ensureStarted();
        WorkKit.loginAs("jianguan01");
        VideoInfoJianKongActivity a = WorkKit.start(VideoInfoJianKongActivity.class, "KeyId", "1005",
                "data", new ShopDetailEntity(), "isInspect", true, "industryType", "1", "IsJianGuan", true);
        WorkKit.waitForText(a, "监控列表（3）");

        // the first camera (Hikvision NVR) is the selected one
        WorkKit.tap(a, R.id.play_back_btn);
        Activity hik = WorkKit.next(a);
        assertEquals(HikPlayBackActivity.class, hik.getClass());
        WorkKit.waitFor("the Hikvision error", () -> toasted("连接设备失败："));
        assertTrue(hik.isFinishing());

        select(a, 1, "主食加工间");
        ShadowToast.reset();
        WorkKit.tap(a, R.id.play_back_btn);
        assertNull(shadowOf(a).getNextStartedActivity());
        WorkKit.waitFor("the device's error", () -> toasted("网络错误"));

        select(a, 2, "留样间");
        WorkKit.tap(a, R.id.play_back_btn);
        Activity dh = WorkKit.next(a);
        assertEquals(PlayBackActivity.class, dh.getClass());
        WorkKit.waitForText(dh, "留样间");
        WorkKit.tapText(dh, "开始回放");
        assertEquals("停止回放", ((TextView) dh.findViewById(R.id.play)).getText().toString());
    }

    /** Swipes the camera row to the camera and taps it. */
    private static void select(VideoInfoJianKongActivity a, int position, String name) {
        ((RecyclerView) a.findViewById(R.id.recycler_view)).scrollToPosition(position);
        WorkKit.idle();
        WorkKit.tapText(a, name);
    }

    /** Whether a toast shown since the last reset starts with the text (the live view's own toasts may come after it). */
    private static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && Screens.texts(t.getView()).stream().anyMatch(shown -> shown.startsWith(text))) {
                return true;
            }
        }
        return false;
    }
}
