/*
 * Shows one device's video either live or as playback of a production record's time range, with
 * the records listed below the video. initData asks the presenter for the list by the FID extra.
 * setOperatingList then parses each record's dates, builds the live-play model and the PlayUtils
 * player from the first record, and reveals the controls. Button clicks, list taps and seek-bar
 * releases drive PlayUtils, which reports back through mHandler with negative message codes that
 * hide the loading view, start playback loading and move the seek bar. Live play and playback
 * share playState, so starting one closes or resets the other.
 */
package com.tang.fx2023.old_yc.view.zhuisu.operate;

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
import com.tang.fx2023.old_yc.adapter.ProduceOperateAdapter;
import com.tang.fx2023.realplay.PlayUtils;
import com.tang.fx2023.realplay.ProduceModel;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Plays one device either live or as playback of a selected item's time range. playState is shared by
 * both modes, so only one of them is meant to run at a time.
 */
public class ProduceOperateActivity extends BaseMvpActivity<ProduceOperatePresenter> implements IProduceOperateView, View.OnClickListener, MRecyclerItemClickListener {
    private RelativeLayout titleLayout;
    private ImageView backImg;
    private TextView titleText;
    private SurfaceView surfaceView;
    private ImageView realAndPauseBtn;/*实时播放暂停按钮*/
    private ImageView backAndPauseBtn;/*视频回放暂停按钮*/
    private ImageView backCloseBtn;   /*视频回放关闭按钮*/
    private ImageView fullScreenBtn;  /*实时预加和回放横竖切换按钮*/
    private SeekBar mSeekBar;         /*拖动条*/
    private TextView startTimeTx, endTimeTx, currentTimeTx;//开始时间、结束时间、当前播放时间
    private RecyclerView mRecyclerView;

    /**
     * Created in setOperatingList together with videoPlayModel when the list is non-empty, so the
     * null checks on videoPlayModel and produceBaseModel in the button paths also guard calls on
     * it.
     */
    private PlayUtils playUtils;
    /**
     * Live-play connection details copied from the first record; live play always uses this
     * record, whichever row is selected for playback.
     */
    private VideoPlayModel videoPlayModel;

    private ProduceOperateAdapter mAdapter;
    /**
     * Record selected for playback: the first record after loading, replaced by item taps, and set
     * to null by closePlayBack.
     */
    private ProduceModel produceBaseModel;

    /**
     * Measured in portrait terms, so portScreenWidth is the shorter side even when the screen
     * starts in landscape.
     */
    private int portScreenWidth, portScreenHeight;
    /**
     * Portrait video height at 16:10, with the integer division done first: a width of 1080 gives
     * 1080/16 = 67, times 10 = 670, not 675.
     */
    private int portVideoHeight;

    private String fid;
    private boolean isRealPlayAndPause, isPlayBackAndPause;  /*是否开启实时预览,是否开启视频回放*/
    private short playState = -1;           /*1:暂停状态,0:播放状态,-1:初始状态*/
    private int modeType = -1;        /*设备型号:-1:不支持,0:DHNVR,1:HKNVR,2:DH7016*/

