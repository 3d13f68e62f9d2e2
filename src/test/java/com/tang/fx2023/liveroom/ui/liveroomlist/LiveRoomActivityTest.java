package com.tang.fx2023.liveroom.ui.liveroomlist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.tang.fx2023.R;
import com.tang.fx2023.liveroom.ui.audience.TCAudienceActivity;
import com.tang.fx2023.ui.ScreenKit;
import com.tang.fx2023.ui.activity.work.NetVideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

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
        assertEquals("/upload/video/7003.mp4", play.getStringExtra(NetVideoPlayActivity.DATA));
    }
}
