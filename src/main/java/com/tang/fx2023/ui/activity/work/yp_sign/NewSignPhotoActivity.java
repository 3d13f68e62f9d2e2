/*
 * Takes a sign-in photo, checks it against the stored reference face photos and produces a
 * watermarked copy to hand back to the caller. A video-mode FaceEngine scans each camera preview
 * frame. Three seconds after it starts, a face in the preview starts a 3-second countdown that
 * takes a picture. An image-mode FaceEngine then extracts the captured face's feature and compares
 * it, one reference at a time, with the photos named in the FACE_URL extra. A match, or confirming
 * exit from the back dialog, stamps time, user, department, address and coordinates onto the
 * photo, saves it and finishes with the result Intent. Engines and camera are created only after
 * the preview view's first layout and are released in onDestroy.
 */
package com.tang.fx2023.ui.activity.work.yp_sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arcsoft.face.AgeInfo;
import com.arcsoft.face.ErrorInfo;
import com.arcsoft.face.Face3DAngle;
import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceInfo;
import com.arcsoft.face.FaceSimilar;
import com.arcsoft.face.GenderInfo;
import com.arcsoft.face.LivenessInfo;
import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.arcsoft.imageutil.ArcSoftImageFormat;
import com.arcsoft.imageutil.ArcSoftImageUtil;
import com.tang.fx2023.R;
import com.tang.fx2023.common.ThreadManager;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.FaceInitErrorEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.file.FileManager;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.CameraHelper;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.CameraListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.DrawHelper;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.DrawInfo;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.FaceRectView;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.UserViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

/**
 * 签到拍照，人脸比对后生成水印照片
 */
public class NewSignPhotoActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener, CameraListener {
    @BindView(R.id.back_btn)
    LinearLayout backBtn;
    /**
     * Camera preview target; its measured size after first layout sets the preview size requested
     * from CameraHelper.
     */
    @BindView(R.id.arcFaceBaseUI_textureView)
    SurfaceView arcFaceBaseUITextureView;
    /**
     * Overlay that onPreview clears and redraws with the face rectangles of each frame.
     */
    @BindView(R.id.arcFaceBaseUI_faceRectView)
    FaceRectView arcFaceBaseUIFaceRectView;
    /**
     * Shows the remaining seconds of the photo countdown; hidden once the count reaches zero.
     */
    @BindView(R.id.count_down_text)
    TextView countDownText;
    /**
     * Status line for the user: face prompts, comparison failure and watermark progress.
     */
    @BindView(R.id.show_text)
    TextView showText;


    /**
     * Supplies the countdown LiveData that drives the automatic photo capture.
     */
    private UserViewModel userViewModel;
    /**
     * Frame dimensions of the camera preview, set in onCameraOpened and needed by onPreview to
     * pass each NV21 frame's width and height to faceEngine.
     */
    private Camera.Size previewSize;
    private CameraHelper cameraHelper;
    /**
     * Image-mode engine used by processImage on still bitmaps: detection, attributes, feature
     * extraction and comparison.
     */
    private FaceEngine faceEngine2;
    private DrawHelper drawHelper;
    /**
     * Video-mode engine that runs on every preview frame in onPreview, with liveness among its
     * functions.
     */
    private FaceEngine faceEngine;
    /**
     * Init result of faceEngine; unInitEngine releases both engines only while it equals MOK, and
     * resets it to the unInit result.
     */
    private int afCode = -1;
    /**
     * Functions run by faceEngine.process on preview frames; each one here must also have been
     * enabled in faceEngine's init mask.
     */
    private int processMask = FaceEngine.ASF_AGE | FaceEngine.ASF_GENDER | FaceEngine.ASF_FACE3DANGLE | FaceEngine.ASF_LIVENESS;
    //RGB摄像头请根据项目实际情况配置
    private Integer rgbCameraId = 4;

    private Timer mTimer;
    /**
     * Reference faces from the FACE_URL extra; each entry's helperId names a file
     * DocHead_<helperId>.jpeg in the app's external files directory.
     */
    private List<FaceEntity> list;
    FileManager fileManager;
    /**
     * Result extra: true only after a reference matched, false when the user chose to exit without
     * a match.
     */
    public final static String FACE_CHECK_SUCCESS = "FACE_CHECK_SUCCESS";
    /**
     * Set through faceHandle three seconds after faceEngine initialises; until then setWarnLayout
     * ignores frames, so no prompt or countdown can start.
     */
    private boolean isFaceCheck;
    /**
     * Gate that lets only one countdown start; cleared when a face is seen or a watermark is being
     * made, set again when all references fail or the saved photo has no Uri.
     */
    private boolean needFaceCheck = true;
    /**
     * Last captured photo; non-null means a picture was taken, which makes the back button ask
     * before leaving and supplies the image to watermark.
     */
    private Bitmap faceBitmap = null;
    /**
     * Intent extra key under which the caller passes the list of reference faces.
     */
    public final static String FACE_URL = "FACE_URL";
    /**
     * Result extra holding the matched reference's helperId, or an empty string when exiting
     * without a match.
     */
    public final static String SIGN_ID = "SIGN_ID";
    private Timer mBroadcastTimer;
    /**
     * Number of references already tried in the current comparison round; the reference in
     * progress is list.get(checkCount - 1).
     */
    private int checkCount = 0;