    /**
     * Set when the list request starts and cleared by finishOperatingList.
     */
    private boolean isOperateLoading;
    /**
     * Parses both the records' date strings and the played-time string of message -5, so both must
     * follow this pattern.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Scratch calendar for setTimeTx: callers set its time in milliseconds first, then setTimeTx
     * formats it.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Created with the activity, so it handles PlayUtils callbacks on the main thread. Address,
     * port, channel and range are read from the Bundle before the switch; a missing key yields
     * null or 0, and only cases -4, -5 and -6 use these values.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle mBundle = msg.getData();
            String ip_address = mBundle.getString("ipAddress");
            int proxy_port = mBundle.getInt("portNum");
            String channel_no = mBundle.getString("channelNo");
            long start_time = mBundle.getLong("backStartTime");
            long end_time = mBundle.getLong("backEndTime");

            switch (msg.what) {
                // A stop with a non-empty message counts as an error: both modes return to their
                // unstarted state and the seek bar is zeroed and locked before the toast. A stop
                // without a message only hides the loading view.
                case -2://视频回放停止
                    hideLoading();
                    String backErrorMsg = (String) msg.obj;
                    if (!TextUtils.isEmpty(backErrorMsg)) {
                        isRealPlayAndPause = false;
                        isPlayBackAndPause = false;
                        playState = -1;
                        realAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
                        backAndPauseBtn.setImageResource(R.mipmap.ic_video_playback_play);
                        mSeekBar.setProgress(0);
                        mSeekBar.setEnabled(false);
                        showtoast(backErrorMsg);
                    }
                    break;
                case -3://视频实时预览成功
                    hideLoading();
                    break;
                case -4://视频回放开启成功
                    hideLoading();
                    // Playback has been opened: show the playback controls, then ask PlayUtils to
                    // load the stream for the range carried in the message.
                    setRealAndBackView(2);
                    playUtils.backPlayLoad(ip_address, proxy_port, channel_no, start_time, end_time);
                    break;
                // Progress report with the played time as a formatted date-time string.
                case -5:
                    String currentTime = mBundle.getString("playedTimeStr");
                    setProgressView(currentTime, start_time, end_time);
                    break;
                // Progress report with the played time as epoch milliseconds.
                case -6:
                    long currentTimeEx = mBundle.getLong("playedTimeEx");
                    setProgressViewHik(currentTimeEx, start_time, end_time);
                    break;
            }
        }
    };

    @Override
    protected ProduceOperatePresenter createPresenter() {
        return new ProduceOperatePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_back;
    }

    @Override
    protected void init() {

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
        fid = getIntent().getStringExtra("FID");
        titleLayout = findViewById(R.id.videoBackUI_titleLayout);
        backImg = findViewById(R.id.titleUI_backButton);
        titleText = findViewById(R.id.titleUI_titleTx);
        titleText.setText("生产制作");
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

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            portScreenWidth = ScreenUtils.getScreenWidth(context);
            portScreenHeight = ScreenUtils.getScreenHeight(context);
            portVideoHeight = portScreenWidth / 16 * 10;
            setPortraitModel();
        } else {//横屏
            // Readings are swapped so the stored sizes keep their portrait meaning for later
            // rotations.
            portScreenWidth = ScreenUtils.getScreenHeight(context);
            portScreenHeight = ScreenUtils.getScreenWidth(context);
            portVideoHeight = portScreenWidth / 16 * 10;
            setLandscapeModel();
        }

        // Row taps come back to onItemClick through this listener.
        mAdapter = new ProduceOperateAdapter(this);
        mAdapter.setMClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        realAndPauseBtn.setOnClickListener(this);
        backAndPauseBtn.setOnClickListener(this);
        backCloseBtn.setOnClickListener(this);
        fullScreenBtn.setOnClickListener(this);
        // The seek bar stays locked until playback starts.
        mSeekBar.setProgress(0);
        mSeekBar.setEnabled(false);
        mSeekBar.setOnSeekBarChangeListener(new MSeekBarChangeListener());
        backImg.setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        // The list arrives asynchronously; the presenter answers through finishOperatingList and
        // setOperatingList.
        isOperateLoading = true;
        presenter.getOperatingList(fid);
    }

    /**
     * Parses the full date-time string, shows its clock part and sets progress as a percentage of
     * the range. Example: range 10:00:00 to 10:10:00 with played 10:02:30 gives 150000 * 100 /
     * 600000 = 25. A string that fails to parse leaves the label and seek bar unchanged.
     */
    private void setProgressView(String timeStr, long start_time, long end_time) {
        try {
            long playedTime = dateFormat.parse(timeStr).getTime();
            if (!currentTimeTx.getText().toString().equals(timeStr)) {
                calendar.setTimeInMillis(playedTime);
                setTimeTx(currentTimeTx);

                long playedDuration = playedTime - start_time;
                long totalDuration = end_time - start_time;

                // Dividing by a float keeps the fraction until the cast truncates it.
                int mProgress = (int) ((playedDuration * 100 / (float) totalDuration));
                if (mSeekBar.getProgress() != mProgress) {
                    mSeekBar.setProgress(mProgress);
                }
            }
        } catch (ParseException e) {
        }
    }

    /**
     * Same as setProgressView but takes epoch milliseconds and uses long division, which
     * truncates: 89999 ms into a 600000 ms range gives 8999900 / 600000 = 14.
     */
    private void setProgressViewHik(long currentTimeEx, long start_time, long end_time) {
        long playedDuration = currentTimeEx - start_time;
        long totalDuration = end_time - start_time;
        calendar.setTimeInMillis(currentTimeEx);
        setTimeTx(currentTimeTx);

        int mProgress = (int) (playedDuration * 100 / totalDuration);
        if (mSeekBar.getProgress() != mProgress) {
            mSeekBar.setProgress(mProgress);
        }
    }

