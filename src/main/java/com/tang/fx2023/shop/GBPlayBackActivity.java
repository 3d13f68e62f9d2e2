/*
 * Plays back recorded video for one device. It takes a start time from a date label, asks
 * WorkViewModel for a playback record covering a start-to-end window, and hands the returned HLS
 * address to SuperPlayerView. The model read from the intent supplies the device id, so it must be
 * set before initView triggers the first query. Orientation drives the layout: portrait shows the
 * header and bottom bar with a 16:9 player, while landscape hides them and sizes the player to
 * full screen. Both layouts use the three size fields captured in initView.
 */
package com.tang.fx2023.shop;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.old_yc.model.zhuisu.CameraFileModel;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ScreenUtils;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.tencent.liteav.demo.play.SuperPlayerConst;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 国标录像回放
 */
public class GBPlayBackActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.videoInfoUI_fullScreenBtn)
    ImageView videoInfoUIFullScreenBtn;
    @BindView(R.id.videoInfoUI_videoLayout)
    ConstraintLayout videoInfoUIVideoLayout;
    @BindView(R.id.capture)
    TextView capture;
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.pause)
    TextView pause;
    @BindView(R.id.sound)
    TextView sound;
    @BindView(R.id.play)
    TextView play;
    @BindView(R.id.speedAdd)
    TextView speedAdd;
    @BindView(R.id.playback_date)
    TextView playbackDate;
    @BindView(R.id.button_bytime_play)
    Button buttonBytimePlay;
    @BindView(R.id.ll_bytime_play)
    LinearLayout llBytimePlay;
    @BindView(R.id.button_bytime_stop)
    Button buttonBytimeStop;
    @BindView(R.id.ll_bytime_other)
    LinearLayout llBytimeOther;
    @BindView(R.id.start_playback)
    Button startPlayback;
    @BindView(R.id.bottom_ly)
    LinearLayout bottomLy;
    @BindView(R.id.videoInfoUI_gestureLayout_fullScreenBtn)
    ImageView videoInfoUIGestureLayoutFullScreenBtn;
    @BindView(R.id.videoInfoUI_gestureLayout)
    RelativeLayout videoInfoUIGestureLayout;
    @BindView(R.id.playBackUI_superPlayerView)
    SuperPlayerView playBackUISuperPlayerView;
    private VideoPlayModel model;
    private WorkViewModel workViewModel;

    /**
     * Portrait-oriented sizes captured in initView and reused by every later resize.
     * portScreenWidth is the player width in portrait and its height in landscape and full screen;
     * portScreenHeight is the reverse.
     */
    private int portScreenWidth;
    private int portScreenHeight;
    private int portVideoHeight;

    @Override
    protected void init() {
        // Device to play back. startPlayBack reads its device id, so the extra must be present by
        // the time that runs.
        model = (VideoPlayModel) getIntent().getSerializableExtra("model");
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gb_play_back);
        // Binding must come before initView, which writes to the bound views straight away.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);

        includeTitle.setText("录像回放");
        // Default start is midnight today. startPlayBack and chooseTime both parse this text back
        // with the pattern yyyy-MM-dd HH:mm:ss, so it must keep that shape.
        playbackDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00");

        // 初始化尺寸
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portScreenWidth = ScreenUtils.getScreenWidth(context);
            portScreenHeight = ScreenUtils.getScreenHeight(context);
            // Integer division runs before the multiply, so the height is rounded down to a
            // multiple of 9. For example, a 1080 px width gives 1080/16 = 67, times 9 = 603.
            portVideoHeight = (portScreenWidth / 16) * 9;
            setPortraitModel();
        } else {
            // The readings are swapped against the portrait branch, so portScreenWidth takes the
            // height reading and setLandscapeModel sizes the player portScreenHeight wide by
            // portScreenWidth tall.
            portScreenWidth = ScreenUtils.getScreenHeight(context);
            portScreenHeight = ScreenUtils.getScreenWidth(context);
            portVideoHeight = (portScreenWidth / 16) * 9;
            setLandscapeModel();
        }
        playBackUISuperPlayerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // 设置全屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // 设置全屏下 PlayerView 的宽高
                ViewGroup.LayoutParams params = playBackUISuperPlayerView.getLayoutParams();
                // Same full-screen size as setLandscapeModel: the portrait width and height
                // swapped.
                params.width = portScreenHeight;
                params.height = portScreenWidth;
                playBackUISuperPlayerView.setLayoutParams(params);
            }

            @Override
            public void onStopFullScreenPlay() {
                // 退出全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // 设置窗口下 PlayerView 的宽高
                ViewGroup.LayoutParams params = playBackUISuperPlayerView.getLayoutParams();
                // Back to the portrait 16:9 size that setPortraitModel also uses.
                params.width = portScreenWidth;
                params.height = portVideoHeight;
                playBackUISuperPlayerView.setLayoutParams(params);
            }

            @Override
            public void onClickFloatCloseBtn() {
                // 点击悬浮窗关闭按钮
                if (playBackUISuperPlayerView.getPlayMode() == SuperPlayerConst.PLAYMODE_FLOAT) {
                    // Leaves float mode before pausing so the player returns to its in-page
                    // window.
                    playBackUISuperPlayerView.requestPlayMode(SuperPlayerConst.PLAYMODE_WINDOW);
                }

                playBackUISuperPlayerView.onPause();
            }

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onClickSmallReturnBtn() {
            }
        });

        // The first query runs at once with the default midnight-today start.
        startPlayBack();
    }

    @OnClick({R.id.back_btn, R.id.videoInfoUI_fullScreenBtn, R.id.playback_date, R.id.videoInfoUI_gestureLayout_fullScreenBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.videoInfoUI_fullScreenBtn:
            case R.id.videoInfoUI_gestureLayout_fullScreenBtn: {
                // Both full-screen buttons only request the opposite orientation. The resize
                // happens in onConfigurationChanged, or in initView if the activity is recreated.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    //portrait(竖屏)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            }
            case R.id.playback_date: {
                chooseTime();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 选择时间
     */
    private void chooseTime() {
        // The picker opens on the current label text, and the callback receives the chosen time as
        // a yyyy-MM-dd HH:mm:ss string.
        PickviewUtils.getInstance().addYearMonthDataPick(playbackDate.getText().toString().trim(), this, (date, selectedTime) -> {
            Date date1 = null;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                date1 = formatter.parse(selectedTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date date2 = new Date();
            // Despite its name this is a difference in seconds. Zero or negative means the chosen
            // time is now or later, which is rejected.
            long between_days = (date2.getTime() - date1.getTime()) / 1000;
            if (between_days <= 0) {
                CustomToast.showToast("开始时间不能小于当前时间");
                return;
            }
            //开始查询
            showDialog();
            // The label must be updated before startPlayBack, which reads the start time back from
            // it.
            playbackDate.setText(selectedTime);
            startPlayBack();
        });
    }

    /**
     * 开始回放
     */
    private void startPlayBack() {
        showDialog();

        String startTime = playbackDate.getText().toString().trim();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Whole days between start and now, truncated by integer division. A start 10 hours ago
        // gives 36,000,000 / 86,400,000 = 0; one 30 hours ago gives 1.
        Date date2 = new Date();
        /*
        * 获取两个时间的差值（天）
        * getTime() 返回值单位为毫秒
        * */

        long between_days = (date2.getTime() - date.getTime()) / (1000 * 24 * 60 * 60);
        Log.d("DELTA", "DELTA=======>" + between_days);

        String endTime;
        // If the start is less than a full day ago (or in the future), the window ends now.
        // Otherwise it ends at 23:59:59 on the start's own date, so an older start covers only the
        // rest of that day.
        if (between_days <= 0) {
            endTime = TimeChange.SystemTimeToData2();//当前时间
        } else {
            endTime = playbackDate.getText().toString().trim();
            // The first 10 characters are the yyyy-MM-dd part of the label.
            endTime = endTime.substring(0, 10) + " 23:59:59";// 所选日期当天的结束时间
        }
        // Each call registers another observer tied to this activity's lifecycle. The loading
        // dialog stays up for any status other than SUCCESS or ERROR.
        workViewModel.gbBackInfo(model.getDeviceId(), startTime, endTime).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // 成功
                dialogDismiss();
                if (resource.data != null) {
                    CameraFileModel info = resource.data;
                    // Clears the previous stream before the new HLS address is played.
                    playBackUISuperPlayerView.resetPlayer();

                    SuperPlayerModel playSuperPlayerModel = new SuperPlayerModel();
                    playSuperPlayerModel.title = info.getChannelName();
                    playSuperPlayerModel.url = info.getHLS();
                    playBackUISuperPlayerView.playWithModel(playSuperPlayerModel);
                } else {
                    // Success with no data is reported the same way as an error: no playback
                    // available.
                    CustomToast.showToast("暂无回放");
                }
            }
            if (resource.status == Status.ERROR) {
                CustomToast.showToast("暂无回放");
                dialogDismiss();
            }
        });
    }

    @Override
    public void onDestroy() {

        // 释放 SuperPlayer 资源；非悬浮窗模式下重置播放器
        playBackUISuperPlayerView.release();
        // release runs in every mode; resetPlayer is skipped while the player is in float mode.
        if (playBackUISuperPlayerView.getPlayMode() != SuperPlayerConst.PLAYMODE_FLOAT) {
            playBackUISuperPlayerView.resetPlayer();
        }

        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 根据屏幕方向重新设置播放器的大小
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Only the layout is redone here; the size fields keep the portrait-oriented values
            // from initView.
            setPortraitModel();
        } else {
            setLandscapeModel();
        }
    }

    /**
     * Portrait layout: clears full screen, sizes the player to the screen width by the 16:9
     * height, shows the header and bottom bar, and hides the gesture layout.
     */
    private void setPortraitModel() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams params_curize = playBackUISuperPlayerView.getLayoutParams();
        params_curize.width = portScreenWidth;
        params_curize.height = portVideoHeight;
        playBackUISuperPlayerView.setLayoutParams(params_curize);

        includeHead.setVisibility(View.VISIBLE);
        bottomLy.setVisibility(View.VISIBLE);
        videoInfoUIGestureLayout.setVisibility(View.GONE);
    }

    /**
     * Landscape layout: turns on the full-screen flag, sizes the player with the portrait sizes
     * swapped, hides the header and bottom bar, and shows the gesture layout.
     */
    private void setLandscapeModel() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams params_curize = playBackUISuperPlayerView.getLayoutParams();
        params_curize.width = portScreenHeight;
        params_curize.height = portScreenWidth;
        playBackUISuperPlayerView.setLayoutParams(params_curize);

        includeHead.setVisibility(View.GONE);
        bottomLy.setVisibility(View.GONE);
        videoInfoUIGestureLayout.setVisibility(View.VISIBLE);
    }

}
