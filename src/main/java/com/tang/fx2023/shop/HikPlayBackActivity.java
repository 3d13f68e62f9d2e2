/*
 * Logs into an HCNetSDK recorder with connection details from a VideoPlayModel extra and plays one
 * channel's recording by time onto a SurfaceView. Each start goes through showDialog and a
 * one-second CountDownTimer whose finish waits one more second before startPlayBack runs.
 * startPlayBack plays from the time in the date text to the end of that day and starts a thread
 * that polls progress every second. That thread and the UI thread share m_iPlayBackID and
 * m_iProcess under a fair lock, and the thread reports errors and the end of playback through the
 * Handler. Rotation resizes the surface and toggles the header, bottom bar and fullscreen flag;
 * onDestroy stops playback and then logs out.
 */
package com.tang.fx2023.shop;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_TIME;
import com.hikvision.netsdk.NET_DVR_VOD_PARA;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as click listener for every button and as the surface callback, though only
 * surfaceCreated does any work.
 */
public class HikPlayBackActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback {

    /**
     * Guards m_iPlayBackID and m_iProcess between the UI thread and the polling thread; being
     * fair, a stop waiting for it gets it before the poller can take it again.
     */
    private Lock m_lockPlayBack = new ReentrantLock(true);
    private SurfaceView m_osurfaceView = null;
    /**
     * Login handle from NET_DVR_Login_V30, -1 when login failed; playback and logout both use it.
     */
    private int m_iUserID = -1;
    /**
     * -1 means no playback is running; every stop path resets it to -1, and the play button,
     * chooseTime and startPlayBack test it before acting.
     */
    private int m_iPlayBackID = -1;
    /**
     * Message codes for hander; arg1 carries an SDK error code or the playback position.
     */
    public static final int PLATBACK_EXCEPTION = 1;
    public static final int PLATBACK_FINISH = 2;
    public static final int PLATBACK_PROCESS = 3;
    public static final int DOWNLOAD_EXCEPTION = 4;
    public static final int DOWNLOAD_FINISH = 5;
    /**
     * Last position read from NET_DVR_GetPlayBackPos, 0 to 100; the poller sets it to -1 before
     * its first read, and every stop resets it to 0.
     */
    private int m_iProcess = 0;
    private RelativeLayout includeHead;
    private ImageView backBtn;
    private TextView includeTitle;
    private ImageView videoInfoUIFullScreenBtn;
    private RelativeLayout videoInfoUIGestureLayout;
    private ImageView videoInfoUIGestureLayoutFullScreenBtn;
    /**
     * Sizes measured as in portrait, whatever the current orientation, so both layout methods can
     * work from them.
     */
    private int portScreenWidth;
    private int portScreenHeight;
    private int portVideoHeight;
    private LinearLayout bottomLy;
    private VideoPlayModel model;
    TextView mPlayBackTimeTv;

    @Override
    protected void init() {

    }

