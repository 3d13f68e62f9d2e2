/*
 * Plays one anchor's live stream for a viewer. init reads the room and anchor details from the
 * launching intent before initView uses them. initView fills the header and the cover, then enters
 * the room and, only if that succeeds, starts playing the stream into the video view. The cover
 * stays on top until playback reports success, and onDestroy leaves the room.
 */
package com.tang.fx2023.liveroom.ui.audience;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.liveroom.model.TRTCLiveRoom;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 观看直播间：显示直播标题、主播和封面，进入直播间后在播放器里播放主播的直播流；离开时退出直播间。
 */
public class TCAudienceActivity extends BaseActivity {
    private String roomTitle;
    private int groupId;
    private String pusherId;
    private String pusherName;
    private String coverPic;
    private String pusherAvatar;
    private TRTCLiveRoom liveRoom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_audience);
        init();
        initView();
    }

    @Override
    protected void init() {
        roomTitle = getIntent().getStringExtra("room_title");
        // A missing group_id gives 0, which is then both the room entered and the number shown.
        groupId = getIntent().getIntExtra("group_id", 0);
        pusherId = getIntent().getStringExtra("pusher_id");
        pusherName = getIntent().getStringExtra("pusher_name");
        coverPic = getIntent().getStringExtra("cover_pic");
        pusherAvatar = getIntent().getStringExtra("pusher_avatar");
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.include_title)).setText(roomTitle);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.pusher_name)).setText(pusherName);
        ((TextView) findViewById(R.id.room_id)).setText("房间号：" + groupId);
        ImageView cover = findViewById(R.id.cover_image);
        TextView status = findViewById(R.id.live_status);
        MoHuGlide.getInstance().glideImg(this, coverPic, cover);
        MoHuGlide.getInstance().glideHeadImg(this, pusherAvatar, (ImageView) findViewById(R.id.pusher_avatar));
        liveRoom = TRTCLiveRoom.sharedInstance(this);
        // A non-zero code means entering failed; playback is never started and the status text
        // keeps its layout value.
        liveRoom.enterRoom(groupId, (code, msg) -> {
            if (code != 0) {
                CustomToast.showToast(msg + "，无法观看直播");
                return;
            }
            // Playback is keyed by pusherId from the intent.
            liveRoom.startPlay(pusherId, (TXCloudVideoView) findViewById(R.id.audience_video_view), (playCode, playMsg) -> {
                if (playCode == 0) {
                    // 直播流开始播放，封面让出播放器
                    cover.setVisibility(View.GONE);
                    status.setText("直播中");
                } else {
                    // A failed play leaves the cover visible.
                    status.setText("主播暂时离开");
                }
            });
        });
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void onDestroy() {
        // This runs on every destroy, including when entering had failed.
        liveRoom.exitRoom(null);
        super.onDestroy();
    }
}
