package com.tang.fx2023.liveroom.ui.audience;

import android.Manifest;
import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TCAudienceActivityTest {

    /**
     * A room on air in the live list opens its room screen with the stored title, anchor and room number; the
     * stream itself stops at the live service (Tencent's, not signed in).
     */
    @Test
    public void listedRoomOpensItsScreen() {
        Activity main = ScreenKit.mainAs("yaodian01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
        tap(main, R.id.btn_2);
        tap(main, R.id.live_btn);
        Activity live = next(main);
        tapText(live, "后厨直播：午餐备餐");
        Activity room = next(live);
        assertEquals(TCAudienceActivity.class, room.getClass());
        waitForText(room, "房间号：7001");
        waitForText(room, "后厨直播：午餐备餐");
        waitForText(room, "unit01");
        assertEquals("直播服务未登录，无法观看直播", Screens.texts(ShadowToast.getLatestToast().getView()).get(0));
    }
}
