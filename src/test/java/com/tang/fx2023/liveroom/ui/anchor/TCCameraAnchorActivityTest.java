/*
 * Runs the broadcaster flow that starts from the main screen's circle tab. One test checks the
 * title prompt, then the backend's live list (Type=1) while on air and its recording list (Type=2)
 * after the end is confirmed. The other checks that the camera preview draws, using shadowed
 * camera and surface classes. Both reach the anchor screen the same way: btn_2, then menu_btn,
 * then the popup's pop_type_3 entry. That entry is read from the application's latest popup
 * window, so the menu tap must come just before it.
 */
package com.tang.fx2023.liveroom.ui.anchor;

import android.app.Activity;
import android.hardware.Camera;
import android.view.View;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import host.PhoneHost;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TCCameraAnchorActivityTest {

    /**
     * The start signs in to IM, so the circle menu offers 开直播; the anchor screen asks for a title, then its room
     * goes on air (listed as live) and, ended with back and a confirm, is listed as a recording.
     */
    @Test
    public void broadcastGoesOnAirAndEndsAsRecording() {
        Activity main = ScreenKit.mainAs("unit01");
        tap(main, R.id.btn_2);
        tap(main, R.id.menu_btn);
        // The latest popup window is the menu that menu_btn has just opened.
        View start = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_type_3);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        Activity anchor = next(main);
        assertEquals(TCCameraAnchorActivity.class, anchor.getClass());
        tap(anchor, R.id.start_btn);
        // The toast carries a custom view, so its text is read from the first text found in that
        // view.
        assertEquals("请输入直播标题", Screens.texts(ShadowToast.getLatestToast().getView()).get(0));
        type(anchor, R.id.room_title, "后厨直播：晚餐备餐");
        tap(anchor, R.id.start_btn);
        waitForText(anchor, "结束直播");
        // Queried with unit01's token, the live list (Type=1) must contain the typed title once
        // the end button shows.
        assertTrue(post("GetLiveBroadcastRecordList?Type=1", backend.BackendStandIn.tokenFor("unit01"), "{}").toString().contains("晚餐备餐"));
        // Back on a live room asks for confirmation, and 确定 ends the broadcast and finishes the
        // screen.
        anchor.onBackPressed();
        tapText(anchor, "确定");
        assertTrue(anchor.isFinishing());
        // The ended room must now be listed among the recordings (Type=2).
        assertTrue(post("GetLiveBroadcastRecordList?Type=2", backend.BackendStandIn.tokenFor("unit01"), "{}").toString().contains("晚餐备餐"));
    }

    /** The phone's front camera previews on the anchor's screen: its picture shows above the title field. */
    @Test
    @Config(shadows = {PhoneHost.Lens.class, PhoneHost.SurfaceScreen.class, PhoneHost.VideoScreen.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anchorScreenShowsTheCameraPreview() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A front camera is registered at id 0 before the anchor screen opens, so it has a camera
        // to preview from.
        ShadowCamera.addCameraInfo(0, front);
        Activity main = ScreenKit.mainAs("unit01");
        tap(main, R.id.btn_2);
        tap(main, R.id.menu_btn);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_type_3).performClick();
        Activity anchor = next(main);
        // NATIVE graphics mode lets Robolectric draw real pixels, which showsPicture then
        // inspects, and the test polls until the frame appears.
        waitFor("the camera's picture", () -> Screens.showsPicture(anchor.findViewById(R.id.anchor_video_view)));
    }
}
