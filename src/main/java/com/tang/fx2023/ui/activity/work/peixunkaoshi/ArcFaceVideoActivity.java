/*
 * Plays a training video, live or recorded, in a SuperPlayerView while the front camera checks
 * that a face stays in view, and reports study time to the server. initView reads the intent
 * extras, configures the player, starts Camera2HelperFace face detection and enables the no-face
 * warning after 3 seconds. initViewModel then takes the course data from the passed
 * TrainingManagerModel or fetches it through WorkViewModel, builds the play URL and starts a
 * seconds counter from the time already studied. It also seeks recorded video to that point and
 * reports the session start. Back, the back key and the 20-second no-face countdown all end the
 * session through setTimeRecord(false), which sends the elapsed minutes before the activity
 * finishes.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.res.Configuration;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.camera2.params.Face;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.cs.camera.camera2.Camera2HelperFace;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.jianguan.zujuan.TimePickerUtils;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.camera.AutoFitTextureView;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.camera.FaceView;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.tencent.liteav.demo.play.SuperPlayerConst;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

import static com.tang.fx2023.model.Status.ERROR;
import static com.tang.fx2023.model.Status.SUCCESS;

// 培训考试视屏播放
public class ArcFaceVideoActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener,
        View.OnClickListener, ITXVodPlayListener, Camera2HelperFace.FaceDetectListener {
    private static final String TAG = "ArcFaceVideoActivity";
    public static final String DATA = "DATA";

    // 腾讯云点播 appId
    private static final int PLAYER_APP_ID = 1000000000;

    private WorkViewModel workViewModel;

    private TextureView mTextureView;
    private FaceRectView mFaceRectView;
    private LinearLayout warnLayout;
    private TextView warnMsgTx, warnTimeTx;
    private RelativeLayout titleLayout;
    private ImageView backImg;
    private TextView titleTx;
    private SuperPlayerView superPlayerView;

    private Camera2HelperFace camera2HelperFace;
    private Integer rgbCameraId = 1;//默认前摄像头

    /**
     * Counts down 20 seconds, ticking every 500 ms. Each tick shows whole seconds left by integer
     * division, so 12750 ms shows 12. When the countdown runs out it ends the session as if the
     * user had pressed back.
     */
    private CountDownTimer warnTime = new CountDownTimer(20000, 500) {
        @Override
        public void onTick(long millisUntilFinished) {
            warnTimeTx.setText(millisUntilFinished / 1000 + "秒后将关闭本次学习");
        }

        @Override
        public void onFinish() {
            setTimeRecord(false);
        }
    };

    /**
     * A videoState of "0" titles a playback as a replay. initViewModel reads the server data from
     * cloudClassRoomLaunch only when videoState is "2".
     */
    private String videoID, videoAddress, videoState;    //isPlayBack:0:直播  1：回放
    private int isPlayBack;
    private LinearLayout bottomLayout;
    private TextView studyTotalTimeTx, timeCountTx, remarkTx;

    private AutoFitTextureView textureView;//用于显示预览图像
    private FaceView faceView;
    private FrameLayout selfLy;
    private FrameLayout hongRuanLy;
    private Camera.Size previewSize;

    /**
     * Message 1 sets isFaceCheck. initView sends it 3 seconds after start, so the warning cannot
     * appear while the camera is still opening. Other message codes are ignored.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == 1){
                isFaceCheck = true;
            }
        }
    };
    /**
     * Gates setWarnLayout: while false, a missing face shows no warning and starts no countdown.
     */
    private boolean isFaceCheck;

    @Override
    protected void init() {
        // When this model is present, initViewModel uses it directly and skips the server request.
        backModel = (TrainingManagerModel) getIntent().getSerializableExtra(DATA);
    }

    private int portVideoHeight;
    private int portScreenWidth, portScreenHeight;
    /**
     * Seconds already studied, taken from the reported minutes times 60; "2.5" gives 150. It stays
     * 0 when the value does not parse.
     */
    private int hasStudy = 0;
    private boolean isHongRuan = true;
    private TrainingManagerModel backModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and lit so the face check and the playback are not cut off by screen
        // sleep.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_arcface_video);
        setSwipeBackEnable(false);

        // Created before initView, because initView ends by calling initViewModel, which needs
        // workViewModel.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initView() {
        // Extras used when no TrainingManagerModel was passed; videoID and videoState also key
        // every training-record update.
        videoID = getIntent().getStringExtra("videoID");
        videoAddress = getIntent().getStringExtra("videoAddress");
        videoState = getIntent().getStringExtra("videoState");
        isPlayBack = getIntent().getIntExtra("isPlayBack", 0);

        hongRuanLy = findViewById(R.id.hong_ruan_ly);
        selfLy = findViewById(R.id.self_ly);
        textureView = (AutoFitTextureView) findViewById(R.id.textureView);
        faceView = (FaceView) findViewById(R.id.faceView);

        mTextureView = (TextureView) findViewById(R.id.arcFaceBaseUI_textureView);
        mFaceRectView = (FaceRectView) findViewById(R.id.arcFaceBaseUI_faceRectView);
        warnLayout = (LinearLayout) findViewById(R.id.arcFaceBaseUI_warnLayout);
        warnMsgTx = (TextView) findViewById(R.id.arcFaceBaseUI_warnMsgTx);
        warnTimeTx = (TextView) findViewById(R.id.arcFaceBaseUI_warnTimeTx);

        titleLayout = (RelativeLayout) findViewById(R.id.arcFaceVideoUI_titleLayout);
        backImg = (ImageView) findViewById(R.id.titleUI_backButton);
        titleTx = (TextView) findViewById(R.id.titleUI_titleTx);
        if(isPlayBack == 0)
            titleTx.setText("云课堂直播");
        else{
            if("0".equals(videoState))
                titleTx.setText("云课堂回放");
            else
                titleTx.setText("知识培训");
        }
        superPlayerView = (SuperPlayerView) findViewById(R.id.arcFaceVideoUI_superPlayerView);
        bottomLayout = (LinearLayout) findViewById(R.id.arcFaceVideoUI_bottomLayout);
        studyTotalTimeTx = (TextView) findViewById(R.id.arcFaceVideoUI_studyTotalTimeTx);
        timeCountTx = (TextView) findViewById(R.id.arcFaceVideoUI_timeCountTx);
        remarkTx = (TextView) findViewById(R.id.arcFaceVideoUI_remarkTx);
        // The global player config is set before the callbacks are attached and before any
        // playWithModel call, so playback starts with these settings.
        setPlayerConfig();
        setPlayerView();

        //不使用虹软人脸识别布局
        isHongRuan = false;
        hongRuanLy.setVisibility(View.GONE);
        //使用 Camera2 自带人脸检测
        selfLy.setVisibility(View.VISIBLE);
        // Face detection draws its preview on textureView, sized from the stored phone width and
        // height, and reports each result to onFaceDetect.
        camera2HelperFace = new Camera2HelperFace(AppInfo.getInstance().getPhoneWidth(),
                AppInfo.getInstance().getPhoneHeight(),this,textureView);
        camera2HelperFace.setFaceDetectListener(this);
        // Sends message 1 after 3000 ms to enable the face-presence warning.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        },3000);

        backImg.setOnClickListener(this);
        timeCountTx.setOnClickListener(this);

        // Runs last, so every view it writes to has already been looked up.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        if(backModel != null){
            String learnDuration = "", trainDuration = "";
            SuperPlayerModel model = new SuperPlayerModel();
            learnDuration = backModel.learnDuration;
            trainDuration = backModel.trainDuration;
            model.title = backModel.trainName;
            // Paths starting with "/upload" are relative and get the server host prefix. Other
            // paths are used as they are, and an empty path gives an empty URL.
            if(!TextUtils.isEmpty(backModel.videoFilePath)){
                if(backModel.videoFilePath.startsWith("/upload")){
                    model.url = "http://203.0.113.10:11004" + backModel.videoFilePath;
                }else{
                    model.url = backModel.videoFilePath;
                }
            }else{
                model.url = "";
            }
            remarkTx.setText(backModel.trainTarget);
            try {
                hasStudy = (int) (Float.parseFloat(trainDuration) * 60);
            }catch (Exception e){

            }
            // The counter starts at the prior seconds, so the display and the minutes reported on
            // exit are cumulative, not just this session's.
            initTimer(hasStudy);
            model.appId = PLAYER_APP_ID;
            superPlayerView.playWithModel(model);
            // The listener is only attached for playback with prior progress, because its only
            // added step is seeking to hasStudy on the first progress event.
            if(isPlayBack != 0 && hasStudy != 0){
                setPlayVodListener();
            }
            // Trims a whole-minute value for display: "45.00" becomes "45", while "45.50" stays as
            // it is.
            if(learnDuration.endsWith(".00")){
                learnDuration = learnDuration.replace(".00","");
            }
            studyTotalTimeTx.setText("学时 " + learnDuration + "分钟");
            // Reports the session start with the prior minutes string unchanged. On success it
            // sets hasStartTime, and without that flag exiting skips the end report.
            setTimeRecord(true, trainDuration);
        }else{
            showDialog();
            workViewModel.getLiveTrainVideoAddress(videoID, videoState).observe(this, resource -> {
                if(resource.status == SUCCESS){
                    dialogDismiss();
                    if(resource.data != null){
                        CloudAndDataEntity data = resource.data;
                        String learnDuration = "", trainDuration = "";
                        SuperPlayerModel model = new SuperPlayerModel();
                        // Classroom data ("2"): a playback uses the recorded file path, otherwise
                        // videoDeviceId is used as the stream URL. Any other state reads the
                        // uploaded training material.
                        if(videoState.equals("2")){
                            learnDuration = data.cloudClassRoomLaunch.learnDuration;
                            trainDuration = data.cloudClassRoomLaunch.userLearnDuration;
                            model.title = data.cloudClassRoomLaunch.trainName;
                            if(isPlayBack == 1){
                                if(data.cloudClassRoomLaunch.videoFilePath.startsWith("/upload")){
                                    model.url = "http://203.0.113.10:11004" + data.cloudClassRoomLaunch.videoFilePath;
                                }else{
                                    model.url = data.cloudClassRoomLaunch.videoFilePath;
                                }
                            }else{
                                model.url = data.cloudClassRoomLaunch.videoDeviceId;
                            }
                            remarkTx.setText(data.cloudClassRoomLaunch.remark);
                        }else{
                            learnDuration = data.uploadTrainMaterialsVo.learnDuration;
                            trainDuration = data.uploadTrainMaterialsVo.userLearnDuration;
                            model.title = data.uploadTrainMaterialsVo.fileName;
                            if(data.uploadTrainMaterialsVo.filePath.startsWith("/upload")){
                                model.url = "http://203.0.113.10:11004" + data.uploadTrainMaterialsVo.filePath;
                            }else{
                                model.url = data.uploadTrainMaterialsVo.filePath;
                            }
                            remarkTx.setText(data.uploadTrainMaterialsVo.fileTarget);
                        }
                        try {
                            hasStudy = (int) (Float.parseFloat(trainDuration) * 60);
                        }catch (Exception e){

                        }
                        initTimer(hasStudy);
                        model.appId = PLAYER_APP_ID;
                        superPlayerView.playWithModel(model);
                        if(isPlayBack != 0 && hasStudy != 0){
                            setPlayVodListener();
                        }
                        if(learnDuration.endsWith(".00")){
                            learnDuration = learnDuration.replace(".00","");
                        }
                        studyTotalTimeTx.setText("学时 " + learnDuration + "分钟");
                        setTimeRecord(true, trainDuration);
                    }
                }
                // On error nothing plays and no start is recorded, so hasStartTime stays false and
                // a later exit just finishes.
                if(resource.status == ERROR){
                    dialogDismiss();
                }
            });
        }
    }

    private void setPlayerView(){
        // The port* fields always hold portrait sizes, so the values are swapped in landscape. The
        // video height uses integer division first, so a width of 1080 gives 67 * 9 = 603, not
        // 607.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            portScreenWidth = ScreenUtils.getScreenWidth(this);
            portScreenHeight = ScreenUtils.getScreenHeight(this);
            portVideoHeight = portScreenWidth / 16 * 9;
        }else{
            portScreenWidth = ScreenUtils.getScreenHeight(this);
            portScreenHeight = ScreenUtils.getScreenWidth(this);
            portVideoHeight = portScreenWidth / 16 * 9;
        }

        superPlayerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // Full screen swaps the portrait width and height to fill the landscape screen,
                // and hides the title and bottom bars.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams = superPlayerView.getLayoutParams();
                layoutParams.width  = portScreenHeight;
                layoutParams.height = portScreenWidth;
                superPlayerView.setLayoutParams(layoutParams);

                titleLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
            }

            @Override
            public void onStopFullScreenPlay() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams = superPlayerView.getLayoutParams();
                // Restores the portrait width and the 16:9 height computed in setPlayerView.
                layoutParams.width  = portScreenWidth;
                layoutParams.height = portVideoHeight;
                superPlayerView.setLayoutParams(layoutParams);

                titleLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartFloatWindowPlay() {

            }

            @Override
            public void onClickFloatCloseBtn() {
                // Closing the float window returns the player to window mode and pauses it instead
                // of stopping it.
                if(superPlayerView.getPlayMode() == SuperPlayerConst.PLAYMODE_FLOAT){
                    superPlayerView.requestPlayMode(SuperPlayerConst.PLAYMODE_WINDOW);
                }
                superPlayerView.onPause();
            }

            @Override
            public void onClickSmallReturnBtn() {

            }
        });
    }

    private void setPlayerConfig(){
        // SuperPlayerGlobalConfig is a shared singleton, so these settings apply to every player
        // that reads it after this call.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        //开启悬浮窗播放
        prefs.enableFloatWindow = true;
        //设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        rect.width = 960;
        rect.height = 540;
        prefs.floatViewRect = rect;
        //设置播放器缓存个数
        prefs.maxCacheItem = 5;
        //开启硬件加速
        prefs.enableHWAcceleration = true;
        //设置渲染模式，取值如下
        // 0：视频等比全屏，画面可能会被拉伸裁剪
        // 1：视频等比适应，画面可能会有黑边
        prefs.renderMode = 1;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.titleUI_backButton){  //返回
            // Back from the title bar ends the session the same way the back key and the countdown
            // do.
            setTimeRecord(false);
        }else if(id == R.id.arcFaceVideoUI_timeCountTx){
        }
    }

    // 监听手机返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat events are ignored so a held key is handled once. The first press only leaves
        // full screen, and the next press ends the session.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(superPlayerView != null) {
                if (superPlayerView.getPlayMode() == SuperPlayerConst.PLAYMODE_FULLSCREEN){
                    // 退出全屏
                    superPlayerView.requestPlayMode(SuperPlayerConst.PLAYMODE_WINDOW);
                    return true;
                }
            }
            setTimeRecord(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself on its first call, so this runs at most once per
        // registration.
        mTextureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    // 是否显示报警信息
    private void setWarnLayout(boolean isNullFace) {
        // The visibility checks keep repeated no-face frames from restarting the 20-second
        // countdown; it starts only when the warning first appears. A detected face cancels it,
        // and the next start runs the full 20 seconds again.
        if (isNullFace && isFaceCheck && warnLayout.getVisibility() != View.VISIBLE){
            warnTime.start();
            warnLayout.setVisibility(View.VISIBLE);
        }else if(!isNullFace && warnLayout.getVisibility() != View.GONE){
            warnTime.cancel();
            warnLayout.setVisibility(View.GONE);
        }
    }

    private Timer mTimer;
    private int second;

    // 初始化定时器
    private void initTimer(int timeLength){
        // Reuses one Timer. Each call schedules another task, and stopTimer cancels them all.
        if(mTimer == null)
            mTimer = new Timer();
        // Ticks at once and then every second on the UI thread, copying cntStart into second
        // before incrementing it. With timeLength 150 the ticks show 150, 151, 152 and so on, and
        // second always holds the last value shown.
        TimerTask statIsDown = new TimerTask() {
            int cntStart = timeLength;
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        second = cntStart;
                        cntStart++;
                        String time = TimePickerUtils.getStringTime(second);
                        timeCountTx.setText(time);
                    }
                });
            }
        };
        mTimer.schedule(statIsDown, 0,1000);
    }

    // 关闭定时器
    private void stopTimer(){
        if(mTimer != null){
            // Cancelling stops every scheduled task, and clearing the field lets a later initTimer
            // create a fresh Timer.
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a player in play state 1 is resumed, and one left in float mode is brought back to
        // window mode.
        if(superPlayerView.getPlayState() == 1){
            superPlayerView.onResume();
            if(superPlayerView.getPlayMode() == SuperPlayerConst.PLAYMODE_FLOAT){
                superPlayerView.requestPlayMode(SuperPlayerConst.PLAYMODE_WINDOW);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 移动app到后台，暂停播放
        if(superPlayerView.getPlayMode() != SuperPlayerConst.PLAYMODE_FLOAT){
            superPlayerView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the counter before releasing the player. It then drops the pending 3-second
        // message and the countdown so neither fires on a destroyed activity, and releases the
        // camera and its thread.
        stopTimer();
        superPlayerView.release();
        if(superPlayerView.getPlayMode() != SuperPlayerConst.PLAYMODE_FLOAT){
            superPlayerView.resetPlayer();
        }
        mHandler.removeCallbacksAndMessages(null);
        warnTime.cancel();
        if(camera2HelperFace != null){
            camera2HelperFace.releaseCamera();
            camera2HelperFace.releaseThread();
        }
        super.onDestroy();
    }

    private boolean isFirst;
    // 点播事件
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // On the first progress event with prior study time, seeks to hasStudy seconds and pauses
        // then resumes the player. isFirst makes this happen once.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            if(!isFirst){
                if(hasStudy != 0){
                    isFirst = true;
                    superPlayerView.mVodController.seekTo(hasStudy);
                    superPlayerView.getmVodPlayer().pause();
                    superPlayerView.getmVodPlayer().resume();
                }
            }
        }

        // Every event is passed on so the player view still gets its own progress and state
        // updates.
        superPlayerView.onPlayEvent(player, event, param);
    }

    // 网络状态
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
        superPlayerView.onNetStatus(player, status);
    }

    private boolean hasStartTime;
    /**
     * If no start was recorded, exit just finishes with no report. Otherwise the counter converts
     * to minutes at two decimals, half-up: 150 s gives "2.50" and 100 s gives "1.67".
     */
    private void setTimeRecord(boolean isSatrt){
        if(!isSatrt && !hasStartTime){
            finish();
            return;
        }
        showDialog();
        String duration = String.valueOf(
                new BigDecimal(String.valueOf(second)).divide(new BigDecimal(String.valueOf(60)),
                        2, RoundingMode.HALF_UP));
        workViewModel.updateOrInsertClinetTrainingRecord(videoID, videoState, isSatrt, duration).observe(this, resource -> {
            // A successful end posts events 301, 302 and 310 before finishing. A failed end still
            // finishes, and a failed start leaves hasStartTime false.
            if(resource.status == SUCCESS){
                dialogDismiss();
                if(isSatrt){
                    hasStartTime = true;
                }else{
                    EventBus.getDefault().post(new MessageEvent(301, ""));
                    EventBus.getDefault().post(new MessageEvent(302, ""));
                    EventBus.getDefault().post(new MessageEvent(310, ""));
                    finish();
                }
            }
            if(resource.status == ERROR){
                dialogDismiss();
                if(!isSatrt){
                    finish();
                }
            }
        });
    }

    /**
     * Same flow as the other setTimeRecord, but it sends the given duration string instead of
     * converting the counter; initViewModel uses it for the start report.
     */
    private void setTimeRecord(boolean isSatrt, String duration){
        if(!isSatrt && !hasStartTime){
            finish();
            return;
        }
        showDialog();
        workViewModel.updateOrInsertClinetTrainingRecord(videoID, videoState, isSatrt, duration).observe(this, resource -> {
            if(resource.status == SUCCESS){
                dialogDismiss();
                if(isSatrt){
                    hasStartTime = true;
                }else{
                    EventBus.getDefault().post(new MessageEvent(301, ""));
                    EventBus.getDefault().post(new MessageEvent(302, ""));
                    EventBus.getDefault().post(new MessageEvent(310, ""));
                    finish();
                }
            }
            if(resource.status == ERROR){
                dialogDismiss();
                if(!isSatrt){
                    finish();
                }
            }
        });
    }

    private void setPlayVodListener(){
        // The listener can only attach once the player exposes its vod player; otherwise the seek
        // to prior progress never happens.
        if(superPlayerView.getmVodPlayer() != null){
            Log.e("TAG222", "vodPlayer");
            superPlayerView.getmVodPlayer().setVodListener(this);
        }else{
            Log.e("TAG222", "vodPlayer null");
        }
    }

    @Override
    public void onFaceDetect(Face[] faces, Vector<RectF> rectFs) {
        // Any face rectangle hides the warning and draws the rectangles. An empty result starts
        // the warning once the 3-second gate is open.
        if(rectFs.size()>0){
            setWarnLayout(false);
            faceView.setFaces(rectFs);
        }else{
            setWarnLayout(true);
        }
    }
}
