/*
 * Plays the video at the DATA extra in a GSY player, titled by TITLE, with PHOTO_PATH loaded as
 * the cover image, and starts playing as soon as the screen is built. The player follows the
 * activity lifecycle: it is paused in onPause, resumed in onResume and released in onDestroy.
 */
package com.tang.fx2023.ui.activity.work;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tang.fx2023.R;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseActivity;

/**
 * 播放网络视频（录播）："DATA" 是视频地址，"TITLE" 是标题，"PHOTO_PATH" 是封面。
 */
public class NetVideoPlayActivity extends BaseActivity {
    public static final String DATA = "DATA";
    public static final String TITLE = "TITLE";
    public static final String PHOTO_PATH = "PHOTO_PATH";

    private StandardGSYVideoPlayer videoPlayer;
    private String url;
    private String title;
    private String photoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_video_play);
        // init must come before initView, which hands url and title to the player.
        init();
        initView();
    }

    @Override
    protected void init() {
        url = getIntent().getStringExtra(DATA);
        title = getIntent().getStringExtra(TITLE);
        photoPath = getIntent().getStringExtra(PHOTO_PATH);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.include_title)).setText(title);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        MoHuGlide.getInstance().glideImg(this, photoPath, (ImageView) findViewById(R.id.cover_image));
        videoPlayer = findViewById(R.id.video_player);
        videoPlayer.setUp(url, false, title);
        // Playback starts immediately, without waiting for the user.
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // release ends playback for good; the player is not used after this.
        videoPlayer.release();
        super.onDestroy();
    }
}
