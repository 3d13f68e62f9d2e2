/*
 * Shows the cleaning records for the id passed in the FID extra and plays their camera video,
 * either live or as playback of one record's time window. setCleaningList fills the list and
 * builds the live connection and PlayUtils from the first record. It then leaves live mode active
 * with no record selected. Tapping a record stops live, selects that record and starts playback.
 * RTMP devices play through SuperPlayerView; DHNVR, HKNVR and DH7016 devices play through
 * PlayUtils on the SurfaceView. Closing playback returns to live mode, and produceBaseModel,
 * playState and the two started flags are shared by the buttons, the seek bar and mHandler.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.ProduceCleanAdapter;
import com.tang.fx2023.old_yc.contract.zhuisu.IProduceView;
import com.tang.fx2023.old_yc.model.zhuisu.CameraFileModel;
import com.tang.fx2023.old_yc.presenter.zhuisu.ProducePresenter;
import com.tang.fx2023.old_yc.view.zhuisu.operate.ProduceOperateActivity;
import com.tang.fx2023.realplay.PlayUtils;
import com.tang.fx2023.realplay.ProduceModel;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ScreenUtils;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as its own click listener for the buttons and title, and as the item listener for the
 * record list, so onClick and onItemClick share all the playback state held in the fields below.
 */
public class ProduceActivity extends BaseMvpActivity<ProducePresenter> implements IProduceView, View.OnClickListener, MRecyclerItemClickListener {
    private RelativeLayout titleLayout;
    private ImageView backImg;
    private TextView titleText;
    private TextView titleOtherTx;

    private ImageView realAndPauseBtn, backAndPauseBtn, backCloseBtn, fullScreenBtn;
    private TextView startTimeTx, endTimeTx, currentTimeTx;
    private SeekBar mSeekBar;

    private RecyclerView mRecyclerView;
    private ProduceCleanAdapter mAdapter;

    private SuperPlayerView superPlayerView;

    /**
     * Null until a non-empty list arrives in setCleaningList, which also makes the live controls
     * visible.
     */
    private PlayUtils playUtils;
    /**
     * Picks the PlayUtils back end from the first record's brand: 0 for DHNVR, 1 for HKNVR, 2 for
     * DH7016. Any other brand leaves it at -1.
     */
    private int modeType;

    private SurfaceView surfaceView;
    /**
     * Becomes true once live has been opened, so later presses of the live button pause or resume
     * instead of reconnecting. It is cleared by closeLive and by handler message -2.
     */
    private boolean isRealPlayAndPause;
    /**
     * Becomes true once playback of the selected record has been opened. It is cleared by
     * closePlayBack, by onItemClick when a different record is chosen, and by handler message -2.
     */
    private boolean isPlayBackAndPause;
    private short playState;
    /**
     * Holds the live connection settings copied from the first record. It stays null until a
     * non-empty list loads, and the live button and onStop check it.
     */
    private VideoPlayModel videoPlayModel;
    /**
     * Holds the record chosen for playback; null means live mode. onItemClick sets it, and
     * closePlayBack and the end of setCleaningList clear it.
     */
    private ProduceModel produceBaseModel;
    private SimpleDateFormat dateFormat;
    private Calendar calendar;

    /**
     * Portrait-orientation sizes, kept in portrait terms whatever orientation the screen starts
     * in, so the landscape layouts can simply swap them.
     */
    private int portScreenWidth;
    private int portScreenHeight;
    private int portVideoHeight;

    private boolean isCleanLoading;

    private String fid;

    public ProduceActivity() {
        // playState: -1 means nothing has started, 0 means playing, 1 means paused. The live and
        // playback buttons share it.
        playState = -1;
        modeType = -1;
        // Must match the cleaning times parsed in setCleaningList and the time strings reported to
        // setProgressView.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        calendar = Calendar.getInstance();
    }