    /**
     * Shows only the clock time of the shared calendar and drops the date, so a range that crosses
     * midnight shows an end earlier than its start.
     */
    private void setTimeTx(TextView tx) {
        tx.setText(String.format("%02d:%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)));
    }

    /**
     * Switches the control bar between three layouts. 0 hides everything for an empty list, 1
     * shows the live and full-screen buttons, and 2 shows the playback buttons, seek bar and time
     * labels.
     */
    private void setRealAndBackView(int viewType) {
        switch (viewType) {
            case 0://没有数据
                realAndPauseBtn.setVisibility(View.GONE);
                backAndPauseBtn.setVisibility(View.GONE);
                backCloseBtn.setVisibility(View.GONE);
                mSeekBar.setVisibility(View.GONE);
                startTimeTx.setVisibility(View.GONE);
                endTimeTx.setVisibility(View.GONE);
                currentTimeTx.setVisibility(View.GONE);
                fullScreenBtn.setVisibility(View.GONE);
                break;
            case 1://没有开启视频回放状态
                realAndPauseBtn.setVisibility(View.VISIBLE);
                backAndPauseBtn.setVisibility(View.GONE);
                backCloseBtn.setVisibility(View.GONE);
                mSeekBar.setVisibility(View.GONE);
                startTimeTx.setVisibility(View.GONE);
                endTimeTx.setVisibility(View.GONE);
                currentTimeTx.setVisibility(View.GONE);
                fullScreenBtn.setVisibility(View.VISIBLE);
                break;
            case 2://开启了视频回放状态
                realAndPauseBtn.setVisibility(View.GONE);
                backAndPauseBtn.setVisibility(View.VISIBLE);
                backCloseBtn.setVisibility(View.VISIBLE);
                mSeekBar.setVisibility(View.VISIBLE);
                startTimeTx.setVisibility(View.VISIBLE);
                endTimeTx.setVisibility(View.VISIBLE);
                currentTimeTx.setVisibility(View.VISIBLE);
                fullScreenBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Resizes the video for the new orientation, reusing the stored portrait sizes instead of
     * measuring again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitModel();
        } else {
            setLandscapeModel();
        }
    }

    /**
     * The video takes the full portrait width at 16:10, and the title bar and list are shown
     * again.
     */
    private void setPortraitModel() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams mParams = surfaceView.getLayoutParams();
        mParams.width = portScreenWidth;
        mParams.height = portVideoHeight;
        surfaceView.setLayoutParams(mParams);
        titleLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }


    /**
     * The full-screen flag hides the status bar. The video spans the long side by the short side,
     * using the portrait readings swapped, and the title and list are hidden.
     */
    private void setLandscapeModel() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams mParams = surfaceView.getLayoutParams();
        mParams.width = portScreenHeight;
        mParams.height = portScreenWidth;
        surfaceView.setLayoutParams(mParams);
        titleLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                // In landscape the back button first returns to portrait instead of leaving.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                else
                    finish();
                break;
            case R.id.videoBackUI_realAndPauseBtn://实时视频暂停按钮
                if (videoPlayModel != null && "True".equals(videoPlayModel.getIsState())) {
                    // Only these three camera types map to a player mode; modeType stays -1 for
                    // any other type.
                    if (!"DHNVR".equals(videoPlayModel.getCameraType()) && !"HKNVR".equals(videoPlayModel.getCameraType()) && !"DH7016".equals(videoPlayModel.getCameraType())) {
                        showtoast("当前设备不支持");
                        return;
                    }
                    // The first press opens the stream. Later presses toggle pause and resume
                    // through the same playState flag.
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
                        // The same playState value tells PlayUtils whether to pause (1) or resume
                        // (0).
                        playUtils.pauseOrPlay(playState);
                    }
                } else {
                    showtoast("当前设备不在线");
                }
                break;
            case R.id.videoBackUI_backAndPauseBtn://视频回放暂停按钮
                // Playback uses the selected record's own state and brand, not videoPlayModel.
                if (produceBaseModel != null && "True".equals(produceBaseModel.getIsState())) {
                    if (!"DHNVR".equals(produceBaseModel.getBrandType()) && !"HKNVR".equals(produceBaseModel.getBrandType()) && !"DH7016".equals(produceBaseModel.getBrandType())) {
                        showtoast("当前设备不支持");
                        return;
                    }

                    // Zero means the item's dates were not parsed in setOperatingList.
                    if (produceBaseModel.getStartTimeLong() == 0 || produceBaseModel.getEndTimeLong() == 0) {
                        showtoast("当前数据没有设置回放时间段");
                        return;
                    }

                    if (!isPlayBackAndPause) {
                        isPlayBackAndPause = true;
                        backAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                        playState = 0;
                        // Playback opens at the start of the range. The seek bar is enabled only
                        // while it plays.
                        openPlayBack(produceBaseModel.getStartTimeLong());
                        mSeekBar.setProgress(0);
                        mSeekBar.setEnabled(true);
                    } else {
                        if (playState == 0) {
                            playState = 1;
                            backAndPauseBtn.setImageResource(R.mipmap.ic_video_playback_play);
                            // The seek bar is locked while paused so it cannot be dragged.
                            mSeekBar.setEnabled(false);
                        } else {
                            playState = 0;
                            backAndPauseBtn.setImageResource(R.mipmap.ic_video_pause);
                            mSeekBar.setEnabled(true);
                        }
                        playUtils.pauseOrPlay(playState);
                    }
                } else {
                    showtoast("当前设备不在线");
                }
                break;
            case R.id.videoBackUI_backCloseBtn://视频回放关闭按钮
                closePlayBack();
                break;
            case R.id.videoBackUI_fullScreenBtn://横竖屏切换按钮
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                else
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    @Override
    public void onItemClick(int position, int viewType, View... view) {
        // Only view type 20 is handled; taps on other item views are ignored.
        if (viewType == 20) {
            ProduceModel model = mAdapter.getDatas().get(position);
            if ("True".equals(model.getIsState())) {
                // A different item resets the selection and stops the old playback, so the click
                // below starts the new range from its beginning. Tapping the selected item again
                // just toggles pause. Right after loading, the first item is already selected, so
                // its first tap skips the reset unless live play is running.
                if (!model.equals(produceBaseModel) || isRealPlayAndPause) {
                    // The tapped row gets state 0 and every other row gets -1, so the adapter
                    // redraws the selection.
                    for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                        if (i == position) {
                            mAdapter.getDatas().get(i).setPlayBackState(0);
                        } else {
                            mAdapter.getDatas().get(i).setPlayBackState(-1);
                        }
                    }
                    mAdapter.notifyDataSetChanged();

                    // Live play may be active while no playback runs. Live play is stopped before
                    // playback starts.
                    if (isRealPlayAndPause) {
                        // closeLive also switches the controls to the playback layout.
                        closeLive();
                    }
                    mSeekBar.setProgress(0);
                    mSeekBar.setEnabled(false);
                    produceBaseModel = model;
                    // The start and end labels show the new range's clock times through the shared
                    // calendar.
                    calendar.setTimeInMillis(produceBaseModel.getStartTimeLong());
                    setTimeTx(startTimeTx);
                    calendar.setTimeInMillis(produceBaseModel.getEndTimeLong());
                    setTimeTx(endTimeTx);
                    isPlayBackAndPause = false;
                    playState = -1;
                    // Any playback of the previous row stops here. Because isPlayBackAndPause is
                    // cleared, the simulated click below takes its first-press branch and opens
                    // the new range.
                    playUtils.stopPlayBack();
                }
                // Simulates a playback button press, reusing its online, type and time-range
                // checks.
                backAndPauseBtn.callOnClick();
            } else {
                showtoast("当前设备不在线");
            }
        }
    }

    //生产制作
    @Override
    public void setOperatingList(List<ProduceModel> data) {
        // Rows are added to the adapter first. The loop below then parses dates on every row the
        // adapter holds.
        mAdapter.addDatas(data);

        // An empty list shows no controls and leaves playUtils null.
        if (data.size() > 0) {
            produceBaseModel = data.get(0);
            for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                ProduceModel mModel = mAdapter.getDatas().get(i);
                try {
                    // A parse failure is only logged and the loop continues. If the start date
                    // fails, the end date of that row is not set either.
                    Date startDate = dateFormat.parse(mModel.getProductionDate());
                    Date endDate = dateFormat.parse(mModel.getProductionEndDate());
                    mModel.setStartTimeLong(startDate.getTime());
                    mModel.setEndTimeLong(endDate.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Live play and the player itself are bound to the first record's device. The rows
            // supply playback ranges and their own device fields to setPlayback.
            videoPlayModel = new VideoPlayModel();
            videoPlayModel.setIpAddress(produceBaseModel.getIpAddress());
            videoPlayModel.setProxyPort(produceBaseModel.getProxyPort());
            videoPlayModel.setChannelNo(produceBaseModel.getChannelNo());
            videoPlayModel.setUserName(produceBaseModel.getUserName());
            videoPlayModel.setUPassWord(produceBaseModel.getUPassWord());
            videoPlayModel.setCameraType(produceBaseModel.getBrandType());
            videoPlayModel.setIsState(produceBaseModel.getIsState());

            // Brand to player mode: DHNVR is 0, HKNVR is 1 and DH7016 is 2; any other brand leaves
            // -1.
            if ("DHNVR".equals(produceBaseModel.getBrandType())) {
                modeType = 0;
            } else if ("HKNVR".equals(produceBaseModel.getBrandType())) {
                modeType = 1;
            } else if ("DH7016".equals(produceBaseModel.getBrandType())) {
                modeType = 2;
            }
            // The handler passed here is how PlayUtils reports state and progress back to this
            // screen.
            playUtils = new PlayUtils(context, modeType, surfaceView, mHandler);

            setRealAndBackView(1);
        } else {
            setRealAndBackView(0);
        }
    }

    /**
     * The presenter calls this before setOperatingList on success, and also on error.
     */
    @Override
    public void finishOperatingList() {
        isOperateLoading = false;
        hideLoading();
    }


    /**
     * The loading view stays until the handler receives -2, -3 or -4.
     */
    private void openLive() {
        showLoading();
        playUtils.setLive(videoPlayModel);
    }

    /**
     * Resets the live button and the shared playState, stops the stream, then shows the playback
     * layout. Only onItemClick calls it, just before playback starts.
     */
    private void closeLive() {
        realAndPauseBtn.setImageResource(R.mipmap.ic_video_realplay_play);
        isRealPlayAndPause = false;
        playState = -1;
        playUtils.stopLive();
        setRealAndBackView(2);
    }

    /**
     * Opens the selected record's playback from start_time. The handler's -4 then loads the stream
     * and shows the playback controls.
     */
    private void openPlayBack(long start_time) {
        showLoading();
        playUtils.setPlayback(produceBaseModel, start_time);
    }

    /**
     * Clearing produceBaseModel here makes the next item click reset the selection and start
     * playback afresh.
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
        // Returns to the live layout.
        setRealAndBackView(1);
    }

    //视频回放进度控制
    private class MSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        /**
         * Restarts playback from the chosen percentage of the range, and only while playback is
         * running. Example: a 600000 ms range at progress 25 restarts at start + 150000 ms, 2:30
         * in.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (produceBaseModel != null && "True".equals(produceBaseModel.getIsState())) {
                if (!"DHNVR".equals(produceBaseModel.getBrandType()) && !"HKNVR".equals(produceBaseModel.getBrandType()) && !"DH7016".equals(produceBaseModel.getBrandType())) {
                    showtoast("当前设备不支持");
                    return;
                }
                if (isPlayBackAndPause && playState == 0) {
                    long mStartTime = produceBaseModel.getStartTimeLong();
                    long mDuration = produceBaseModel.getEndTimeLong() - mStartTime;
                    // Multiplying before dividing keeps millisecond precision in the long
                    // arithmetic.
                    mStartTime += mDuration * seekBar.getProgress() / 100;
                    playUtils.stopPlayBack();
                    openPlayBack(mStartTime);
                }
            } else {
                showtoast("当前设备不在线");
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // playState == 0 means playing, so a simulated click flips it to paused when the screen
        // stops.
        if (videoPlayModel != null && "True".equals(videoPlayModel.getIsState()) && isRealPlayAndPause && playState == 0) {
            realAndPauseBtn.callOnClick();
        }
        if (produceBaseModel != null && "True".equals(produceBaseModel.getIsState()) && isPlayBackAndPause && playState == 0) {
            backAndPauseBtn.callOnClick();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is logged out before the view is released, and pending handler messages are
        // dropped so none run after destruction.
        if (playUtils != null) {
            playUtils.logout();
        }
        surfaceView = null;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
