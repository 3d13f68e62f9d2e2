/*
 * Plays a camera device's recorded video for one chosen day. The device comes from the "model"
 * intent extra read in init. initView titles the screen, sets the date label to today at midnight,
 * sizes the player for the current orientation and at once asks for playback. startPlayBack sends
 * the day's time range to WorkViewModel.rtmpBackInfo and plays the first file returned. Picking a
 * date repeats that request, and orientation changes, which the fullscreen buttons request, resize
 * the player and swap which surrounding views are visible.
 */
package com.tang.fx2023.shop;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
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
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ScreenUtils;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RtmpPlayBackActivity extends BaseActivity {
    /**
     * Each view field below is filled by ButterKnife.bind in onCreate, so none may be used before
     * setContentView and bind have run.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.playback_date)
    TextView playbackDate;
    @BindView(R.id.start_playback)
    Button startPlayback;
    @BindView(R.id.ll_bytime_other)
    LinearLayout llBytimeOther;
    @BindView(R.id.button_bytime_play)
    Button buttonBytimePlay;
    @BindView(R.id.button_bytime_stop)
    Button buttonBytimeStop;
    @BindView(R.id.ll_bytime_play)
    LinearLayout llBytimePlay;
    @BindView(R.id.videoInfoUI_fullScreenBtn)
    ImageView videoInfoUIFullScreenBtn;
    @BindView(R.id.videoInfoUI_gestureLayout_fullScreenBtn)
    ImageView videoInfoUIGestureLayoutFullScreenBtn;
    @BindView(R.id.videoInfoUI_gestureLayout)
    RelativeLayout videoInfoUIGestureLayout;
    @BindView(R.id.videoInfoUI_videoLayout)
    ConstraintLayout videoInfoUIVideoLayout;
    @BindView(R.id.bottom_ly)
    LinearLayout bottomLy;
    @BindView(R.id.play)
    TextView play;
    @BindView(R.id.pause)
    TextView pause;
    @BindView(R.id.speedAdd)
    TextView speedAdd;
    @BindView(R.id.sound)
    TextView sound;
    @BindView(R.id.capture)
    TextView capture;
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.playBackUI_superPlayerView)
    SuperPlayerView playBackUISuperPlayerView;

    private WorkViewModel workViewModel;

    /**
     * Its getDeviceId is the device whose recordings are asked for, so startPlayBack needs this to
     * be non-null.
     */
    private VideoPlayModel model;

    /**
     * These three fields always hold portrait measures, whatever orientation the activity starts
     * in, because the landscape branch in initView swaps the screen width and height before
     * storing them.
     */
    private int portScreenWidth;
    private int portScreenHeight;
    private int portVideoHeight;

    @Override
    protected void init() {
        model = (VideoPlayModel) getIntent().getSerializableExtra("model");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtmp_play_back);
        ButterKnife.bind(this);

        // The view model is created before initView, because initView ends by calling
        // startPlayBack, which uses it.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        //设置头部 margin
        setBarMargin(includeHead);

        includeTitle.setText("录像回放");

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // The label doubles as the query start, so it must keep the "yyyy-MM-dd HH:mm:ss" form
        // that startPlayBack cuts into.
        playbackDate.setText(df.format(new Date()) + " 00:00:00");

        if (getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            portScreenWidth = ScreenUtils.getScreenWidth(context);
            portScreenHeight = ScreenUtils.getScreenHeight(context);
            // Integer division runs before the multiply, so a 1080-pixel width gives 1080 / 16 =
            // 67, times 9 = 603, slightly under a true 16:9 height of 607.
            portVideoHeight = portScreenWidth / 16 * 9;
            setPortraitModel();
        } else {
            portScreenWidth = ScreenUtils.getScreenHeight(context);
            portScreenHeight = ScreenUtils.getScreenWidth(context);
            portVideoHeight = portScreenWidth / 16 * 9;
            setLandscapeModel();
        }

        // The player reports its own fullscreen, float window and back-button events here,
        // separately from the orientation handling done by the activity's buttons.
        playBackUISuperPlayerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // Here the player takes the swapped portrait sizes, so its width is the portrait
                // screen height.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams = playBackUISuperPlayerView.getLayoutParams();
                layoutParams.width = portScreenHeight;
                layoutParams.height = portScreenWidth;
                playBackUISuperPlayerView.setLayoutParams(layoutParams);
            }

            @Override
            public void onStopFullScreenPlay() {
                // Leaving fullscreen restores the portrait-width, 16:9-height box that
                // setPortraitModel also uses.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams = playBackUISuperPlayerView.getLayoutParams();
                layoutParams.width = portScreenWidth;
                layoutParams.height = portVideoHeight;
                playBackUISuperPlayerView.setLayoutParams(layoutParams);
            }

            @Override
            public void onClickFloatCloseBtn() {
                // 3: floating window mode, 1: windowed mode
                if (playBackUISuperPlayerView.getPlayMode() == 3) {
                    playBackUISuperPlayerView.requestPlayMode(1);
                }
                // Playback is paused after any float-to-window switch, so closing the float button
                // never leaves audio running.
                playBackUISuperPlayerView.onPause();
            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartFloatWindowPlay() {

            }
        });

        // Playback starts without any user action, using the default date set above.
        startPlayBack();
    }

    @Override
    protected void initViewModel() {

    }

    @OnClick({R.id.playback_date, R.id.videoInfoUI_fullScreenBtn, R.id.back_btn, R.id.videoInfoUI_gestureLayout_fullScreenBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.playback_date:
                chooseTime();
                break;
            case R.id.videoInfoUI_gestureLayout_fullScreenBtn:
            case R.id.videoInfoUI_fullScreenBtn:
                // The button only requests the other orientation. The resize and the view
                // visibility changes follow from onConfigurationChanged when the configuration
                // change arrives.
                if (getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                else
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            default:

                break;
        }
    }

    //选择日期
    private void chooseTime() {
        // The picker is seeded with the current label text. Its callback puts the chosen text in
        // the label before calling startPlayBack, which reads the range back from that label.
        PickviewUtils.getInstance().addYearMonthDataPick(playbackDate.getText().toString().trim(), this, (date, msg) -> {
            showDialog();
            playbackDate.setText(msg);
            startPlayBack();
        });
    }

    //开始回放
    private void startPlayBack() {
        showDialog();
        String startDate = playbackDate.getText().toString().trim();
        // The first 10 characters are taken as the date, so "2024-05-01 00:00:00" yields an end of
        // "2024-05-01 23:59:59". The label must therefore start with a full yyyy-MM-dd date.
        String endDate = playbackDate.getText().toString().trim().substring(0, 10) + " 23:59:59";

        // Each call registers a new observer on the LiveData that rtmpBackInfo returns, tied to
        // this activity's lifecycle. The loading dialog shown above is dismissed only on SUCCESS
        // or ERROR.
        workViewModel.rtmpBackInfo(model.getDeviceId(), startDate, endDate).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                if (listResource.data != null && listResource.data.size() > 0) {
                    // Only the first file in the returned list is played. This local variable
                    // hides the activity's model field inside the lambda.
                    CameraFileModel model = listResource.data.get(0);
                    // The player is reset before the new source is loaded, so a new date replaces
                    // the video that was playing.
                    playBackUISuperPlayerView.resetPlayer();

                    SuperPlayerModel superPlayerModel = new SuperPlayerModel();
                    superPlayerModel.title = model.getFileName();
                    superPlayerModel.url = model.getPlayBackAddress();
                    playBackUISuperPlayerView.playWithModel(superPlayerModel);
                } else {
                    CustomToast.showToast("暂无回放");
                }
            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The player is released first. It is reset only when it is not in floating-window mode.
        playBackUISuperPlayerView.release();
        // 3: floating window mode
        if (playBackUISuperPlayerView.getPlayMode() != 3) {
            playBackUISuperPlayerView.resetPlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //监听横竖屏切换，进行layout设置
        if (newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            setPortraitModel();
        else
            setLandscapeModel();

    }

    //竖屏模式
    private void setPortraitModel() {
        // The window leaves fullscreen and the player gets the portrait box. The gesture layout is
        // hidden because the header and bottom bar are shown again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams layoutParams = playBackUISuperPlayerView.getLayoutParams();
        layoutParams.width = portScreenWidth;
        layoutParams.height = portVideoHeight;
        playBackUISuperPlayerView.setLayoutParams(layoutParams);

        includeHead.setVisibility(View.VISIBLE);
        bottomLy.setVisibility(View.VISIBLE);
        videoInfoUIGestureLayout.setVisibility(View.GONE);
    }

    //横屏模式
    private void setLandscapeModel() {
        // The window goes fullscreen and the player fills the screen, using the stored portrait
        // height as its width. The header and bottom bar are hidden, and the gesture layout, with
        // its own fullscreen button, takes their place.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams layoutParams = playBackUISuperPlayerView.getLayoutParams();
        layoutParams.width = portScreenHeight;
        layoutParams.height = portScreenWidth;
        playBackUISuperPlayerView.setLayoutParams(layoutParams);

        includeHead.setVisibility(View.GONE);
        bottomLy.setVisibility(View.GONE);
        videoInfoUIGestureLayout.setVisibility(View.VISIBLE);
    }
}