    @Override
    protected ProducePresenter createPresenter() {
        return new ProducePresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The same id is sent to the presenter in initData and forwarded to ProduceOperateActivity
        // from the title action.
        fid = getIntent().getStringExtra("FID");

        titleLayout = findViewById(R.id.videoBackUI_titleLayout);
        backImg = findViewById(R.id.titleUI_backButton);
        titleText = findViewById(R.id.titleUI_titleTx);
        titleOtherTx = findViewById(R.id.titleUI_otherTx);

        titleText.setText("预加工");
        titleOtherTx.setVisibility(View.VISIBLE);
        titleOtherTx.setText("去制作");

        surfaceView = findViewById(R.id.videoBackUI_surfaceView);

        realAndPauseBtn = findViewById(R.id.videoBackUI_realAndPauseBtn);
        backAndPauseBtn = findViewById(R.id.videoBackUI_backAndPauseBtn);
        backCloseBtn = findViewById(R.id.videoBackUI_backCloseBtn);
        fullScreenBtn = findViewById(R.id.videoBackUI_fullScreenBtn);
        mSeekBar = findViewById(R.id.videoBackUI_seekBar);
        startTimeTx = findViewById(R.id.videoBackUI_startTimeTx);
        endTimeTx = findViewById(R.id.videoBackUI_endTimeTx);
        currentTimeTx = findViewById(R.id.videoBackUI_currentTimeTx);

        mRecyclerView = findViewById(R.id.videoBackUI_recyclerView);

        superPlayerView = findViewById(R.id.playBackUI_superPlayerView);

        // Writes the player settings into the shared SuperPlayerGlobalConfig instance before any
        // video is played.
        setPlayerConfig();

        // In landscape the screen width and height are read swapped, so the port fields hold
        // portrait values either way. The division happens before the multiply: a 1080-wide screen
        // gives 1080 / 16 = 67, times 10 = 670 pixels of video height, not 675.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portScreenWidth = ScreenUtils.getScreenWidth(context);
            portScreenHeight = ScreenUtils.getScreenHeight(context);
            portVideoHeight = portScreenWidth / 16 * 10;
            setPortraitModel();
        } else {
            portScreenWidth = ScreenUtils.getScreenHeight(context);
            portScreenHeight = ScreenUtils.getScreenWidth(context);
            portVideoHeight = portScreenWidth / 16 * 10;
            setLandscapeModel();
        }