    /**
     * 获取数字
     */
    public String GetChannel(String str) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(str);
        str = matcher.replaceAll("");
        return str.trim();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hik_play_back);
        // The model extra must be present, and its proxy port and channel number must be decimal
        // integers, or parseInt throws.
        model = (VideoPlayModel) getIntent().getSerializableExtra("model");
        findViewById(R.id.button_bytime_play).setOnClickListener(this);
        findViewById(R.id.button_bytime_stop).setOnClickListener(this);
        NET_DVR_DEVICEINFO_V30 m_oNetDvrDeviceInfoV30 = new NET_DVR_DEVICEINFO_V30();
        // the Hichip screen opens this without a Hik live view, so nothing else has started the SDK
        HCNetSDK.getInstance().NET_DVR_Init();
        m_iUserID = HCNetSDK.getInstance().NET_DVR_Login_V30(model.getIpAddress(), Integer.parseInt(model.getProxyPort()), model.getUserName(), model.getUPassWord(), m_oNetDvrDeviceInfoV30);
        // On failed login the SDK's last error picks one of three toasts, and the activity
        // finishes.
        if (m_iUserID == -1) {
            int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
            switch (iErr) {
                case 1:
                    CustomToast.showToast("连接设备失败：设备的用户名或者密码错误");
                    finish();
                    break;
                case 7:
                    CustomToast.showToast("连接设备失败：设备离线或者连接超时");
                    finish();
                    break;
                default:
                    CustomToast.showToast("连接设备失败：其他错误");
                    finish();
                    break;
            }
        }
        // The surface is drawn above the window so the decoded picture is not hidden by the
        // window's own content.
        m_osurfaceView = (SurfaceView) findViewById(R.id.Sur_bytime_Player);
        m_osurfaceView.getHolder().addCallback(this);
        m_osurfaceView.setZOrderOnTop(true);
        includeHead = findViewById(R.id.include_head);
        backBtn = findViewById(R.id.back_btn);
        includeTitle = findViewById(R.id.include_title);
        videoInfoUIFullScreenBtn = findViewById(R.id.videoInfoUI_fullScreenBtn);
        videoInfoUIGestureLayoutFullScreenBtn = findViewById(R.id.videoInfoUI_gestureLayout_fullScreenBtn);
        videoInfoUIGestureLayout = findViewById(R.id.videoInfoUI_gestureLayout);
        bottomLy = findViewById(R.id.bottom_ly);
        setBarMargin(includeHead);
        includeTitle.setText("录像回放");
        mPlayBackTimeTv = findViewById(R.id.playback_date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The default start is midnight of today, so the first playback covers the whole current
        // day.
        String day = sdf.format(new Date()) + " 00:00:00";
        mPlayBackTimeTv.setText(day);
        mPlayBackTimeTv.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        videoInfoUIFullScreenBtn.setOnClickListener(this);
        videoInfoUIGestureLayoutFullScreenBtn.setOnClickListener(this);
        int ori = getResources().getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            portScreenWidth = ScreenUtils.getScreenWidth(context);
            portScreenHeight = ScreenUtils.getScreenHeight(context);
            // Integer division truncates first: a width of 1080 gives 1080 / 16 = 67, then 67 * 9
            // = 603.
            portVideoHeight = portScreenWidth / 16 * 9;
            setPortraitModel();
        } else {
            // In landscape the two readings are swapped, so the fields still hold portrait values.
            portScreenWidth = ScreenUtils.getScreenHeight(context);
            portScreenHeight = ScreenUtils.getScreenWidth(context);
            portVideoHeight = portScreenWidth / 16 * 9;
            setLandscapeModel();
        }
        // Playback starts by itself about two seconds after creation: one second of timer and one
        // second of posted delay.
        showDialog();
        countDownTimer.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        m_osurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    protected void onDestroy() {
        // Pending starts are cancelled first so none can open a new playback after this stop;
        // logout comes last because the playback runs on the login session.
        countDownTimer.cancel();
        hander.removeCallbacksAndMessages(null);
        try {
            m_lockPlayBack.lock();
            if (m_iPlayBackID != -1) {
                HCNetSDK.getInstance().NET_DVR_StopPlayBack(m_iPlayBackID);
                m_iProcess = 0;
                m_iPlayBackID = -1;
            }
        } finally {
            m_lockPlayBack.unlock();
        }
        HCNetSDK.getInstance().NET_DVR_Logout_V30(m_iUserID);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_bytime_stop:
                //停止回放
                if (m_iPlayBackID == -1) {
                    return;
                }
                try {
                    // Taken so the poller never reads the position of a handle that is being
                    // stopped.
                    m_lockPlayBack.lock();

                    HCNetSDK.getInstance().NET_DVR_StopPlayBack(m_iPlayBackID);
                    m_iProcess = 0;
                    m_iPlayBackID = -1;
                } finally {
                    m_lockPlayBack.unlock();
                }
                break;
            case R.id.button_bytime_play:
                // A stopped playback starts again from the time shown, as the timer starts it.
                if (m_iPlayBackID == -1) {
                    showDialog();
                    countDownTimer.start();
                }
                break;
            case R.id.playback_date:
                chooseTime();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.videoInfoUI_fullScreenBtn:
            case R.id.videoInfoUI_gestureLayout_fullScreenBtn:
                // The new orientation's layout is applied by onConfigurationChanged or, if the
                // activity is recreated, by onCreate.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            default:
                break;
        }

    }

    private void chooseTime() {
        // The picker opens at the current text, and its string s becomes the new start time.
        PickviewUtils.getInstance().addYearMonthDataPick(mPlayBackTimeTv.getText().toString().trim(), this, (Date date, String s) -> {
            showDialog();
            mPlayBackTimeTv.setText(s);
            // The running playback is stopped first; otherwise the guard in startPlayBack would
            // keep the old session playing.
            if (m_iPlayBackID != -1) {
                try {
                    m_lockPlayBack.lock();

                    HCNetSDK.getInstance().NET_DVR_StopPlayBack(m_iPlayBackID);
                    m_iProcess = 0;
                    m_iPlayBackID = -1;
                } finally {
                    m_lockPlayBack.unlock();
                }
            }
            countDownTimer.start();

        });
    }

    /**
     * Must run on the UI thread, as it reads the date text and the surface; it sets m_iPlayBackID
     * and starts the polling thread only when the SDK returns a handle.
     */
    private void startPlayBack() {
        // A playback already started by an earlier timer run keeps playing.
        if (m_iPlayBackID != -1) {
            return;
        }
        NET_DVR_TIME struBeginTime = new NET_DVR_TIME();
        NET_DVR_TIME struEndTime = new NET_DVR_TIME();

        Date dateStart = null;
        Date dateEnd = null;
        try {
            // The text must be in "yyyy-MM-dd HH:mm:ss" form; for "yyyy-MM-dd 08:30:00" the range
            // runs from 08:30:00 to 23:59:59 of the same day.
            dateStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(mPlayBackTimeTv.getText().toString().trim());
            // The first ten characters are the date part, so the end is always the last second of
            // the chosen day.
            dateEnd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(mPlayBackTimeTv.getText().toString().trim().substring(0, 10) + " 23:59:59");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        calendarStart.setTime(dateStart);
        calendarEnd.setTime(dateEnd);

        ConvertToTime(struBeginTime, calendarStart);
        ConvertToTime(struEndTime, calendarEnd);

        //set the play back parameters
        NET_DVR_VOD_PARA struPlayBackPara = new NET_DVR_VOD_PARA();
        struPlayBackPara.struBeginTime = struBeginTime;
        struPlayBackPara.struEndTime = struEndTime;
        struPlayBackPara.byStreamType = 0;
        // The channel comes from the model as a number; the recording is drawn straight onto the
        // SurfaceView's surface.
        struPlayBackPara.struIDInfo.dwChannel = Integer.parseInt(model.getChannelNo());
        struPlayBackPara.hWnd = m_osurfaceView.getHolder().getSurface();


        // The SDK returns a playback handle of 0 or more, or a negative value when it fails.
        m_iPlayBackID = HCNetSDK.getInstance().NET_DVR_PlayBackByTime_V40(m_iUserID, struPlayBackPara);
        if (m_iPlayBackID < 0) {
            Log.e("SimpleDemo", "NET_DVR_PlayBackByTime_V40 is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            m_iPlayBackID = -1;
        }
        // 1: start playing
        if (!HCNetSDK.getInstance().NET_DVR_PlayBackControl_V40(m_iPlayBackID, 1, null, 0, null)) {
            Log.e("SimpleDemo", "NET_DVR_PlayBackControl_V40 is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            HCNetSDK.getInstance().NET_DVR_StopPlayBack(m_iPlayBackID);
            m_iPlayBackID = -1;
        }
        // 9: start audio
        if (!HCNetSDK.getInstance().NET_DVR_PlayBackControl_V40(m_iPlayBackID, 9, null, 0, null)) {
            Log.e("SimpleDemo", "NET_DVR_PlayBackControl_V40 is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            HCNetSDK.getInstance().NET_DVR_StopPlayBack(m_iPlayBackID);
            m_iPlayBackID = -1;
        }
        // Any failure above has left the handle at -1, so the poller is started only for a
        // playback that is running.
        if (m_iPlayBackID < 0) {
            CustomToast.showToast("播放失败，播放ID获取失败");
            return;
        } else {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    m_iProcess = -1;

                    // Each pass reads the position under the lock, stops on error or at 100, and
                    // otherwise posts the position.
                    while (true) {
                        try {
                            m_lockPlayBack.lock();
                            // A stop from the UI thread sets the handle to -1, which ends the loop
                            // on its next pass.
                            if (m_iPlayBackID < 0) {
                                break;
                            }
                            m_iProcess = HCNetSDK.getInstance().NET_DVR_GetPlayBackPos(
                                    m_iPlayBackID);
                            // A position outside 0 to 100 counts as an error: playback stops and
                            // the SDK error code is posted.
                            if (m_iProcess < 0 || m_iProcess > 100) {
                                int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
                                HCNetSDK.getInstance().NET_DVR_StopPlayBack(m_iPlayBackID);
                                m_iPlayBackID = -1;
                                Message msg = new Message();
                                msg.what = PLATBACK_EXCEPTION;
                                msg.arg1 = iErr;
                                hander.sendMessage(msg);
                                break;
                            }
                            if (m_iProcess == 100) {
                                HCNetSDK.getInstance().NET_DVR_StopPlayBack(m_iPlayBackID);
                                m_iPlayBackID = -1;
                                Message msg = new Message();
                                msg.what = PLATBACK_FINISH;
                                msg.arg1 = m_iProcess;
                                hander.sendMessage(msg);
                                break;
                            } else {
                                Message msg = new Message();
                                msg.what = PLATBACK_PROCESS;
                                msg.arg1 = m_iProcess;
                                hander.sendMessage(msg);
                            }
                        } finally {
                            // The lock is released before the one-second sleep so a stop can take
                            // it meanwhile; a break still passes through here, so the thread
                            // sleeps once more before it ends.
                            m_lockPlayBack.unlock();
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            };
            thread.start();
        }
    }


    /**
     * Runs one second with ticks every 500 ms that do nothing; only onFinish matters.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1 * 1000, 500) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

            // Adds another second, and runs startPlayBack on the UI thread, because it reads
            // views.
            hander.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogDismiss();
                            startPlayBack();
                        }
                    });
                }
            }, 1000);
        }
    };
    /**
     * Created without a looper argument while the activity is built, so its messages are handled
     * on the main thread, where the toasts can be shown.
     */
    private Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PLATBACK_EXCEPTION:
                    CustomToast.showToast("发生了一些异常：" + msg.arg1);
                    break;
                case PLATBACK_FINISH:
                    CustomToast.showToast("回放播放结束");
                    break;
                case PLATBACK_PROCESS:
                    break;
                case DOWNLOAD_EXCEPTION:
                    CustomToast.showToast("download termination,error=" + msg.arg1);
                    break;
                case DOWNLOAD_FINISH:
                    CustomToast.showToast("download by time over");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Copies a Calendar into the SDK time struct and returns false, leaving it untouched, when
     * either argument is null; Calendar.MONTH counts from 0, so January becomes dwMonth 1.
     */
    public boolean ConvertToTime(NET_DVR_TIME struTime,
                                 Calendar date) {
        if (struTime != null && date != null) {
            struTime.dwYear = date.get(Calendar.YEAR);
            struTime.dwMonth = date.get(Calendar.MONTH) + 1;
            struTime.dwDay = date.get(Calendar.DATE);
            struTime.dwHour = date.get(Calendar.HOUR_OF_DAY);
            struTime.dwMinute = date.get(Calendar.MINUTE);
            struTime.dwSecond = date.get(Calendar.SECOND);
            return true;
        } else {
            return false;
        }
    }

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
     * Clears fullscreen and sizes the surface to the full portrait width at 16:9, then shows the
     * header and bottom bar and hides the gesture layout.
     */
    private void setPortraitModel() {


        //退出全屏显示
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ViewGroup.LayoutParams layoutParams = m_osurfaceView.getLayoutParams();
        layoutParams.width = portScreenWidth;
        layoutParams.height = portVideoHeight;


        m_osurfaceView.setLayoutParams(layoutParams);

        includeHead.setVisibility(View.VISIBLE);
        bottomLy.setVisibility(View.VISIBLE);
        videoInfoUIGestureLayout.setVisibility(View.GONE);
    }

    /**
     * Sets fullscreen and swaps the portrait sizes so the surface fills the rotated screen, then
     * hides the header and bottom bar and shows the gesture layout with its own fullscreen button.
     */
    private void setLandscapeModel() {
        //显示全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ViewGroup.LayoutParams layoutParams = m_osurfaceView.getLayoutParams();
        layoutParams.width = portScreenHeight;
        layoutParams.height = portScreenWidth;


        m_osurfaceView.setLayoutParams(layoutParams);

        includeHead.setVisibility(View.GONE);
        bottomLy.setVisibility(View.GONE);
        videoInfoUIGestureLayout.setVisibility(View.VISIBLE);
    }

}
