/*
 * Shows a training PDF while a camera helper watches for the learner's face, and records study
 * time against the training id passed in the fid extra. On start it loads the PDF from webURL,
 * using a copy already in the app's downloads folder when there is one. It also fetches the
 * training record; when that succeeds, it shows the required minutes, starts a per-second counter
 * from the minutes already studied, and posts a start record. The face callbacks show a 20-second
 * warning whenever no face is seen. The warning running out, the back button and the back key all
 * end the session through setTimeRecord(false), which uploads elapsed minutes, posts events 301
 * and 310 and finishes. The state shared across these paths is second, hasStartTime and
 * isFaceCheck.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.graphics.RectF;
import android.hardware.camera2.params.Face;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cs.camera.camera2.Camera2HelperFace;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.jianguan.zujuan.TimePickerUtils;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.camera.AutoFitTextureView;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.camera.FaceView;
import com.tang.fx2023.utils.DownloadFile;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

public class ArcFacePDFActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener, Camera2HelperFace.FaceDetectListener {

    private static final String TAG = "ArcFaceVideoActivity";

    private WorkViewModel workViewModel;

    private FrameLayout hongRuanLy, selfLy;
    private AutoFitTextureView textureView;
    private TextureView mTextureView;
    private FaceView faceView;
    private Camera2HelperFace camera2HelperFace;

    private FaceRectView mFaceRectView;
    private LinearLayout warnLayout;
    private TextView warnMsgTx, warnTimeTx, titleTx, timeCountTx;
    private ImageView backImg;
    private PDFView pdfView;
    private String webURL;

    private Integer rgbCameraId = 1;//0后 1前
    /**
     * A 20-second countdown that ticks every 500 ms, so each whole second is shown about twice;
     * reaching zero ends the session as if back had been pressed.
     */
    private CountDownTimer warnTime = new CountDownTimer(20 * 1000, 500) {
        @Override
        public void onTick(long millisUntilFinished) {
            warnTimeTx.setText(millisUntilFinished / 1000 + "秒后将关闭本次学习");
        }

        @Override
        public void onFinish() {
            setTimeRecord(false);
        }
    };

    private String fid;

    private Timer mTimer;//时间统计
    private boolean isFaceCheck;
    /**
     * Delays face warnings: isFaceCheck turns true 3 seconds after initView, and until then
     * setWarnLayout cannot show the warning.
     */
    private Handler mHandler = new Handler() {//设置3秒人脸识别的时间
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                isFaceCheck = true;
            }
        }
    };
    /**
     * Set only after the server confirms the start record; ending without it just closes the
     * screen and uploads nothing.
     */
    private boolean hasStartTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arcface_pdfview);
        setSwipeBackEnable(false);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        fid = getIntent().getStringExtra("fid");
        webURL = getIntent().getStringExtra("webURL");


        hongRuanLy = findViewById(R.id.hong_ruan_ly);
        selfLy = findViewById(R.id.self_ly);

        textureView = findViewById(R.id.textureView);
        faceView = findViewById(R.id.faceView);
        mTextureView = findViewById(R.id.arcFaceBaseUI_textureView);
        mFaceRectView = findViewById(R.id.arcFaceBaseUI_faceRectView);
        warnLayout = findViewById(R.id.arcFaceBaseUI_warnLayout);
        warnMsgTx = findViewById(R.id.arcFaceBaseUI_warnMsgTx);
        warnTimeTx = findViewById(R.id.arcFaceBaseUI_warnTimeTx);
        backImg = findViewById(R.id.arcFacePDFUI_backButton);
        titleTx = findViewById(R.id.arcFacePDFUI_titleTx);
        timeCountTx = findViewById(R.id.arcFacePDFUI_timeCountTx);
        pdfView = findViewById(R.id.arcFacePDFUI_pdfView);

        titleTx.setText("知识培训");

        hongRuanLy.setVisibility(View.GONE);
        selfLy.setVisibility(View.VISIBLE);


        // Face results arrive in onFaceDetect through the listener set on the next line; the
        // helper's camera and thread are released in onDestroy.
        camera2HelperFace = new Camera2HelperFace(AppInfo.getInstance().getPhoneWidth(), AppInfo.getInstance().getPhoneHeight(), this, textureView);
        camera2HelperFace.setFaceDetectListener(this);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }, 3000);
        // With no URL, no loading dialog is shown and no PDF is loaded; the record request below
        // still runs.
        if (!TextUtils.isEmpty(webURL)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDialog();
                }
            });
            accessImageAndFile();
        }

        backImg.setOnClickListener(this);
        initViewModel();
    }

    /**
     * Guards initViewModel so a repeated call cannot add a second observer and post a second start
     * record.
     */
    private boolean isLoading;

    @Override
    protected void initViewModel() {
        if (!isLoading) {
            isLoading = true;
            // Only a SUCCESS carrying uploadTrainMaterialsVo starts the timer and the start
            // record; ERROR, or SUCCESS without that data, leaves the counter stopped and
            // hasStartTime false.
            workViewModel.getLiveTrainVideoAddress(fid, "1").observe(this, liveTrainVideoAddressResource -> {
                if (liveTrainVideoAddressResource.status == Status.SUCCESS) {
                    finishLiveTrainVideoAddressLoad();
                    if (liveTrainVideoAddressResource.data != null && liveTrainVideoAddressResource.data.uploadTrainMaterialsVo != null) {
                        setLiveTrainVideoAddress(liveTrainVideoAddressResource.data);
                    }
                }
                if (liveTrainVideoAddressResource.status == Status.ERROR) {
                    finishLiveTrainVideoAddressLoad();
                }
            });
        }
    }

    private void finishLiveTrainVideoAddressLoad() {

    }

    private void accessImageAndFile() {
        // findDownloadedPdf returns null unless a file with the URL's last path segment as its
        // name is already in the downloads folder.
        if (findDownloadedPdf(webURL) == null) {
            new DownloadFile().downLoadPdf(webURL, new FileDownloadLargeFileListener() {
                @Override
                protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    // The dialog shown in initView is closed here and in error.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogDismiss();
                        }
                    });
                    // Loaded from the path the download task wrote to.
                    pdfView.fromFile(new File(task.getTargetFilePath()))// 设置pdf文件地址
                            .enableSwipe(true) // 允许使用滑动切换页面
                            .swipeHorizontal(false)//翻页的方向，true为水平，false为垂直
                            .enableDoubletap(true)// 双击
                            .defaultPage(0) // 设置默认显示第1页
                            .onLoad(new OnLoadCompleteListener() { // pdf文件加载完成时回调
                                @Override
                                public void loadComplete(int nbPages) {
                                }
                            })
                            .onPageChange(new OnPageChangeListener() { // 页面切换时回调
                                @Override
                                public void onPageChanged(int page, int pageCount) {
                                }
                            })
                            .enableAnnotationRendering(false)// 渲染注释
                            .password(null)// 设置密码
                            .scrollHandle(null)
                            .enableAntialiasing(true)// 改善低分辨率设备上的渲染
                            .spacing(0)// 设置页面之间的间距
                            .load();// 加载pdf
                }

                @Override
                protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                }

                // On a failed download the dialog is closed and a toast shown; the activity stays
                // open with an empty PDF view.
                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogDismiss();
                            CustomToast.showToast("获取文件数据失败");
                        }
                    });
                }

                @Override
                protected void warn(BaseDownloadTask task) {

                }
            });
        } else {
            // The cached branch opens the local file directly with the same viewer settings as
            // after a download.
            pdfView.fromFile(findDownloadedPdf(webURL))// 设置pdf文件地址
                    .enableSwipe(true) // 允许使用滑动切换页面
                    .swipeHorizontal(false)//翻页的方向，true为水平，false为垂直
                    .enableDoubletap(true)// 双击
                    .defaultPage(0) // 设置默认显示第1页
                    .onLoad(new OnLoadCompleteListener() { // pdf文件加载完成时回调
                        @Override
                        public void loadComplete(int nbPages) {
                        }
                    })
                    .onPageChange(new OnPageChangeListener() { // 页面切换时回调
                        @Override
                        public void onPageChanged(int page, int pageCount) {
                        }
                    })
                    .enableAnnotationRendering(false)// 渲染注释
                    .password(null)// 设置密码
                    .scrollHandle(null)
                    .enableAntialiasing(true)// 改善低分辨率设备上的渲染
                    .spacing(0)// 设置页面之间的间距
                    .load();// 加载pdf
        }
    }


    @Override
    protected void init() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The back button ends the session the same way as the countdown running out.
        if (i == R.id.arcFacePDFUI_backButton) {
            setTimeRecord(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event ends the session and is consumed; auto-repeat events from
        // a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setTimeRecord(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters itself on the first layout pass, so it runs at most once per registration.
        mTextureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * true means no face rectangle was found. If no face is seen after the 3-second delay, the
     * countdown starts and the warning appears; once a face is seen, the countdown is cancelled
     * and the warning hidden. The visibility checks stop repeated callbacks from restarting a
     * countdown that is already running.
     */
    private void setWarnLayout(boolean hasFace) {
        String ANDROID_ID = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(ANDROID_ID)) {
            if (hasFace && isFaceCheck && warnLayout.getVisibility() != View.VISIBLE) {
                warnTime.start();
                warnLayout.setVisibility(View.VISIBLE);
            } else if (!hasFace && warnLayout.getVisibility() != View.GONE) {
                warnTime.cancel();
                warnLayout.setVisibility(View.GONE);
            }
            return;
        }
        // Whether ANDROID_ID is empty or not, the same show and hide rule is applied.
        if (hasFace && isFaceCheck && warnLayout.getVisibility() != View.VISIBLE) {
            warnTime.start();
            warnLayout.setVisibility(View.VISIBLE);
        } else if (!hasFace && warnLayout.getVisibility() != View.GONE) {
            warnTime.cancel();
            warnLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Total studied seconds, counting the earlier minutes restored from the server; it is divided
     * by 60 when the end record is sent.
     */
    private int second = 0;

    /**
     * Each run adds a new per-second task to the shared Timer, and all of them stop only when
     * stopTimer cancels that Timer.
     */
    private void initTimer(int time) {
        if (mTimer == null)
            mTimer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            // The starting offset comes from the restored minutes, e.g. userLearnDuration "1.5"
            // gives 90, so the label starts at 90 seconds and counts up.
            int cntStart = time;

            public void run() {
                runOnUiThread(new Runnable() {     // UI thread
                    @Override
                    public void run() {
                        // The counter is advanced on the UI thread, so second and the label are
                        // read and written on one thread.
                        second = cntStart++;
                        String string = TimePickerUtils.getStringTime(second);
                        timeCountTx.setText(string);
                    }
                });
            }
        };
        // With no delay the first tick shows the starting value at once, then one more each
        // second.
        mTimer.schedule(mTimerTask, 0, 1000 * 1);
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The timer, pending handler messages and countdown are stopped before the camera is
        // released, so none of them can fire into a destroyed activity; cancelling warnTime also
        // keeps onFinish from posting an end record.
        stopTimer();
        mHandler.removeCallbacksAndMessages(null);
        warnTime.cancel();
        if (camera2HelperFace != null) {
            camera2HelperFace.releaseCamera();
            camera2HelperFace.releaseThread();
        }
        super.onDestroy();
    }

    /**
     * Assumes learnDuration is not null, because endsWith is called on it directly.
     */
    private void setLiveTrainVideoAddress(CloudAndDataEntity cloudAndDataEntity) {
        String learnDuration = cloudAndDataEntity.uploadTrainMaterialsVo.learnDuration;
        String userLearnDuration = cloudAndDataEntity.uploadTrainMaterialsVo.userLearnDuration;
        // Trims a whole-number duration for display, e.g. "30.00" becomes "30"; other values such
        // as "30.50" are shown unchanged.
        if (learnDuration.endsWith(".00")) {
            learnDuration = learnDuration.replace(".00", "");
        }
        titleTx.setText("培训学时 " + learnDuration + "分钟");
        int time = 0;
        try {
            // Minutes become seconds, e.g. "2.25" gives 135; a value that is null or not a number
            // leaves time at 0.
            time = (int) (Float.parseFloat(userLearnDuration) * 60);
        } catch (Exception e) {

        }
        initTimer(time);
        // The start record sends the server's own studied-minutes string back unchanged rather
        // than a value computed here.
        setTimeRecord(true,userLearnDuration);
    }

    /**
     * A confirmed end record posts events 301 and then 310 before finishing, so other screens can
     * react while this one closes.
     */
    private void timeConfirm(boolean isStartTime) {
        Log.e("RetrofitUtils", "state:" + isStartTime);
        if (isStartTime) {
            hasStartTime = true;
        } else {
            EventBus.getDefault().post(new MessageEvent(301, ""));
            EventBus.getDefault().post(new MessageEvent(310, ""));
            finish();
        }
    }

    /**
     * A failed start record leaves the screen open without a start; a failed end record still
     * closes it.
     */
    private void errorTimeConfirm(boolean isStartTime) {
        if (!isStartTime) {
            finish();
        }
    }

    private void setTimeRecord(boolean isStartTime) {
        // Ending before a confirmed start closes the screen with no request and no dialog.
        if (!isStartTime && !hasStartTime)
            finish();
        else {
            showDialog();
            // Seconds are converted to minutes with two decimals, rounding half up, e.g. 125 gives
            // 2.0833, which rounds to 2.08.
            String bigDecimal = String.valueOf(new BigDecimal(String.valueOf(second)).divide((new BigDecimal(String.valueOf(60))), 2, RoundingMode.HALF_UP));
            // Each call adds a new observer tied to this activity's lifecycle; the dialog is
            // closed on either SUCCESS or ERROR.
            workViewModel.updateOrInsertClinetTrainingRecord(fid, "1", isStartTime, bigDecimal).observe(ArcFacePDFActivity.this, new Observer<Resource<Object>>() {
                @Override
                public void onChanged(@Nullable Resource<Object> resource) {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        timeConfirm(isStartTime);
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        errorTimeConfirm(isStartTime);
                    }
                }
            });
        }
    }
    /**
     * Same flow as the method above, but the minutes string is supplied by the caller instead of
     * being derived from second.
     */
    private void setTimeRecord(boolean isStartTime,String bigDecimal) {
        if (!isStartTime && !hasStartTime)
            finish();
        else {
            showDialog();
            workViewModel.updateOrInsertClinetTrainingRecord(fid, "1", isStartTime, bigDecimal).observe(ArcFacePDFActivity.this, new Observer<Resource<Object>>() {
                @Override
                public void onChanged(@Nullable Resource<Object> resource) {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        timeConfirm(isStartTime);
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        errorTimeConfirm(isStartTime);
                    }
                }
            });
        }
    }
    /**
     * Returns the original file names, not full paths, of files directly in path (no subfolders).
     * The extension check runs on the trimmed, lower-cased name, so extend must be passed in lower
     * case to match.
     */
    public ArrayList<String> getFileNames(String path, String extend) {
        ArrayList<String> tFilePathList = new ArrayList<String>();
        File tDirectory = new File(path);
        File[] tFiles = tDirectory.listFiles();
        for (int i = 0; i < tFiles.length; i++) {
            if (tFiles[i].isDirectory()) {
            } else {
                String tName = tFiles[i].getName();
                String tLowerName = tName.trim().toLowerCase();
                if (tLowerName.endsWith(extend)) {
                    tFilePathList.add(tName);
                }
            }
        }
        return tFilePathList;
    }

    // Returns the already downloaded pdf for the url, or null if it is not in the downloads directory yet
    private File findDownloadedPdf(String url) {

        // The local name is everything after the last slash, e.g. "files/course.pdf" gives
        // "course.pdf"; a URL with no slash is used whole.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String path;
        String localPath = "";

        path = YCApp.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "";

        localPath = path;
        int result = 0;
        ArrayList<String> pdfNames = getFileNames(path, ".pdf");
        for (String str : pdfNames) {
            Log.d("TAG", "result:" + str);
            // The comparison is exact and case-sensitive on the untrimmed name, even though the
            // extension filter ignores case.
            if (str.equals(fileName)) {
                result = 1;
            }
        }
        if (result == 1) {
            return new File(localPath + File.separator + fileName);
        } else {
            return null;
        }

    }

    //人脸检测的实现回调
    @Override
    public void onFaceDetect(Face[] faces, Vector<RectF> rectFS) {
        // A non-empty rectangle list counts as a face being present, which hides the warning and
        // draws the rectangles; an empty list starts the missing-face warning.
        if (rectFS.size() > 0) {
            setWarnLayout(false);
            faceView.setFaces(rectFS);
        } else {
            setWarnLayout(true);
        }
    }
}