    @Override
    protected void init() {
        // Reads the reference list that checkFace iterates; no null or type check is made here.
        list = (List<FaceEntity>) getIntent().getSerializableExtra(FACE_URL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_photo);
        ButterKnife.bind(this);
        fileManager = new FileManager(this);
        // The ViewModel must exist before initView, which observes its countdown straight away.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
    }


    @Override
    protected void initView() {
        Tools.setViewMargin(backBtn, false, 30, 0, AppInfo.getInstance().getStatusBar(), 0);
        // The observer turns the countdown into a capture: at zero it hides the number, stops the
        // timer and takes a picture, which lands in the callback set in initCamera.
        userViewModel.getCodeCountDown().observe(this, integer -> {
            if (integer <= 0) {
                countDownText.setVisibility(View.GONE);
                userViewModel.stopCodeCountDown();
                // cameraHelper is created in initCamera; the countdown only starts from
                // setWarnLayout, which onPreview calls after the camera is running.
                cameraHelper.takePicture();
            } else {
                countDownText.setVisibility(View.VISIBLE);
                countDownText.setText(String.valueOf(integer));
            }
        });

        faceEngine = new FaceEngine();
        faceEngine2 = new FaceEngine();
        // Activation on faceEngine must succeed, or already have been done, before either engine
        // is initialised; both results let setup continue.
        int activeCode = faceEngine.activeOnline(this, "YOUR_ARCSOFT_APP_ID",
                "YOUR_ARCSOFT_SDK_KEY");
        if (activeCode == ErrorInfo.MOK || activeCode == ErrorInfo.MERR_ASF_ALREADY_ACTIVATED) {
            // Engine and camera setup wait for the preview view's layout, since initCamera reads
            // its measured size.
            arcFaceBaseUITextureView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        } else {
            CustomToast.showToast("人脸检测启动失败");
            // On activation failure, others are told through an event before this screen closes.
            EventBus.getDefault().post(new FaceInitErrorEventBus());
            finish();
        }
    }

