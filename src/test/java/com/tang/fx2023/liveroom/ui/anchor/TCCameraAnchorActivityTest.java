package com.tang.fx2023.liveroom.ui.anchor;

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
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TCCameraAnchorActivityTest {

    /**
     * 开始直播 from the circle menu opens the anchor screen; it asks for a title, and with one it stops at the live
     * service (Tencent's, not signed in): no room is registered in the store.
     */
    @Test
    public void broadcastStopsAtTheLiveService() {
        Activity main = ScreenKit.mainAs("unit01");
        tap(main, R.id.btn_2);
        tap(main, R.id.menu_btn);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_type_3).performClick();
        Activity anchor = next(main);
        assertEquals(TCCameraAnchorActivity.class, anchor.getClass());
        tap(anchor, R.id.start_btn);
        assertEquals("请输入直播标题", toast());
        type(anchor, R.id.room_title, "后厨直播：晚餐备餐");
        tap(anchor, R.id.start_btn);
        assertEquals("直播服务未登录，无法开播", toast());
        assertFalse(post("GetLiveBroadcastRecordList?Type=1", "unit01", "{}").toString().contains("晚餐备餐"));
    }

    private static String toast() {
        return Screens.texts(ShadowToast.getLatestToast().getView()).get(0);
    }
}
