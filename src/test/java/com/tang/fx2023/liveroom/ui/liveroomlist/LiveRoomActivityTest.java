package com.tang.fx2023.liveroom.ui.liveroomlist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.liveroom.ui.audience.TCAudienceActivity;
import com.tang.fx2023.ui.ScreenKit;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.work.NetVideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

import host.PhoneHost;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {

    /**
     * The circle tab's live button (permissions held) lists rooms on air and recordings. A room on air opens its
     * screen with the stored title, anchor and room number and plays the anchor's stream; a recording plays its
     * stored video.
     */
    @Test
    public void listsRoomsOpensOneAndPlaysRecording() {
        Activity main = ScreenKit.mainAs("yaodian01");
        // the phone's media player plays any stream
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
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
        waitForText(room, "直播中");
        tap(live, R.id.live_back_btn);
        tapText(live, "凉菜间操作回放");
        Intent play = shadowOf(live).getNextStartedActivity();
        assertEquals(NetVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://liveplay.myqcloud.com/record/7003.mp4", play.getStringExtra(NetVideoPlayActivity.DATA));
    }

    /**
     * The audience's player shows the room's picture: the seeded room's own, and for a room started in the app the
     * picture its anchor's camera sends.
     */
    @Test
    @Config(shadows = {PhoneHost.Lens.class, PhoneHost.SurfaceScreen.class, PhoneHost.VideoScreen.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void audienceSeesTheRoomsPicture() {
        onAir("后厨直播：夜宵备餐");
        Activity live = liveList("yaodian01");
        tapText(live, "后厨直播：午餐备餐");
        Activity seeded = next(live);
        waitFor("the seeded room's picture", () -> Screens.showsPicture(seeded.findViewById(R.id.audience_video_view)));
        tapText(live, "后厨直播：夜宵备餐");
        Activity started = next(live);
        assertEquals(TCAudienceActivity.class, started.getClass());
        waitFor("the anchor's picture", () -> Screens.showsPicture(started.findViewById(R.id.audience_video_view)));
    }

    /** 录播 plays a recording with its picture: a seeded one, and a room ended in the app (the live service's recording). */
    @Test
    @Config(shadows = {PhoneHost.Lens.class, PhoneHost.SurfaceScreen.class, PhoneHost.VideoScreen.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recordingsPlayWithTheirPicture() {
        Activity anchor = onAir("后厨直播：夜宵回放");
        tap(anchor, R.id.start_btn);
        tapText(anchor, "确定");
        waitFor("the room to end", anchor::isFinishing);
        Activity live = liveList("yaodian01");
        tap(live, R.id.live_back_btn);
        tapText(live, "后厨直播：夜宵回放");
        Activity ended = next(live);
        assertEquals(NetVideoPlayActivity.class, ended.getClass());
        waitFor("the ended room's picture", () -> Screens.showsPicture(ended.findViewById(R.id.video_player)));
        View row = find(live.getWindow().getDecorView(), "后厨直播：夜宵回放");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView records = (RecyclerView) row.getParent();
        records.scrollToPosition(records.getAdapter().getItemCount() - 1); // on to the oldest, the seeded ones
        tapText(live, "凉菜间操作回放"); // a seeded recording (食堂开放日回放 its maker deletes in the manage test)
        Activity seeded = next(live);
        waitFor("the seeded recording's picture", () -> Screens.showsPicture(seeded.findViewById(R.id.video_player)));
    }

    /** unit01 goes on air before the phone's front camera (圈子 → menu → 开直播, a title, 开始直播); answers the anchor's screen. */
    private static Activity onAir(String title) {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Activity main = ScreenKit.mainAs("unit01");
        tap(main, R.id.btn_2);
        tap(main, R.id.menu_btn);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_type_3).performClick();
        Activity anchor = next(main);
        type(anchor, R.id.room_title, title);
        tap(anchor, R.id.start_btn);
        waitForText(anchor, "结束直播");
        return anchor;
    }

    /** The user's circle tab → 直播 (the permissions held): the live list. */
    private static Activity liveList(String user) {
        Activity main = ScreenKit.mainAs(user);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
        tap(main, R.id.btn_2);
        tap(main, R.id.live_btn);
        return next(main);
    }
}