        // The full-screen callbacks resize the player view the way the orientation methods resize
        // the SurfaceView. Entering full screen uses the portrait pair swapped; leaving it
        // restores portScreenWidth by portVideoHeight.
        superPlayerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams = superPlayerView.getLayoutParams();
                layoutParams.width = portScreenHeight;
                layoutParams.height = portScreenWidth;
                superPlayerView.setLayoutParams(layoutParams);
            }

            @Override
            public void onStopFullScreenPlay() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams = superPlayerView.getLayoutParams();
                layoutParams.width = portScreenWidth;
                layoutParams.height = portVideoHeight;
                superPlayerView.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onClickFloatCloseBtn() {
                // 3：悬浮窗模式，1：窗口模式
                if (superPlayerView.getPlayMode() == 3) {
                    superPlayerView.requestPlayMode(1);
                }
                // The player is paused whether or not it was floating, so closing the floating
                // window also stops the video.
                superPlayerView.onPause();
            }

            @Override
            public void onClickSmallReturnBtn() {
            }
        });

        mAdapter = new ProduceCleanAdapter(this);
        mAdapter.setMClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        realAndPauseBtn.setOnClickListener(this);
        backAndPauseBtn.setOnClickListener(this);
        backCloseBtn.setOnClickListener(this);
        fullScreenBtn.setOnClickListener(this);

        // The seek bar stays disabled until playback is actually playing; the playback button
        // enables and disables it as playState flips.
        mSeekBar.setProgress(0);
        mSeekBar.setEnabled(false);
        mSeekBar.setOnSeekBarChangeListener(new MSeekBarChangeListener());

        backImg.setOnClickListener(this);
        titleOtherTx.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_back;
    }

    @Override
    protected void init() {

    }

    @Override
    public void initData() {
        super.initData();

        // isCleanLoading is cleared again in finishCleaningList, which also hides the loading
        // indicator.
        isCleanLoading = true;
        presenter.getCleanningList(fid);
    }

    private void setPlayerConfig() {
        // The floating window is placed at the top-left corner as a 960 by 540 box, which is 16:9.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        //开启悬浮窗播放
        prefs.enableFloatWindow = true;
        //设置悬浮窗位置和尺寸
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        rect.width = 960;
        rect.height = 540;
        prefs.floatViewRect = rect;
        // 设置播放器最大缓冲个数
        prefs.maxCacheItem = 5;
        // 设置硬件加速
        prefs.enableHWAcceleration = true;
        // 设置渲染模式
        prefs.renderMode = 1;
    }

    /**
     * Handles string progress from message -5. The time must match the yyyy-MM-dd HH:mm:ss
     * pattern; a string that fails to parse leaves the views unchanged. The percentage is computed
     * in float and truncated: 15 minutes into a 60-minute window gives 900000 * 100 / 3600000 =
     * 25.
     */
    private void setProgressView(String timeFomat, long startMills, long endMills) {
        try {
            Date date = dateFormat.parse(timeFomat);
            long playMills = date.getTime();
            // The update is skipped when the label text already equals the reported string.
            if (!currentTimeTx.getText().toString().equals(timeFomat)) {
                calendar.setTimeInMillis(playMills);
                setTimeTx(currentTimeTx);

                int position = (int) ((float) ((playMills - startMills) * 100) / (endMills - startMills));
                if (mSeekBar.getProgress() != position) {
                    mSeekBar.setProgress(position);
                }
            }
        } catch (ParseException e) {
        }
    }

    /**
     * Handles millisecond progress from message -6 using whole-number long arithmetic, so the
     * percentage is truncated: 899999 ms into a 3600000 ms window gives 24, not 25.
     */
    private void setProgressViewHik(long playMills, long startMills, long endMills) {
        calendar.setTimeInMillis(playMills);
        setTimeTx(currentTimeTx);

        int position = (int) ((playMills - startMills) * 100 / (endMills - startMills));
        if (mSeekBar.getProgress() != position) {
            mSeekBar.setProgress(position);
        }
    }

    /**
     * Formats whatever time calendar currently holds as HH:mm:ss. Callers must set calendar right
     * before calling, since the one shared instance is overwritten each time.
     */
    private void setTimeTx(TextView tx) {
        String time = String.format("%02d:%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        tx.setText(time);
    }

    //  选择actionMode 0，全部不可见   1，显示实时播放控件   2，显示回放控件
    private void setRealAndBackView(int actionMode) {
        // Mode 0 is used when the list is empty. Values other than 0, 1 and 2 leave every control
        // as it is.
        if (actionMode == 0) {
            realAndPauseBtn.setVisibility(View.GONE);
            backAndPauseBtn.setVisibility(View.GONE);
            backCloseBtn.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.GONE);
            startTimeTx.setVisibility(View.GONE);
            endTimeTx.setVisibility(View.GONE);
            currentTimeTx.setVisibility(View.GONE);
            fullScreenBtn.setVisibility(View.GONE);
        } else if (actionMode == 1) {
            realAndPauseBtn.setVisibility(View.VISIBLE);
            backAndPauseBtn.setVisibility(View.GONE);
            backCloseBtn.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.GONE);
            startTimeTx.setVisibility(View.GONE);
            endTimeTx.setVisibility(View.GONE);
            currentTimeTx.setVisibility(View.GONE);
            fullScreenBtn.setVisibility(View.VISIBLE);
        } else if (actionMode == 2) {
            realAndPauseBtn.setVisibility(View.GONE);
            backAndPauseBtn.setVisibility(View.VISIBLE);
            backCloseBtn.setVisibility(View.VISIBLE);
            mSeekBar.setVisibility(View.VISIBLE);
            startTimeTx.setVisibility(View.VISIBLE);
            endTimeTx.setVisibility(View.VISIBLE);
            currentTimeTx.setVisibility(View.VISIBLE);
            fullScreenBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reapplies the layout for the new orientation using the sizes fixed in initView, so
        // nothing is measured again here.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitModel();
        } else {
            setLandscapeModel();
        }
    }

    /**
     * Gives the SurfaceView the full portrait width and the derived video height, and shows the
     * title and the list below it.
     */
    private void setPortraitModel() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
        layoutParams.width = portScreenWidth;
        layoutParams.height = portVideoHeight;
        surfaceView.setLayoutParams(layoutParams);

        titleLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the portrait pair so the SurfaceView fills the landscape screen, and hides the title
     * and list so only the video remains.
     */
    private void setLandscapeModel() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
        layoutParams.width = portScreenHeight;
        layoutParams.height = portScreenWidth;
        surfaceView.setLayoutParams(layoutParams);

        titleLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // In landscape the title back button first returns to portrait; only a press made in
            // portrait closes the screen.
            case R.id.titleUI_backButton:
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finish();
                }
                break;

            case R.id.videoBackUI_backAndPauseBtn:
                if (null == produceBaseModel || !"True".equals(produceBaseModel.getIsState())) {
                    showtoast("当前设备不在线");
                    return;
                }
                // RTMP devices play a recorded file in SuperPlayerView instead of using PlayUtils,
                // so the SurfaceView is hidden. This branch keeps no play state, so each press
                // repeats the request.
                if (produceBaseModel.getBrandType().equals("RTMP")) {
                    surfaceView.setVisibility(View.GONE);
                    superPlayerView.setVisibility(View.VISIBLE);
                    // 点击回放时：当前录制记录有清算时间就使用清算时间，没有就使用生产时间
                    String startTime = produceBaseModel.getCleaningTime();
                    String endTime = produceBaseModel.getCleaningEndTime();
                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                        startTime = produceBaseModel.getProductionStartTime();
                        endTime = produceBaseModel.getProductionEndTime();
                    }
                    // Asks for page 1 with up to 20 entries for the chosen window;
                    // setCameraFileList plays only the first file of whatever list it receives.
                    presenter.getCameraFileList(produceBaseModel.getDeviceId(), startTime, endTime, 1, 20, true);
                } else {
                    surfaceView.setVisibility(View.VISIBLE);
                    superPlayerView.setVisibility(View.GONE);

                    if ("DHNVR".equals(produceBaseModel.getBrandType()) || "HKNVR".equals(produceBaseModel.getBrandType()) || "DH7016".equals(produceBaseModel.getBrandType())) {
                        // Zero times mean there is no playback window. setCleaningList sets them
                        // only when both cleaning times parse.
                        if (produceBaseModel.getStartTimeLong() == 0 || produceBaseModel.getEndTimeLong() == 0) {
                            showtoast("当前数据没有设置回放时间段");
                            return;
                        }

                        // The first press opens playback at the window start. Later presses flip
                        // playState between 0 (playing) and 1 (paused). Seeking is allowed only while
                        // playing.
                        if (!isPlayBackAndPause) {
                            isPlayBackAndPause = true;
                            backAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                            playState = 0;
                            openPlayBack(produceBaseModel.getStartTimeLong());
                            mSeekBar.setProgress(0);
                            mSeekBar.setEnabled(true);
                        } else {
                            if (playState == 0) {
                                playState = 1;
                                backAndPauseBtn.setImageResource(R.mipmap.ic_video_playback_play);
                                mSeekBar.setEnabled(false);
                            } else {
                                playState = 0;
                                backAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                                mSeekBar.setEnabled(true);
                            }

                            // The new playState is passed on: 0 after a resume, 1 after a pause.
                            playUtils.pauseOrPlay(playState);
                        }
                    } else {
                        showtoast("当前设备不支持");
                        return;
                    }
                }
                break;

            case R.id.videoBackUI_backCloseBtn:
                closePlayBack();
                break;

            case R.id.videoBackUI_fullScreenBtn:
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // This only requests the rotation. The video is resized by setPortraitModel or
                    // setLandscapeModel once the orientation has changed.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;

            case R.id.videoBackUI_realAndPauseBtn:
                // Live uses the model copied from the first record in setCleaningList, not the
                // selected record.
                if (null == videoPlayModel || !"True".equals(videoPlayModel.getIsState())) {
                    showtoast("当前设备不在线");
                    return;
                }

                if ("DHNVR".equals(videoPlayModel.getCameraType()) || "HKNVR".equals(videoPlayModel.getCameraType()) || "DH7016".equals(videoPlayModel.getCameraType())) {
                    // Uses the same toggle scheme as the playback button, but there is no seek bar
                    // to enable or disable for live.
                    if (!isRealPlayAndPause) {
                        isRealPlayAndPause = true;
                        realAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                        playState = 0;
                        openLive();
                    } else {
                        if (playState == 0) {
                            playState = 1;
                            realAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                        } else {
                            playState = 0;
                            realAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                        }

                        playUtils.pauseOrPlay(playState);
                    }
                } else {
                    showtoast("当前设备不支持");
                    return;
                }
                break;

            // Passes the same FID to ProduceOperateActivity and finishes this screen, so going
            // back from there does not return here.
            case R.id.titleUI_otherTx:
                Intent intent = new Intent(ProduceActivity.this, ProduceOperateActivity.class);
                intent.putExtra("FID", fid);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int position, int id, View... v) {
        // 20：列表项的回放点击
        if (id == 20) {
            // For a different record, the row marks are reset (0 for the tapped row, -1 for the
            // others), the labels show its window and the old playback is stopped. For the same
            // record nothing is reset, so the simulated button press below only pauses or resumes
            // it.
            ProduceModel model = mAdapter.getDatas().get(position);
            if ("True".equals(model.getIsState())) {
                if (!model.equals(produceBaseModel)) {
                    for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                        if (i == position) {
                            mAdapter.getDatas().get(i).setPlayBackState(0);
                        } else {
                            mAdapter.getDatas().get(i).setPlayBackState(-1);
                        }
                    }
                    mAdapter.notifyDataSetChanged();

                    // No record is selected only in live mode, after list load or closePlayBack.
                    // Live is stopped and the playback controls are shown before the new record
                    // starts.
                    if (null == produceBaseModel) {
                        closeLive();
                    }

                    mSeekBar.setProgress(0);
                    mSeekBar.setEnabled(false);

                    produceBaseModel = model;
                    // The start and end labels are filled from the times parsed in
                    // setCleaningList, reusing the shared calendar for both.
                    calendar.setTimeInMillis(produceBaseModel.getStartTimeLong());
                    setTimeTx(startTimeTx);
                    calendar.setTimeInMillis(produceBaseModel.getEndTimeLong());
                    setTimeTx(endTimeTx);
                    isPlayBackAndPause = false;
                    playState = -1;
                    playUtils.stopPlayBack();
                }
                // Runs the playback button logic, which checks the brand and the window. Because
                // isPlayBackAndPause was just cleared for a new record, it opens playback from the
                // window start.
                backAndPauseBtn.callOnClick();
            } else {
                showtoast("当前设备不在线");
            }
        }
    }

    @Override
    public void setCleaningList(List<ProduceModel> list) {
        mAdapter.setDatas(list);

        if (list.size() > 0) {
            // The first record's connection settings drive the live view. No record stays selected
            // in live mode.
            produceBaseModel = mAdapter.getDatas().get(0);
            for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                ProduceModel model = mAdapter.getDatas().get(i);
                // Records missing either cleaning time are skipped, and a parse failure is
                // swallowed. Such records keep whatever times they already had, and the playback
                // button refuses them when those are zero.
                if (null == model.getCleaningTime() || null == model.getCleaningEndTime()) {
                    continue;
                }
                try {
                    Date startDate = dateFormat.parse(model.getCleaningTime());
                    Date endDate = dateFormat.parse(model.getCleaningEndTime());
                    model.setStartTimeLong(startDate.getTime());
                    model.setEndTimeLong(endDate.getTime());
                } catch (ParseException e) {
                }
            }


            videoPlayModel = new VideoPlayModel();
            videoPlayModel.setIpAddress(produceBaseModel.getIpAddress());
            videoPlayModel.setProxyPort(produceBaseModel.getProxyPort());
            videoPlayModel.setChannelNo(produceBaseModel.getChannelNo());
            videoPlayModel.setUserName(produceBaseModel.getUserName());
            videoPlayModel.setUPassWord(produceBaseModel.getUPassWord());
            videoPlayModel.setCameraType(produceBaseModel.getBrandType());
            videoPlayModel.setIsState(produceBaseModel.getIsState());

            if ("DHNVR".equals(produceBaseModel.getBrandType())) {
                modeType = 0;
            } else if ("HKNVR".equals(produceBaseModel.getBrandType())) {
                modeType = 1;
            } else if ("DH7016".equals(produceBaseModel.getBrandType())) {
                modeType = 2;
            }
            // A new PlayUtils is built on each non-empty list load, bound to the SurfaceView, the
            // chosen modeType and mHandler.
            playUtils = new PlayUtils(context, modeType, surfaceView, mHandler);
            produceBaseModel = null;

            // Only the live controls are shown at first; the playback controls appear after
            // closeLive or handler message -4.
            setRealAndBackView(1);
        } else {
            setRealAndBackView(0);
        }
    }

    @Override
    public void finishCleaningList() {
        isCleanLoading = false;
        hideLoading();
    }

    @Override
    public void setCameraFileList(List<CameraFileModel> list) {
        // Only the first file is played; a null or empty list leaves the current video as it is.
        // The player is reset before the new model is given to it.
        if (list != null && list.size() > 0) {
            CameraFileModel mCameraFileModel = list.get(0);

            stopPlay();

            SuperPlayerModel playerModel = new SuperPlayerModel();
            playerModel.title = mCameraFileModel.getFileName();
            playerModel.url = mCameraFileModel.getPlayBackAddress();
            superPlayerView.playWithModel(playerModel);
        }
    }

    private void stopPlay() {
        superPlayerView.resetPlayer();
    }

    @Override
    public void finishCameraFileListLoad() {

    }

    /**
     * The loading indicator shown here is hidden by handler messages -2, -3 or -4.
     */
    private void openLive() {
        showLoading();

        playUtils.setLive(videoPlayModel);
    }

    /**
     * Resets the live button and state, then switches to the playback controls. closeLive is
     * called only from onItemClick, just before a record starts playing.
     */
    private void closeLive() {
        realAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
        isRealPlayAndPause = false;
        playState = -1;
        playUtils.stopLive();

        setRealAndBackView(2);
    }

    /**
     * Always plays the selected record from the given time, so produceBaseModel must already be
     * set.
     */
    private void openPlayBack(long playMills) {
        showLoading();

        playUtils.setPlayback(produceBaseModel, playMills);
    }

    /**
     * Undoes what onItemClick set up: labels back to 00:00, row marks cleared, no record selected
     * and the live controls shown again. Live is not reopened; the live button has to be pressed
     * for that.
     */
    private void closePlayBack() {
        backAndPauseBtn.setImageResource(R.mipmap.ic_video_playback_play);
        mSeekBar.setProgress(0);
        mSeekBar.setEnabled(false);
        startTimeTx.setText("00:00");
        endTimeTx.setText("00:00");
        currentTimeTx.setText("00:00");

        isPlayBackAndPause = false;
        playState = -1;
        playUtils.stopPlayBack();

        produceBaseModel = null;
        for (int i = 0; i < mAdapter.getDatas().size(); i++) {
            mAdapter.getDatas().get(i).setPlayBackState(-1);
        }
        mAdapter.notifyDataSetChanged();

        setRealAndBackView(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, Back only rotates to portrait. Requiring repeatCount 0 keeps a held key
        // from triggering it again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // While live is playing (playState 0), a simulated click takes the toggle branch and leaves
        // live paused while the screen is not visible.
        if (null != videoPlayModel && "True".equals(videoPlayModel.getIsState())) {
            if (isRealPlayAndPause && playState == 0) {
                realAndPauseBtn.callOnClick();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // PlayUtils exists only after a non-empty list has loaded, hence the null check.
        if (playUtils != null) {
            playUtils.logout();
        }

        surfaceView = null;

        // Queued PlayUtils messages are dropped so that none of them touches the views after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

        superPlayerView.release();
        // 3：悬浮窗模式
        if (superPlayerView.getPlayMode() != 3) {
            superPlayerView.resetPlayer();
        }
    }

    private class MSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (null == produceBaseModel || !"True".equals(produceBaseModel.getIsState())) {
                showtoast("当前设备不在线");
                return;
            }

            if ("DHNVR".equals(produceBaseModel.getBrandType()) || "HKNVR".equals(produceBaseModel.getBrandType()) || "DH7016".equals(produceBaseModel.getBrandType())) {
                // Seeking acts only when playback was opened and is playing; releasing the bar
                // while paused or before the first start does nothing. The bar maps 0 to 100 onto
                // the window: with a 3600000 ms window and progress 25, playback restarts 900000
                // ms after the window start.
                if (isPlayBackAndPause) {
                    if (playState == 0) {
                        long st = produceBaseModel.getStartTimeLong();
                        long et = produceBaseModel.getEndTimeLong();

                        long playMills = st + (et - st) * seekBar.getProgress() / 100;

                        // Playback is stopped and reopened at the new time instead of being moved
                        // in place.
                        playUtils.stopPlayBack();
                        openPlayBack(playMills);
                    }
                }
            } else {
                showtoast("当前设备不支持");
                return;
            }
        }
    }

    @SuppressLint({"HandlerLeak", "SetTextI18n"})
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            String ip = bundle.getString("ipAddress");
            int port = bundle.getInt("portNum");
            String channal = bundle.getString("channelNo");
            long startMills = bundle.getLong("backStartTime");
            long endMills = bundle.getLong("backEndTime");
            switch (msg.what) {
                // 加载出错
                case -3:
                    hideLoading();
                    break;

                // 开始加载回放
                case -4:
                    hideLoading();
                    // Switches to the playback controls before handing the window in the message
                    // to PlayUtils to load.
                    setRealAndBackView(2);
                    playUtils.backPlayLoad(ip, port, channal, startMills, endMills);
                    break;

                // 提示信息并重置播放状态
                case -2:
                    hideLoading();
                    String toast = (String) msg.obj;
                    // An empty text only hides the loading indicator. A non-empty one resets both
                    // buttons, the seek bar and playState to the not-started state before showing
                    // the text.
                    if (!TextUtils.isEmpty(toast)) {
                        isRealPlayAndPause = false;
                        isPlayBackAndPause = false;
                        playState = -1;
                        realAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                        backAndPauseBtn.setImageResource(R.mipmap.ic_video_playback_play);
                        mSeekBar.setProgress(0);
                        mSeekBar.setEnabled(false);

                        showtoast(toast);
                    }
                    break;

                // 回放进度（时间字符串）
                case -5:
                    String currentTime = bundle.getString("playedTimeStr");
                    // startMills and endMills come from the same message's Bundle, read above the
                    // switch.
                    setProgressView(currentTime, startMills, endMills);
                    break;

                // 回放进度（毫秒）
                case -6:
                    long currentMills = bundle.getLong("playedTimeEx");
                    setProgressViewHik(currentMills, startMills, endMills);
                    break;
            }
        }
    };
}
