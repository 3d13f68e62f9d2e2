/*
 * Plays back one day of recorded video for a channel through PlayBackModule and INetSDK. onCreate
 * creates the module, registers a position callback, reads the VideoPlayModel from the Intent and
 * calls setupView. setupView wires the views, sets the play date to today at midnight and starts
 * playback at once, from that time until 23:59:59. mPlayBackTime is the shared start time: the
 * date picker rewrites it and restarts playback. isPlaying is changed only through setPlayStatus
 * and decides whether the button starts or stops playback. Rotation switches between a 16:9
 * portrait layout and a full-screen landscape layout. onDestroy stops playback, logs out the
 * session held in YCApp and releases the module.
 */
package com.tang.fx2023.shop;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.company.NetSDK.CB_fDownLoadPosCallBack;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_TIME;
import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DaHuaPlayBackActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private static final String TAG = "DA_HUA_PLAY";
    private VideoPlayModel model;
    private ImageView backBtn;
    private TextView includeTitle;

    private RelativeLayout includeHead;
    /**
     * Portrait width and height of the screen, stored the same way whichever orientation the
     * activity started in.
     */
    private int portScreenWidth;
    private int portScreenHeight;

    Button mPlayBackButton;
    private PlayBackModule mPlayBackModule;
    SurfaceView mSurface;

    TextView mPlayBackTimeTv;
    private ImageView videoInfoUIFullScreenBtn, videoInfoUIGestureLayoutFullScreenBtn;
    private RelativeLayout videoInfoUIGestureLayout;
    private int portVideoHeight;

    private LinearLayout bottomLy;
    private String[] mPlaySpeed;
    final int MARK_RECORD = 0X1000;
    final int DOWNLOAD_RECORD = 0X1001;

    private boolean isPlaying = false;

    /**
     * Speed steps run from 0 to 6, with 3 meaning normal speed. Each fast or slow call moves one
     * step, and the index also picks the toast label from mPlaySpeed.
     */
    private final int MIN_SPEED_INDEX = 0;
    private final int NORMAL_SPEED_INDEX = 3;
    private final int MAX_SPEED_INDEX = 6;
    private int CURRENT_SPEED_INDEX = NORMAL_SPEED_INDEX;
    /**
     * Start of playback. The date part selects the day, and the time part is midnight at start-up
     * or whatever the picker chose.
     */
    NET_TIME mPlayBackTime = new NET_TIME();

    PlayBackPosCallBack posCallBack = new PlayBackPosCallBack();
    /**
     * Position callback from the module. It turns the module's OSD time into seconds since
     * midnight and posts that number to mHandler as UPDATE_PLAYBACK_PROGRESS; the size arguments
     * are ignored.
     */
    private class PlayBackPosCallBack implements CB_fDownLoadPosCallBack{
        @Override
        public void invoke(long lPlayHandle, int dwTotalSize,int dwDownLoadSize) {
            NET_TIME netTime = mPlayBackModule.getOSDtime();
            if (null != netTime) {
                // For example, 01:02:03 gives 3600 + 120 + 3 = 3723; the result is boxed into a
                // Long for msg.obj.
                long currenttime = netTime.dwHour * 60 * 60 + netTime.dwMinute * 60 + netTime.dwSecond;
                final Message msg = mHandler.obtainMessage(UPDATE_PLAYBACK_PROGRESS);

                msg.obj = currenttime;

                mHandler.sendMessage(msg);
            }
        }

    }

    /**
     * Completion callback for a start request. It keeps the seek position that started it, which
     * is -1 for a plain start.
     */
    private class PlayBackTaskDone implements PlayBackModule.OnPlayBackTaskDone{
        private int progress = 0;
        public PlayBackTaskDone(int progress){
            this.progress = progress;
        }
        @Override
        public void onTaskDone(boolean isSuccess) {
            if(!isSuccess){
                // The failure toast says whether there was no recording for the range or whether
                // playback failed for another reason.
                if(mPlayBackModule.isNoRecord()){
                    CustomToast.showToast("查询不到录象");
                } else {
                    CustomToast.showToast("回放失败");
                }

                if(0 != progress){

                }
            } else {
                // Playing state is set only here, so the button switches to "stop" only after the
                // module reports success.
                setPlayStatus(true);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("回放");
        setContentView(R.layout.activity_dahua_playback);
        // The module must exist before setupView, because setupView hands it the surface and
        // starts playback.
        mPlayBackModule = new PlayBackModule(this);

        mPlayBackModule.setPosCallBack(posCallBack);

        // This model supplies the channel number that startPlayBack parses as an int, so it has to
        // carry a numeric channel.
        model = (VideoPlayModel) getIntent().getSerializableExtra("model");

        setupView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        //点击返回按钮响应的事件
        this.finish();
        // The activity is finished before the superclass handles the up navigation.
        return super.onSupportNavigateUp();
    }

    private void setupView() {

        includeHead = (RelativeLayout) findViewById(R.id.include_head);
        backBtn = (ImageView) findViewById(R.id.back_btn);
        includeTitle = (TextView) findViewById(R.id.include_title);
        videoInfoUIFullScreenBtn = (ImageView) findViewById(R.id.videoInfoUI_fullScreenBtn);
        videoInfoUIGestureLayoutFullScreenBtn = (ImageView) findViewById(R.id.videoInfoUI_gestureLayout_fullScreenBtn);
        videoInfoUIGestureLayout = (RelativeLayout) findViewById(R.id.videoInfoUI_gestureLayout);
        bottomLy = (LinearLayout) findViewById(R.id.bottom_ly);

        setBarMargin(includeHead);
        includeTitle.setText("录像回放");

        backBtn.setOnClickListener(this);
        videoInfoUIFullScreenBtn.setOnClickListener(this);
        videoInfoUIGestureLayoutFullScreenBtn.setOnClickListener(this);


        mSurface = (SurfaceView) findViewById(R.id.play_back_view);
        mPlayBackModule.setView(mSurface);

        mPlayBackTimeTv = (TextView) findViewById(R.id.playback_date);
        // The label shows today's date at midnight, the same start time that initPlayBackTime sets
        // below.
        mPlayBackTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00");

        mPlayBackTimeTv.setOnClickListener(this);

        mPlayBackButton = (Button) findViewById(R.id.start_playback);
        mPlayBackButton.setOnClickListener(this);
        // Order matters here. The start time is set first, then setPlayStatus(false) makes
        // playBack take its start branch and resets the speed index.
        initPlayBackTime();
        setPlayStatus(false);
        playBack();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portScreenWidth = ScreenUtils.getScreenWidth(context);
            portScreenHeight = ScreenUtils.getScreenHeight(context);
            // Integer division happens before the multiply. For example, a width of 1080 gives
            // 1080 / 16 = 67, then 67 * 9 = 603.
            portVideoHeight = portScreenWidth / 16 * 9;
            setPortraitModel();
        } else {
            // When starting in landscape, width and height are swapped so the port* fields still
            // hold portrait dimensions.
            portScreenWidth = ScreenUtils.getScreenHeight(context);
            portScreenHeight = ScreenUtils.getScreenWidth(context);
            portVideoHeight = portScreenWidth / 16 * 9;
            setLandscapeModel();
        }
    }

    /**
     * Sets the start to today at 00:00:00 so that the first playback covers the whole current day.
     */
    private void initPlayBackTime(){
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mPlayBackTime.dwYear = (long)calendar.get(Calendar.YEAR);
        ///Calendar.MONTH是从0开始的，这里就导致了问题
        mPlayBackTime.dwMonth = (long)(calendar.get(Calendar.MONTH) + 1);
        mPlayBackTime.dwDay = (long)calendar.get(Calendar.DAY_OF_MONTH);

        mPlayBackTime.dwHour = 0 ;
        mPlayBackTime.dwMinute = 0 ;
        mPlayBackTime.dwSecond =  0 ;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.videoInfoUI_fullScreenBtn:
            case R.id.videoInfoUI_gestureLayout_fullScreenBtn:
                // Both full-screen buttons only flip the requested orientation; the layout itself
                // is switched by setPortraitModel and setLandscapeModel in onConfigurationChanged.
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    //直接转为横屏显示
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    //直接转为竖屏显示
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.playback_date:
                chooseTime();
                break;
            case R.id.start_playback:
                playBack();
                break;

        }

    }

    /**
     * The picker starts from the current label text. Its callback updates the label, copies the
     * full date and time into mPlayBackTime, then stops playback and restarts it from the picked
     * moment to 23:59:59 of the same day.
     */
    private void chooseTime(){
        PickviewUtils.getInstance().addYearMonthDataPick(mPlayBackTimeTv.getText().toString().trim(), DaHuaPlayBackActivity.this, (date, time) -> {

            mPlayBackTimeTv.setText(time);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            mPlayBackTime.dwYear = (long) calendar.get(Calendar.YEAR);
            ///Calendar.MONTH是从0开始的，这里就导致了问题
            mPlayBackTime.dwMonth = (long) (calendar.get(Calendar.MONTH) + 1);
            mPlayBackTime.dwDay = (long) calendar.get(Calendar.DAY_OF_MONTH);
            mPlayBackTime.dwHour = (long) calendar.get(Calendar.HOUR_OF_DAY);
            mPlayBackTime.dwMinute = (long) calendar.get(Calendar.MINUTE);
            mPlayBackTime.dwSecond = (long) calendar.get(Calendar.SECOND);
            // Stopping first also resets isPlaying and the speed index before the new range
            // starts.
            stopPlayBack();

            NET_TIME startTime = getStartTime();
            if (null == startTime) {
                CustomToast.showToast("请先进行回放");
            }

            // getStartTime returns mPlayBackTime itself, so the moment just picked is what gets
            // passed on.
            startPlayBack(getStartTime(), getEndTime());
        });
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        parent.getId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    protected void onDestroy() {
        stopPlayBack();
        logout();
        mPlayBackModule.release();
        mPlayBackModule = null ;
        super.onDestroy();
    }

    /**
     * Returns false without calling the SDK when no handle is stored. The shared handle is cleared
     * only when the SDK reports a successful logout.
     */
    public boolean logout() {
        long loginHandle = YCApp.getApplication().getLoginHandle();
        if (0 == loginHandle) {
            return false;
        }

        boolean blogout = INetSDK.Logout(YCApp.getApplication().getLoginHandle());
        if (blogout) {
            YCApp.getApplication().setLoginHandle(0);
        }
        return blogout;
    }

    /**
     * Acts as a toggle: it starts the range from mPlayBackTime to the end of that day when idle,
     * and stops playback when playing.
     */
    private void playBack() {
        if (!isPlaying) {
            NET_TIME startTime = getStartTime();
            if(null == startTime){
                CustomToast.showToast("请先进行回放");
            }

            startPlayBack(getStartTime(), getEndTime());
        } else {
            stopPlayBack();
        }
    }

    /**
     * The index is raised before the check. At 6, the index goes to 7, is clamped back to 6 and
     * shows a toast without calling the module. If the module call fails, the step is rolled back.
     */
    private void playFast() {
        CURRENT_SPEED_INDEX++;
        if(CURRENT_SPEED_INDEX > MAX_SPEED_INDEX){
            CURRENT_SPEED_INDEX = MAX_SPEED_INDEX;
            CustomToast.showToast("已经达到最大快进倍数");
            return;
        }
        if(mPlayBackModule.playFast()){
            Toast.makeText(this, mPlaySpeed[CURRENT_SPEED_INDEX], Toast.LENGTH_SHORT).show();
        }else {
            CURRENT_SPEED_INDEX--;
            CustomToast.showToast("操作失败");
        }
    }

    /**
     * Mirror of playFast: the index is lowered first and clamped at 0, and it is restored if the
     * module call fails.
     */
    private void playSlow() {
        CURRENT_SPEED_INDEX--;
        if(CURRENT_SPEED_INDEX < MIN_SPEED_INDEX){
            CURRENT_SPEED_INDEX = MIN_SPEED_INDEX;
            CustomToast.showToast("已经到达最小慢放倍数");
            return;
        }
        if(mPlayBackModule.playSlow()){
            Toast.makeText(this, mPlaySpeed[CURRENT_SPEED_INDEX], Toast.LENGTH_SHORT).show();
        }else {
            CURRENT_SPEED_INDEX++;
            CustomToast.showToast("操作失败");
        }
    }

    /**
     * Does nothing when already at normal speed; the index is reset only if the module accepts the
     * change.
     */
    private void playNormal() {
        if(CURRENT_SPEED_INDEX == NORMAL_SPEED_INDEX){
            return;
        }
        if(mPlayBackModule.playNormal()){
            CURRENT_SPEED_INDEX = NORMAL_SPEED_INDEX ;
            CustomToast.showToast("常速");
        }else {
            CustomToast.showToast("操作失败");
        }
    }

    /**
     * A position of -1 marks a start that did not come from the seek bar.
     */
    private void startPlayBack(NET_TIME start , NET_TIME end){
        startPlayBack(-1 , start , end);
    }

    private void startPlayBack(int position ,NET_TIME start , NET_TIME end ){
        // The UI is put into the stopped state before the request, and PlayBackTaskDone flips it
        // to playing on success. The channel comes from model.getChannelNo() and must parse as an
        // int.
        setPlayStatus(false);
        mPlayBackModule.startPlayBack(Integer.parseInt(model.getChannelNo()), 0 , 0 , start,  end , new PlayBackTaskDone(position));
    }

    private void stopPlayBack(){
        mPlayBackModule.stopPlayBack();
        setPlayStatus(false);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * Besides the flag and button text, stopping also puts the speed index back to normal.
     */
    private void setPlayStatus(boolean isPlaying){
        this.isPlaying = isPlaying ;
        if(this.isPlaying){
            mPlayBackButton.setText(R.string.stop_play_back);
        }else {
            CURRENT_SPEED_INDEX = NORMAL_SPEED_INDEX;
            mPlayBackButton.setText(R.string.start_play_back);
        }
    }


    private final int UPDATE_PLAYBACK_PROGRESS = 0x25 ;
    long currentProgress = -1 ;
    /**
     * The handler runs on the main looper, so messages sent from the position callback are handled
     * on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    };

    /**
     * Converts seconds since midnight into a NET_TIME on the selected date; for example, 3723
     * gives 01:02:03. There is no wrap into the next day, so values of 86400 or more give an hour
     * of 24 or more.
     */
    private NET_TIME calculateTime(int progress) {
        int hour, min, sec;
        NET_TIME time = new NET_TIME();
        time.dwYear = mPlayBackTime.dwYear;
        time.dwMonth = mPlayBackTime.dwMonth;
        time.dwDay = mPlayBackTime.dwDay;
        hour = progress / 3600;
        min = (progress % 3600) / 60;
        sec = progress % 60;
        time.dwHour = hour;
        time.dwMinute = min;
        time.dwSecond = sec;
        return time;
    }

    /**
     * A new object is built on each call, set to the selected date at 23:59:59, so playback runs
     * to the end of that day.
     */
    private NET_TIME getEndTime() {
        NET_TIME endTime = new NET_TIME();
        endTime.dwYear = mPlayBackTime.dwYear;
        endTime.dwMonth = mPlayBackTime.dwMonth;
        endTime.dwDay = mPlayBackTime.dwDay;
        endTime.dwHour = 23;
        endTime.dwMinute = 59;
        endTime.dwSecond = 59;
        return endTime;
    }

    /**
     * Returns the shared field itself rather than a copy.
     */
    private NET_TIME getStartTime(){
        return mPlayBackTime ;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Chooses the layout from the new orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitModel();
            //竖屏
        } else {
            setLandscapeModel();
            //横屏
        }
    }

    private void setPortraitModel() {
        //竖屏
        //竖屏时候禁止浮动全屏按钮
        //显示状态栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //根据设备宽度，显示16:9的播放窗口
        ViewGroup.LayoutParams params = mSurface.getLayoutParams();
        // In portrait the surface fills the screen width at a 16:9 height.
        params.width = portScreenWidth;
        params.height = portVideoHeight;
        mSurface.setLayoutParams(params);

        //显示标题栏
        includeHead.setVisibility(View.VISIBLE);
        bottomLy.setVisibility(View.VISIBLE);
        videoInfoUIGestureLayout.setVisibility(View.GONE);
    }

    private void setLandscapeModel() {
        //横屏
        //横屏时候显示浮动全屏按钮
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //显示播放器窗口
        ViewGroup.LayoutParams params = mSurface.getLayoutParams();
        // In landscape the long portrait side becomes the surface width, so the video fills the
        // rotated screen.
        params.width = portScreenHeight;
        params.height = portScreenWidth;
        mSurface.setLayoutParams(params);

        includeHead.setVisibility(View.GONE);
        bottomLy.setVisibility(View.GONE);
        videoInfoUIGestureLayout.setVisibility(View.VISIBLE);
    }

    private void play() {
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

    /**
     * Seek bar listener whose progress is seconds since midnight. Dragging builds an HH:mm:ss
     * string; releasing restarts playback from the chosen second to the end of the day.
     */
    private class PlayBackProgress implements SeekBar.OnSeekBarChangeListener{

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Log.i(TAG , "PlayBackProgress onProgressChanged");

            NET_TIME time = calculateTime(progress);
            String s;
            // Each field is zero-padded to two digits, so 3723 becomes "01:02:03".
            if (time.dwHour < 10)
                s = "0" + time.dwHour;
            else
                s = String.valueOf(time.dwHour);
            s += ":";
            if (time.dwMinute < 10)
                s += "0" + time.dwMinute;
            else
                s += String.valueOf(time.dwMinute);
            s += ":";
            if (time.dwSecond < 10)
                s += "0" + time.dwSecond;
            else
                s += String.valueOf(time.dwSecond);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.i(TAG , "PlayBackProgress onStartTrackingTouch");
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i(TAG , "PlayBackProgress onStopTrackingTouch");

            // The released position is passed on to PlayBackTaskDone along with the new start
            // time.
            int pos = seekBar.getProgress();
            NET_TIME nStartTime = calculateTime(pos);
            NET_TIME nEndTime = getEndTime();

            startPlayBack(pos ,nStartTime , nEndTime );
        }
    }
}
