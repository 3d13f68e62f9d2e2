/*
 * Reads the channel list from the intent, shows the first channel's name, and drives a PlayUtils
 * player on the surface view. One button toggles between starting and stopping playback. Player
 * errors come back as messages on a main-thread handler, which resets the button, and onDestroy
 * stops playback and logs the player out.
 */
package com.tang.fx2023.shop;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.realplay.PlayUtils;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 大华 7016 平台录像回放：回放所选通道当天零点到现在的录像（"channel_info_list" 传入通道列表，回放第一个）。
 */
public class PlayBackActivity extends BaseActivity {
    private List<VideoPlayModel> channels = new ArrayList<>();
    private PlayUtils playUtils;
    private boolean playing;
    private TextView playBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dh7016_play_back);
        init();
        initView();
    }

    @Override
    protected void init() {
        // A missing extra leaves channels empty; the name then stays unset and the button does
        // nothing.
        List<VideoPlayModel> list = (List<VideoPlayModel>) getIntent().getSerializableExtra("channel_info_list");
        if (list != null) {
            channels.addAll(list);
        }
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.include_title)).setText("回放");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        TextView channelName = findViewById(R.id.channel_name);
        playBtn = findViewById(R.id.play);
        SurfaceView surfaceView = findViewById(R.id.surface_view);
        // The handler is bound to the main looper, so its toast and button reset run on the UI
        // thread whichever thread sends the message.
        playUtils = new PlayUtils(this, 2, surfaceView, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == -2) { // the player's error text
                    CustomToast.showToast((String) msg.obj);
                    playing = false;
                    playBtn.setText("开始回放");
                }
            }
        });
        if (!channels.isEmpty()) {
            channelName.setText(channels.get(0).getChannelName());
        }
        playBtn.setOnClickListener(v -> {
            if (channels.isEmpty()) {
                return;
            }
            if (playing) {
                playUtils.stopPlayBack();
                playBtn.setText("开始回放");
            } else {
                // The range runs from midnight today to now: at 14:30 the start has its hour,
                // minute and second set to 0, and the end is the current time.
                Calendar start = Calendar.getInstance();
                start.set(Calendar.HOUR_OF_DAY, 0);
                start.set(Calendar.MINUTE, 0);
                start.set(Calendar.SECOND, 0);
                long startTime = start.getTimeInMillis();
                long endTime = System.currentTimeMillis();
                playUtils.setPlayback(channels.get(0), startTime, startTime, endTime);
                playBtn.setText("停止回放");
            }
            // Flipped after either branch; the error handler may later force it back to false, so
            // the next tap starts playback again.
            playing = !playing;
        });
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void onDestroy() {
        // Null only if initView never ran.
        if (playUtils != null) {
            playUtils.stopPlayBack();
            playUtils.logout();
        }
        super.onDestroy();
    }
}