    /**
     * Message 1 turns on face checking; it is sent from initEngine's delayed Runnable.
     */
    private Handler faceHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                isFaceCheck = true;
            }
        }
    };

    /**
     * Serves as the timer for initEngine's 3-second delay; its Runnable hands off to faceHandle.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
            }
        }
    };

    /**
     * Feature of the captured photo, written by processImage with type 0 and set to null when
     * extraction fails; every type 1 comparison uses it.
     */
    private FaceFeature mainFeature;

    /**
     * Initialises both engines: faceEngine2 in image mode with 0-degree faces only and at most 6
     * faces, faceEngine in video mode with all orientations and at most 20 faces, both with scale
     * value 16.
     */
    private void initEngine() {
        faceEngineCode = faceEngine2.init(this, DetectMode.ASF_DETECT_MODE_IMAGE, DetectFaceOrientPriority.ASF_OP_0_ONLY,
                16, 6, FaceEngine.ASF_FACE_RECOGNITION | FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_AGE
                        | FaceEngine.ASF_GENDER | FaceEngine.ASF_FACE3DANGLE);

        // Only this result is checked; the delayed start of face checking depends on faceEngine
        // alone.
        afCode = faceEngine.init(this, DetectMode.ASF_DETECT_MODE_VIDEO, DetectFaceOrientPriority.ASF_OP_ALL_OUT,
                16, 20, FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_AGE | FaceEngine.ASF_GENDER | FaceEngine.ASF_FACE3DANGLE | FaceEngine.ASF_LIVENESS);

        if (afCode != ErrorInfo.MOK) {
            CustomToast.showToast(getString(R.string.init_failed, afCode));
        } else {
            // Waits 3000 ms before enabling checks, so the countdown cannot begin the moment the
            // camera opens.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    faceHandle.sendEmptyMessage(1);
                }
            }, 3000);

        }
    }

    /**
     * Guarded by afCode, so faceEngine2 is released only when faceEngine had initialised
     * successfully.
     */
    private void unInitEngine() {
        if (afCode == ErrorInfo.MOK) {
            afCode = faceEngine.unInit();
            faceEngineCode = faceEngine2.unInit();
        }
    }

    /**
     * Return code of faceEngine2's init and unInit; the shown code does not branch on it.
     */
    private int faceEngineCode = -1;

    /**
     * Builds and starts the camera with this activity as its listener; it must run after layout
     * because the preview size comes from the view's measured width and height.
     */
    private void initCamera() {
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        CameraListener cameraListener = this;
        // rgbCameraId is non-null here, so the front-facing fallback is not taken and camera id 4
        // is requested.
        CameraHelper.Builder builder = new CameraHelper.Builder()
                .previewViewSize(new Point(arcFaceBaseUITextureView.getMeasuredWidth(), arcFaceBaseUITextureView.getMeasuredHeight()))
                .rotation(getWindowManager().getDefaultDisplay().getRotation())
                .specificCameraId(rgbCameraId != null ? rgbCameraId : Camera.CameraInfo.CAMERA_FACING_FRONT)
                .isMirror(false)
                .previewOn(arcFaceBaseUITextureView)
                .cameraListener(cameraListener);


        cameraHelper = builder.build();
        cameraHelper.init();
        cameraHelper.start();
        // Each captured picture starts a new comparison round: extract the photo's feature, reset
        // the counter, then try the first reference.
        cameraHelper.setTakePictureCallback(bitmap -> {
            //人脸识别
            faceBitmap = bitmap;
            // Runs synchronously, so mainFeature is set, or null, before checkFace compares
            // against it.
            processImage(faceBitmap, 0);
            checkCount = 0;
            checkFace();
        });

    }


    /**
     * Moves the comparison to the next reference; processImage calls back here on every type 1
     * non-match or failure, so the round walks the list until a match or the end.
     */
    private void checkFace() {
        // With two references: the first call uses list[0] (count 1), the second list[1] (count
        // 2), the third sees 2 >= 2 and ends the round; an empty list ends it at once.
        if (checkCount >= list.size()) {
            showText.setText("人脸比对不成功,请重试");
            needFaceCheck = true;
            // A failed round re-arms the gate and resumes the preview, so the next face seen
            // starts a new countdown.
            cameraHelper.startPre();
        } else {
            checkCount++;

            // A missing or unreadable file gives a null bitmap, which processImage turns straight
            // into another checkFace call.
            String fileName = "DocHead_" + list.get(checkCount - 1).helperId + ".jpeg";
            Bitmap b1 = BitmapFactory.decodeFile(getExternalFilesDir(null).getAbsolutePath() + "/" + fileName);
            processImage(b1, 1);
        }
    }

    /**
     * Runs engine and camera setup once, after the preview view has been measured.
     */
    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes do not repeat setup.
        arcFaceBaseUITextureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        startArcFace();
    }

    /**
     * Creates the DrawHelper that maps preview coordinates onto the preview view, using the real
     * preview size and orientation.
     */
    @Override
    public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
        previewSize = camera.getParameters().getPreviewSize();
        drawHelper = new DrawHelper(previewSize.width, previewSize.height, arcFaceBaseUITextureView.getWidth(), arcFaceBaseUITextureView.getHeight(), displayOrientation
                , cameraId, isMirror, false, false);
    }

    /**
     * Per-frame pipeline: detect faces, run the attribute functions in processMask, then draw the
     * results; any failure or no face reports a warning to setWarnLayout.
     */
    @Override
    public void onPreview(byte[] nv21, Camera camera) {
        if (arcFaceBaseUIFaceRectView != null) {
            // Clears the previous frame's boxes so old rectangles never stay on screen.
            arcFaceBaseUIFaceRectView.clearFaceInfo();
        }
        List<FaceInfo> faceInfoList = new ArrayList<>();
        int code = faceEngine.detectFaces(nv21, previewSize.width, previewSize.height, FaceEngine.CP_PAF_NV21, faceInfoList);
        // Zero faces counts as a warning just like a detection error, through the else branch
        // below.
        if (code == ErrorInfo.MOK && faceInfoList.size() > 0) {


            // Runs age, gender, 3D angle and liveness on the detected faces; the getters below
            // read the results of this call.
            code = faceEngine.process(nv21, previewSize.width, previewSize.height, FaceEngine.CP_PAF_NV21, faceInfoList, processMask);

            if (code != ErrorInfo.MOK) {
                setWarnLayout(true);
                return;
            }

            List<AgeInfo> ageInfoList = new ArrayList<>();
            List<GenderInfo> genderInfoList = new ArrayList<>();
            List<Face3DAngle> face3DAngleList = new ArrayList<>();
            List<LivenessInfo> faceLivenessInfoList = new ArrayList<>();
            int ageCode = faceEngine.getAge(ageInfoList);
            int genderCode = faceEngine.getGender(genderInfoList);
            int face3DAngleCode = faceEngine.getFace3DAngle(face3DAngleList);
            int livenessCode = faceEngine.getLiveness(faceLivenessInfoList);


            // The four codes are combined with OR so one test covers every attribute; any failure
            // is treated as no usable face.
            if ((ageCode | genderCode | face3DAngleCode | livenessCode) != ErrorInfo.MOK) {
                setWarnLayout(true);
                return;
            }
            if (faceInfoList.size() > 0) {
                setWarnLayout(false);
            }
            // Draws one box per face, taking gender, age and liveness from the same index i of
            // each list, so the lists are expected to follow faceInfoList's order.
            if (arcFaceBaseUIFaceRectView != null && drawHelper != null) {
                setWarnLayout(false);
                List<DrawInfo> drawInfoList = new ArrayList<>();
                for (int i = 0; i < faceInfoList.size(); i++) {
                    drawInfoList.add(new DrawInfo(drawHelper.adjustRect(faceInfoList.get(i).getRect()), genderInfoList.get(i).getGender(), ageInfoList.get(i).getAge(), faceLivenessInfoList.get(i).getLiveness(), ContextCompat.getColor(this, R.color.app_color), null));
                }
                drawHelper.draw(arcFaceBaseUIFaceRectView, drawInfoList);
            }
        } else
            setWarnLayout(true);
    }

    /**
     * Acts only once checks are enabled and needed: a warning shows the align-your-face prompt, a
     * face starts the 3-second countdown that ends in takePicture.
     */
    private void setWarnLayout(boolean isWarn) {
        if (isWarn && isFaceCheck && needFaceCheck) {
            showText.setText("未识别到人脸，请将脸部对准摄像头");
        } else if (!isWarn && isFaceCheck && needFaceCheck) {
            // Cleared before starting so the following frames, which also report a face, do not
            // restart the countdown.
            needFaceCheck = false;
            showText.setText("开始识别，请稍后");
            userViewModel.startCodeCountDown(3);
        }
    }

    @Override
    public void onCameraClosed() {

    }

    @Override
    public void onCameraError(Exception e) {

    }

    /**
     * Keeps the drawn boxes aligned when the display orientation changes.
     */
    @Override
    public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {
        if (drawHelper != null) {
            drawHelper.setCameraDisplayOrientation(displayOrientation);
        }
    }


    @Override
    protected void onDestroy() {
        // Drops pending mHandler and faceHandle messages so isFaceCheck is not set on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        faceHandle.removeCallbacksAndMessages(null);
        // Releases the camera and engines after pending messages are dropped and before the
        // superclass teardown.
        releaseArcFace();
        super.onDestroy();
    }

    /**
     * 初始化人脸识别
     */
    private void startArcFace() {


        initEngine();
        initCamera();

    }

    /**
     * 释放摄像头和引擎资源
     */
    private void releaseArcFace() {
        // The camera is released before the engines and the field is nulled, so a second call
        // skips it.
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        unInitEngine();
    }


    @Override
    protected void initViewModel() {

    }

    /**
     * Back button: with no photo yet it just finishes; after a photo it asks for confirmation, and
     * confirming saves a watermarked photo as a failed comparison.
     */
    @OnClick(R.id.back_btn)
    public void onClick() {
        // faceBitmap is set by the capture callback, so a photo has been taken but no match has
        // finished this screen.
        if (faceBitmap != null) {

            ToastDate toastDate = new ToastDate();
            toastDate.setTitle("人证比对失败，是否退出？");
            toastDate.setCancelQuestion("退出后将生成一条人证比对失败的打卡签到记录");
            toastDate.setCancelText("确定");
            toastDate.setPointText("取消");
            toastDate.setFragmentManager(getSupportFragmentManager());
            ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
            toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
            toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                @Override
                public void onClickEnsuer() {
                    showDialog();
                    needFaceCheck = false;
                    showText.setText("正在生成水印照片");
                    // Watermarks the captured photo with the current time, operator, area plus
                    // address, department, longitude and latitude; the save starts only after the
                    // LiveData reports SUCCESS.
                    mergeBitmap(faceBitmap,
                            TimeChange.SystemTimeToData4(),
                            "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName,
                            AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(),
                            AppInfo.getInstance().getUserInfoEntity().deptName,
                            "东经" + AppInfo.getInstance().getLng(),
                            "北纬" + AppInfo.getInstance().getLat()
                    ).observe(NewSignPhotoActivity.this, res -> {
                        if (res.status == Status.SUCCESS) {
                            fileManager.saveBitmapToPictures(res.data).observe(NewSignPhotoActivity.this, resource -> {
                                if (resource.status == Status.SUCCESS) {
                                    if (resource.data != null) {
                                        dialogDismiss();
                                        Uri path = Tools.getFileToUri(NewSignPhotoActivity.this, new File(resource.data));
                                        if (path == null) {
                                            CustomToast.showToast("图片处理失败，请重新识别");
                                            needFaceCheck = true;
                                        } else {
                                            ArrayList<Uri> objects = new ArrayList<>();
                                            objects.add(path);
                                            Intent intent = new Intent();
                                            intent.putParcelableArrayListExtra("URIS", objects);
                                            intent.putExtra("IS_HAVE_VIDEO", false);
                                            // Marks the record as unmatched, and SIGN_ID is left
                                            // empty because no reference was confirmed.
                                            intent.putExtra(FACE_CHECK_SUCCESS, false);
                                            intent.putExtra(SIGN_ID, "");
                                            setResult(RESULT_OK, intent);
                                            // Finishing needs the saved file's Uri; a null Uri
                                            // keeps the screen open with face checking re-armed.
                                            finish();
                                        }
                                    }
                                }
                                if (resource.status == Status.ERROR) {
                                    dialogDismiss();
                                }
                            });
                        }
                    });
                }

                @Override
                public void onClickCancle() {
                }
            });

        } else {
            // Without a captured photo there is nothing to record, so the screen just closes.
            finish();
        }

    }


    /**
     * Draws the watermark on a worker thread and returns LiveData that starts as loading and gets
     * SUCCESS with the new bitmap; the source bitmap is copied onto a new ARGB_8888 bitmap of the
     * same size.
     */
    public LiveData<Resource<Bitmap>> mergeBitmap(final Bitmap map, String year, String name, String address, String company, String lat, String lon) {


        MutableLiveData<Resource<Bitmap>> liveData = new MutableLiveData<>();
        // postValue is used because the result is delivered from the worker thread, and the
        // loading value is posted before that work begins.
        liveData.postValue(Resource.loading(null));
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {

            @Override
            public void run() {
                int mWidth = map.getWidth();
                int mHeight = map.getHeight();

                // Scales text and spacing to a 1280x720 reference; for example 1920x1080 gives
                // min(1.5, 1.5) = 1.5 and 1440x1080 gives min(1.125, 1.5) = 1.125.
                if (mWidth > mHeight) {
                    RATIO = Math.min(mWidth / 1280.0f, mHeight / 720.0f);
                } else {
                    //竖屏  反一下分辨率
                    RATIO = Math.min(mWidth / 720.0f, mHeight / 1280.0f);
                }

                //横线右端的位置
                int offset;
                // Right end of both divider lines, which are drawn to offset - 20; for 1920x1080:
                // diff = 520, ratio 0.5625, offset = (int)(1920 - 292.5 - 20) = 1607; portrait
                // 1080 wide gives 1080 - 360 = 720.
                if (mWidth > mHeight) {
                    int diff = (mHeight / 2) - 20;
                    float equalRatio = (float) mHeight / (float) mWidth;
                    offset = (int) ((float) mWidth - equalRatio * diff - 20);
                } else {
                    offset = mWidth - mWidth / 3;
                }


                // The photo is drawn onto a fresh mutable bitmap, so the input bitmap itself is
                // not modified.
                Bitmap mergeBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                //下边是画布
                Canvas canvasTemp = new Canvas(mergeBitmap);
                //绘制照片
                canvasTemp.drawBitmap(map, 0, 0, null);
                Bitmap.Config bitmapConf = mergeBitmap.getConfig();


                //时分
                String sohuTime;
                // Expects the date in the first ten characters and the time from index 11; a
                // string shorter than 11 characters throws StringIndexOutOfBoundsException.
                sohuTime = year.substring(11);

                Paint sohuTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                sohuTimePaint.setColor(ContextCompat.getColor(NewSignPhotoActivity.this, R.color.white));
                // Each text size is sp2px of a fixed size times RATIO, rounded; with scaledDensity
                // 3 and RATIO 1.5 the time gets round(99.5 * 1.5) = 149 pixels.
                sohuTimePaint.setTextSize(Math.round(sp2px(33) * RATIO));
                Rect boundsSohuTime = new Rect();
                sohuTimePaint.getTextBounds(sohuTime, 0, sohuTime.length(), boundsSohuTime);
                sohuTimePaint.setDither(true);
                sohuTimePaint.setFilterBitmap(true);

                //日期
                String dateString = year.substring(0, 10) + " " + TimeChange.getWeek();
                Paint dateStringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                dateStringPaint.setColor(ContextCompat.getColor(NewSignPhotoActivity.this, R.color.white));
                dateStringPaint.setTextSize(Math.round(sp2px(12) * RATIO));
                Rect boundsDateString = new Rect();
                dateStringPaint.getTextBounds(dateString, 0, dateString.length(), boundsDateString);
                dateStringPaint.setDither(true);
                dateStringPaint.setFilterBitmap(true);


                //地点
                String placeString = address;
                Paint placeStringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                placeStringPaint.setColor(ContextCompat.getColor(NewSignPhotoActivity.this, R.color.white));
                placeStringPaint.setTextSize(Math.round(sp2px(7) * RATIO));

                Rect boundsPlaceString = new Rect();
                placeStringPaint.getTextBounds(placeString, 0, placeString.length(), boundsPlaceString);
                placeStringPaint.setDither(true);
                placeStringPaint.setFilterBitmap(true);


                //操作人
                String userNameString = name;
                Paint userNameStringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                userNameStringPaint.setColor(ContextCompat.getColor(NewSignPhotoActivity.this, R.color.white));
                userNameStringPaint.setTextSize(Math.round(sp2px(12) * RATIO));
                Rect boundsUserNameString = new Rect();
                userNameStringPaint.getTextBounds(userNameString, 0, userNameString.length(), boundsUserNameString);
                userNameStringPaint.setDither(true);
                userNameStringPaint.setFilterBitmap(true);


                //部门
                String companyNameString = company;
                Paint companyNameStringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                companyNameStringPaint.setColor(ContextCompat.getColor(NewSignPhotoActivity.this, R.color.white));
                companyNameStringPaint.setTextSize(Math.round(sp2px(12) * RATIO));
                Rect boundsCompanyNameString = new Rect();
                companyNameStringPaint.getTextBounds(companyNameString, 0, companyNameString.length(), boundsCompanyNameString);
                companyNameStringPaint.setDither(true);
                companyNameStringPaint.setFilterBitmap(true);


                //东经
                String jingduString = lat;
                Paint jingduStringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                jingduStringPaint.setColor(ContextCompat.getColor(NewSignPhotoActivity.this, R.color.white));
                jingduStringPaint.setTextSize(Math.round(sp2px(11) * RATIO));
                Rect boundsJingduString = new Rect();
                jingduStringPaint.getTextBounds(jingduString, 0, jingduString.length(), boundsJingduString);
                jingduStringPaint.setDither(true);
                jingduStringPaint.setFilterBitmap(true);

                //北纬
                String weiduString = lon;
                Paint weiduStringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                weiduStringPaint.setColor(ContextCompat.getColor(NewSignPhotoActivity.this, R.color.white));
                weiduStringPaint.setTextSize(Math.round(sp2px(11) * RATIO));
                Rect boundsWeiduString = new Rect();
                weiduStringPaint.getTextBounds(weiduString, 0, weiduString.length(), boundsWeiduString);
                weiduStringPaint.setDither(true);
                weiduStringPaint.setFilterBitmap(true);


                //横线画笔
                Paint mPaintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
                mPaintLine.setColor(ContextCompat.getColor(NewSignPhotoActivity.this, R.color.white));

                // All text starts 10 dp * RATIO from the left; from the bottom it sits at 95
                // (time), 77 (date), 68 (line), 50 (department), 33 (operator), 18 (address) and
                // 10 (line) dp * RATIO, and the two coordinates at 30 and 49 dp * RATIO from the
                // top.
                mPaintLine.setStrokeWidth(DpUtil.dp2px(1) * RATIO);//设置画笔宽度


                Log.d("SECOND_LEFT + WITH", offset + "====" + mergeBitmap.getWidth() + "========");
                //绘制
                //时分
                canvasTemp.drawText(sohuTime,
                        DpUtil.dp2px(10) * RATIO,
                        mergeBitmap.getHeight() - DpUtil.dp2px(95) * RATIO,
                        sohuTimePaint);
                //年月日
                canvasTemp.drawText(dateString,
                        DpUtil.dp2px(10) * RATIO,
                        mergeBitmap.getHeight() - DpUtil.dp2px(77) * RATIO,
                        dateStringPaint);


                //绘制一横线
                canvasTemp.drawLine(DpUtil.dp2px(10) * RATIO,
                        mergeBitmap.getHeight() - DpUtil.dp2px(68) * RATIO,
                        offset - 20,
                        mergeBitmap.getHeight() - DpUtil.dp2px(68) * RATIO,
                        mPaintLine);

                //操作人
                canvasTemp.drawText(name,
                        DpUtil.dp2px(10) * RATIO,
                        mergeBitmap.getHeight() - DpUtil.dp2px(33) * RATIO,
                        userNameStringPaint);

                //地址
                canvasTemp.drawText(address,
                        DpUtil.dp2px(10) * RATIO,
                        mergeBitmap.getHeight() - DpUtil.dp2px(18) * RATIO,
                        placeStringPaint);

                //部门
                canvasTemp.drawText(company,
                        DpUtil.dp2px(10) * RATIO,
                        mergeBitmap.getHeight() - DpUtil.dp2px(50) * RATIO,
                        companyNameStringPaint);

                // Bottom divider under the address, with the same ends as the upper line.
                canvasTemp.drawLine(DpUtil.dp2px(10) * RATIO,
                        mergeBitmap.getHeight() - (DpUtil.dp2px(10)) * RATIO,
                        offset - 20,
                        mergeBitmap.getHeight() - (DpUtil.dp2px(10)) * RATIO,
                        mPaintLine);

                //东经
                canvasTemp.drawText(lat,
                        DpUtil.dp2px(10) * RATIO,
                        DpUtil.dp2px(30) * RATIO,
                        jingduStringPaint);

                //北纬
                canvasTemp.drawText(lon,
                        DpUtil.dp2px(10) * RATIO,
                        DpUtil.dp2px(49) * RATIO,
                        weiduStringPaint);


                canvasTemp.save();
                canvasTemp.restore();

                // Delivers the finished bitmap; no error value is posted, so an exception in this
                // Runnable leaves observers at loading.
                liveData.postValue(Resource.success(mergeBitmap));
            }
        });
        return liveData;

    }


    /**
     * Converts a size in sp to pixels with the screen's scaled density plus 0.5; for example 12 at
     * scaledDensity 3 gives 36.5, which callers round after scaling.
     */
    private float sp2px(int px) {
        float density = getResources().getDisplayMetrics().scaledDensity;
        return px * density + 0.5f;
    }

    /**
     * Scale factor written at the start of each mergeBitmap run on the worker thread and read by
     * the drawing code in that run.
     */
    private float RATIO;

    /**
     * Type 0 extracts the captured photo's feature into mainFeature. Type 1 extracts a reference
     * photo's feature and compares it with mainFeature, then either produces the result or moves
     * on through checkFace. For type 1, a null bitmap, no detected face or a failed feature
     * extraction also moves on through checkFace. Other failed steps return without calling it.
     */
    public void processImage(Bitmap bitmap, int type) {
        // A missing reference file reaches here as null; type 1 passes on to the next reference,
        // type 0 stops with mainFeature unchanged.
        if (bitmap == null) {
            if (type == 1) {
                checkFace();
            }
            return;
        }
        if (faceEngine2 == null) {
            return;
        }

        // The width and height used afterwards come from this copy, not from the input, so the
        // BGR24 buffer and every engine call share the same size.
        Bitmap bitmapForDetection = ArcSoftImageUtil.getAlignedBitmap(bitmap, true);
        if (bitmapForDetection == null) {
            return;
        }

        int width = bitmapForDetection.getWidth();
        int height = bitmapForDetection.getHeight();

        // 从bitmap中获取bgr数据
        long start = System.currentTimeMillis();

        // Buffer sized for BGR24 at the aligned dimensions, then filled from the bitmap; every
        // engine call below reads this buffer with CP_PAF_BGR24.
        byte[] bgr24 = ArcSoftImageUtil.createImageData(bitmapForDetection.getWidth(), bitmapForDetection.getHeight(), ArcSoftImageFormat.BGR24);
        int transformCode = ArcSoftImageUtil.bitmapToImageData(bitmapForDetection, bgr24, ArcSoftImageFormat.BGR24);
        if (transformCode != ErrorInfo.MOK) {
            showToast("failed to transform bitmap to imageData, code is " + transformCode);
            return;
        }

        if (bgr24 != null) {
            List<FaceInfo> ftFaceList = new ArrayList<>();
            // 检测人脸并绘制人脸区域
            int ftCode = faceEngine2.detectFaces(bgr24, width,
                    height, FaceEngine.CP_PAF_BGR24, ftFaceList);
            // Zero faces is handled like a detect error: the user is told and processing stops,
            // moving on to the next reference photo for type 1.
            if (ftCode != ErrorInfo.MOK || ftFaceList.size() == 0) {
                showToast("未检测到人脸");
                if (type == 1) {
                    checkFace();
                }
                return;
            }
            // Draws a yellow box and the face index on an RGB_565 copy; the feature and comparison
            // steps below use bgr24, not this copy.
            Bitmap ftBitmap = bitmapForDetection.copy(Bitmap.Config.RGB_565, true);
            Canvas canvas = new Canvas(ftBitmap);
            Paint boxPaint = new Paint();
            boxPaint.setAntiAlias(true);
            boxPaint.setStrokeWidth(10);
            boxPaint.setColor(Color.YELLOW);

            if (ftFaceList.size() > 0) {
                for (int i = 0; i < ftFaceList.size(); i++) {
                    boxPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawRect(ftFaceList.get(i).getRect(), boxPaint);
                    boxPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    boxPaint.setTextSize(ftFaceList.get(i).getRect().width() / 2);
                    canvas.drawText("" + i, ftFaceList.get(i).getRect().left, ftFaceList.get(i).getRect().top, boxPaint);
                }
            }


            // age/gender/face3Dangle
            int flPCode = faceEngine2.process(bgr24, width, height, FaceEngine.CP_PAF_BGR24, ftFaceList, FaceEngine.ASF_AGE | FaceEngine.ASF_GENDER | FaceEngine.ASF_FACE3DANGLE);
            // Age, gender and 3D angle processing must succeed before features are extracted; a
            // failure here shows a toast and returns without calling checkFace.
            if (flPCode != ErrorInfo.MOK) {
                showToast("face process finished, code is " + flPCode);
                return;
            }

            ArrayList<AgeInfo> ageInfoList = new ArrayList<>();
            ArrayList<GenderInfo> genderInfoList = new ArrayList<>();
            ArrayList<Face3DAngle> face3DAngleList = new ArrayList<>();
            int ageCode = faceEngine2.getAge(ageInfoList);
            int genderCode = faceEngine2.getGender(genderInfoList);
            int face3DAngleCode = faceEngine2.getFace3DAngle(face3DAngleList);

            // As in onPreview, the codes are combined with OR so one test covers all three
            // attributes.
            if ((ageCode | genderCode | face3DAngleCode) != ErrorInfo.MOK) {
                showToast("at lease one of age、gender、face3DAngle detect failed! codes are: " + ageCode + " ," + genderCode + " ," + face3DAngleCode);
                return;
            }

            if (ftFaceList.size() > 0) {
                // 0: 提取拍摄照片的特征；1: 提取比对照片的特征并比对
                if (type == 0) {
                    mainFeature = new FaceFeature();
                    // Only the first detected face is used, both for the captured photo and for
                    // each reference.
                    int frCode = faceEngine2.extractFaceFeature(bgr24, width, height, FaceEngine.CP_PAF_BGR24, ftFaceList.get(0), mainFeature);
                    if (frCode != ErrorInfo.MOK) {
                        mainFeature = null;
                    }
                } else if (type == 1) {
                    FaceFeature faceFeatureCompare = new FaceFeature();
                    // A failed extraction of the reference feature counts as a non-match and moves
                    // on to the next reference.
                    int frCode = faceEngine2.extractFaceFeature(bgr24, width, height, FaceEngine.CP_PAF_BGR24, ftFaceList.get(0), faceFeatureCompare);
                    if (frCode == ErrorInfo.MOK) {
                        FaceSimilar faceSimilar1n = new FaceSimilar();
                        int res = faceEngine2.compareFaceFeature(mainFeature, faceFeatureCompare, faceSimilar1n);
                        if (res == ErrorInfo.MOK) {
                            // Strictly greater than 0.85 is a match; a score of exactly 0.85 moves
                            // on to the next reference.
                            if (faceSimilar1n.getScore() > 0.85) {
                                showDialog();
                                needFaceCheck = false;
                                showText.setText("正在生成水印照片");
                                // A match produces the same watermark as the exit path, but the
                                // result marks the check as successful.
                                mergeBitmap(faceBitmap,
                                        TimeChange.SystemTimeToData4(),
                                        "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName,
                                        AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(),
                                        AppInfo.getInstance().getUserInfoEntity().deptName,
                                        "东经" + AppInfo.getInstance().getLng(),
                                        "北纬" + AppInfo.getInstance().getLat()
                                ).observe(NewSignPhotoActivity.this, res2 -> {
                                    if (res2.status == Status.SUCCESS) {
                                        fileManager.saveBitmapToPictures(res2.data).observe(NewSignPhotoActivity.this, resource -> {
                                            if (resource.status == Status.SUCCESS) {
                                                if (resource.data != null) {
                                                    dialogDismiss();
                                                    Uri path = Tools.getFileToUri(NewSignPhotoActivity.this, new File(resource.data));
                                                    if (path == null) {
                                                        CustomToast.showToast("图片处理失败，请重新识别");
                                                        needFaceCheck = true;
                                                    } else {
                                                        ArrayList<Uri> objects = new ArrayList<>();
                                                        objects.add(path);
                                                        Intent intent = new Intent();
                                                        intent.putParcelableArrayListExtra("URIS", objects);
                                                        intent.putExtra("IS_HAVE_VIDEO", false);
                                                        intent.putExtra(FACE_CHECK_SUCCESS, true);
                                                        // checkCount was incremented before this reference
                                                        // was loaded, so checkCount - 1 is the index of the
                                                        // reference that just matched.
                                                        intent.putExtra(SIGN_ID, list.get(checkCount - 1).helperId);
                                                        setResult(RESULT_OK, intent);
                                                        finish();
                                                    }
                                                }
                                            }
                                            // If saving fails, the round continues with the next
                                            // reference instead of finishing.
                                            if (resource.status == Status.ERROR) {
                                                dialogDismiss();
                                                checkFace();
                                            }
                                        });
                                    }
                                });
                            } else {
                                checkFace();
                            }
                        } else {
                            checkFace();
                        }
                    } else {
                        checkFace();
                    }
                }
            }


        } else {
            showToast("can not get bgr24 from bitmap!");
        }
    }

    /**
     * Handles the hardware back key the same way as the back button, with the same confirmation
     * and the same unmatched watermark record.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event is handled; repeats from a held key go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (faceBitmap != null) {

                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("人证比对失败，是否退出？");
                toastDate.setCancelQuestion("退出后将生成一条人证比对失败的打卡签到记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        needFaceCheck = false;
                        showText.setText("正在生成水印照片");
                        mergeBitmap(faceBitmap,
                                TimeChange.SystemTimeToData4(),
                                "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName,
                                AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(),
                                AppInfo.getInstance().getUserInfoEntity().deptName,
                                "东经" + AppInfo.getInstance().getLng(),
                                "北纬" + AppInfo.getInstance().getLat()
                        ).observe(NewSignPhotoActivity.this, res -> {
                            if (res.status == Status.SUCCESS) {
                                fileManager.saveBitmapToPictures(res.data).observe(NewSignPhotoActivity.this, resource -> {
                                    if (resource.status == Status.SUCCESS) {
                                        if (resource.data != null) {
                                            dialogDismiss();
                                            Uri path = Tools.getFileToUri(NewSignPhotoActivity.this, new File(resource.data));
                                            if (path == null) {
                                                CustomToast.showToast("图片处理失败，请重新识别");
                                                needFaceCheck = true;
                                            } else {
                                                ArrayList<Uri> objects = new ArrayList<>();
                                                objects.add(path);
                                                Intent intent = new Intent();
                                                intent.putParcelableArrayListExtra("URIS", objects);
                                                intent.putExtra("IS_HAVE_VIDEO", false);
                                                intent.putExtra(FACE_CHECK_SUCCESS, false);
                                                intent.putExtra(SIGN_ID, "");
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }
                                        }
                                    }
                                    if (resource.status == Status.ERROR) {
                                        dialogDismiss();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onClickCancle() {
                    }
                });

            } else {
                finish();
            }
            // Consuming the event stops the default back handling, which would otherwise close the
            // activity without a record.
            return true;
        }
        // Keys other than back, and repeated back events, keep their default behaviour.
        return super.onKeyDown(keyCode, event);
    }

}
