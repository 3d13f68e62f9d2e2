/*
 * Runs live face detection on the camera preview, photographs the user, checks the photo against a
 * list of reference photos and returns a watermarked copy to the caller. Control runs from
 * onCreate to initView, which activates the face engine and waits for layout, then onGlobalLayout
 * and startArcFace to initEngine and initCamera. onPreview calls setWarnLayout on every frame, and
 * that starts a countdown that takes a picture; checkFace then tries one reference entry at a time
 * and, on a match, mergeBitmap and saveBitmapToPictures produce the file whose Uri is set as the
 * result. The flags isFaceCheck and needFaceCheck and the index checkCount are shared by these
 * steps and decide when a new countdown may start.
 */
package com.tang.fx2023.ui.activity.work.yp_sign;

import com.blankj.utilcode.util.GsonUtils;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.arcsoft.face.FaceInfo;
import com.arcsoft.face.GenderInfo;
import com.arcsoft.face.LivenessInfo;
import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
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
 * Listens for global layout so the camera is set up only once the preview view has a measured
 * size, and implements CameraListener to receive the opened camera and each preview frame.
 */
public class SignPhotoActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener, CameraListener {
    @BindView(R.id.arcFaceBaseUI_textureView)
    SurfaceView arcFaceBaseUITextureView;
    @BindView(R.id.arcFaceBaseUI_faceRectView)
    FaceRectView arcFaceBaseUIFaceRectView;
    @BindView(R.id.show_text)
    TextView showText;
    @BindView(R.id.count_down_text)
    TextView countDownText;
    @BindView(R.id.back_btn)
    LinearLayout backBtn;

    private UserViewModel userViewModel;
    private CameraHelper cameraHelper;
    private DrawHelper drawHelper;
    private FaceEngine faceEngine;
    /**
     * Stays false until three seconds after a successful engine init; until then setWarnLayout
     * neither prompts nor starts a countdown.
     */
    private boolean isFaceCheck;
    /**
     * True while waiting for a face. It is cleared when a countdown starts or a watermark is being
     * built, and set back to true after a failed round so the next detected face can start a new
     * countdown.
     */
    private boolean needFaceCheck = true;
    private Camera.Size previewSize;
    /**
     * Holds the last captured picture; once it is non-null the back button asks for confirmation
     * instead of finishing at once.
     */
    private Bitmap faceBitmap = null;
    public static final String FACE_URL = "FACE_URL";
    public static final String FACE_CHECK_SUCCESS = "FACE_CHECK_SUCCESS";
    public static final String SIGN_ID = "SIGN_ID";
    /**
     * Scale factor for the watermark relative to a 1280x720 frame, recomputed on each mergeBitmap
     * call before any size uses it.
     */
    private float RATIO;
    /**
     * Number of reference entries tried for the current picture; after the increment in checkFace,
     * checkCount - 1 is the index of the entry being compared or matched.
     */
    private int checkCount = 0;
    private List<FaceEntity> list;
    private Timer mBroadcastTimer;
    private Timer mTimer;

    /**
     * Message 1 turns on isFaceCheck; every other message is ignored.
     */
    private Handler faceHandle = new Handler() {
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 1:
                    isFaceCheck = true;
                    break;
                case 0:
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Used only as the target of postDelayed in initEngine; its message cases do nothing.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 0:
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Holds -1 until init runs, then init's result code; unInitEngine reads it to decide whether
     * to release the engine.
     */
    private int afCode = -1;
    /**
     * Passed to process() in onPreview; it covers the same four attributes that onPreview reads
     * back afterwards (age, gender, 3D angle, liveness).
     */
    private int processMask = FaceEngine.ASF_AGE | FaceEngine.ASF_GENDER | FaceEngine.ASF_FACE3DANGLE | FaceEngine.ASF_LIVENESS;
    FileManager fileManager;
    private Integer rgbCameraId = 4;

    @Override
    protected void init() {
        // Fills the reference list from the FACE_URL extra; checkFace indexes into it.
        list = (List<FaceEntity>) getIntent().getSerializableExtra(FACE_URL);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_photo);
        ButterKnife.bind(this);
        fileManager = new FileManager(this);
        // The view model supplies the countdown LiveData observed in initView.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView() {
        // Pushes the back button down by the status bar height so it is not drawn under it.
        Tools.setViewMargin(backBtn, false, 30, 0, AppInfo.getInstance().getStatusBar(), 0);
        // setWarnLayout starts this countdown with 3. Positive values are shown on screen; at zero
        // the text is hidden, the countdown is stopped and a picture is taken, which goes to the
        // callback registered in initCamera.
        userViewModel.getCodeCountDown().observe(this, integer -> {
            if (integer <= 0) {
                countDownText.setVisibility(View.GONE);
                userViewModel.stopCodeCountDown();
                cameraHelper.takePicture();
            } else {
                countDownText.setVisibility(View.VISIBLE);
                countDownText.setText(String.valueOf(integer));
            }
        });
        faceEngine = new FaceEngine();
        // Online activation must succeed, or report that activation was already done, before the
        // engine is used; camera setup is then deferred until the preview view has been laid out.
        int activeCode = FaceEngine.activeOnline(SignPhotoActivity.this, "YOUR_APP_ID",
                "YOUR_SDK_KEY");
        if (activeCode == ErrorInfo.MOK || activeCode == ErrorInfo.MERR_ASF_ALREADY_ACTIVATED) {
            arcFaceBaseUITextureView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        } else {
            CustomToast.showToast("人脸检测启动失败");
            // Tells other subscribers that face initialisation failed before closing the screen.
            EventBus.getDefault().post(new FaceInitErrorEventBus());
            finish();
        }
    }

    private void initEngine() {
        afCode = faceEngine.init(SignPhotoActivity.this, DetectMode.ASF_DETECT_MODE_VIDEO, DetectFaceOrientPriority.ASF_OP_ALL_OUT,
                16, 20, FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_AGE | FaceEngine.ASF_GENDER
                        | FaceEngine.ASF_FACE3DANGLE | FaceEngine.ASF_LIVENESS);
        if (afCode != ErrorInfo.MOK) {
            // On failure only a toast is shown. startArcFace still opens the camera, but
            // isFaceCheck stays false, so no prompt and no countdown ever appear.
            CustomToast.showToast(getString(R.string.init_failed, afCode));
        } else {
            // Delays enabling checks by 3000 ms so that no countdown can start during the first
            // three seconds after init.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    faceHandle.sendEmptyMessage(1);
                }
            }, 3000);
        }
    }

    /**
     * Skips unInit when init failed or never ran, because afCode is then not MOK.
     */
    private void unInitEngine() {
        if (afCode == ErrorInfo.MOK) {
            afCode = faceEngine.unInit();
        }
    }

    /**
     * Uses the measured size of the preview view, which is only valid because this runs from
     * onGlobalLayout.
     */
    private void initCamera() {
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        CameraHelper.Builder builder = new CameraHelper.Builder()
                .previewViewSize(new Point(arcFaceBaseUITextureView.getMeasuredWidth(), arcFaceBaseUITextureView.getMeasuredHeight()))
                .rotation(getWindowManager().getDefaultDisplay().getRotation())
                .specificCameraId(rgbCameraId != null ? rgbCameraId : Camera.CameraInfo.CAMERA_FACING_FRONT)
                .isMirror(false)
                .previewOn(arcFaceBaseUITextureView)
                .cameraListener(SignPhotoActivity.this);
        cameraHelper = builder.build();
        cameraHelper.init();
        cameraHelper.start();
        // Each new picture resets checkCount so comparisons start again from the first reference
        // entry.
        cameraHelper.setTakePictureCallback(bitmap -> {
            faceBitmap = bitmap;
            checkCount = 0;
            checkFace();
        });
    }

    /**
     * Compares the picture with one reference entry per call. A score not above 90, or a failed
     * save, calls checkFace again for the next entry. For example, with two entries: the first
     * call moves checkCount from 0 to 1 and tests entry 0, the second moves it to 2 and tests
     * entry 1, and the third finds 2 >= 2 and asks for a retry.
     */
    private void checkFace() {
        // When every entry has failed, or the list is empty, the preview restarts and
        // needFaceCheck is re-enabled so a new countdown can begin.
        if (checkCount >= list.size()) {
            showText.setText("人脸比对不成功,请重试");
            needFaceCheck = true;
            cameraHelper.startPre();
            return;
        }
        checkCount++;
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // The blocking match call runs on a worker thread; its JSON reply is parsed on the
                // UI thread below.
                String data = FaceMatch.faceMatch(faceBitmap, list.get(checkCount - 1).headPhotoPath);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            AuthResultEntity entity = GsonUtils.fromJson(data, AuthResultEntity.class);
                            // Requires a score strictly above 90, so "90" fails and "90.5" passes.
                            // An unparsable score or reply throws and lands in the catch below,
                            // which ends the whole round instead of moving on to the next entry.
                            if (entity.result != null && entity.result.score != null && Double.parseDouble(entity.result.score) > 90) {
                                showDialog();
                                // Stops setWarnLayout from starting another countdown while the
                                // watermark is being built and saved.
                                needFaceCheck = false;
                                showText.setText("正在生成水印照片");
                                // Watermark lines in order: formatted time, operator name, area
                                // plus address, department, longitude and latitude.
                                mergeBitmap(faceBitmap, TimeChange.SystemTimeToData4(),
                                        "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName,
                                        AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(),
                                        AppInfo.getInstance().getUserInfoEntity().deptName,
                                        "东经" + AppInfo.getInstance().getLng(),
                                        "北纬" + AppInfo.getInstance().getLat()).observe(SignPhotoActivity.this, bitmapResource -> {
                                    if (bitmapResource.status == Status.SUCCESS) {
                                        fileManager.saveBitmapToPictures(bitmapResource.data)
                                                .observe(SignPhotoActivity.this, stringResource1 -> {
                                                    // Only a successful save that returns a path leads
                                                    // to a Uri and a result; a loading status falls
                                                    // through both branches.
                                                    if (stringResource1.status == Status.SUCCESS && stringResource1.data != null) {
                                                        dialogDismiss();
                                                        Uri uri = Tools.getFileToUri(SignPhotoActivity.this, new File(stringResource1.data));
                                                        if (uri == null) {
                                                            CustomToast.showToast("图片处理失败，请重新识别");
                                                            // The file could not be turned into a Uri.
                                                            // Re-enabling checks lets a later detected face
                                                            // start a new countdown.
                                                            needFaceCheck = true;
                                                        } else {
                                                            // This local list shadows the field, which is why
                                                            // the next lines reach the reference list through
                                                            // SignPhotoActivity.this.
                                                            ArrayList<Uri> list = new ArrayList<>();
                                                            list.add(uri);
                                                            Intent intent = new Intent();
                                                            intent.putParcelableArrayListExtra("URIS", list);
                                                            intent.putExtra("IS_HAVE_VIDEO", false);
                                                            intent.putExtra(FACE_CHECK_SUCCESS, true);
                                                            // Returns the helperId of the matched entry, which
                                                            // sits at index checkCount - 1.
                                                            intent.putExtra(SIGN_ID, SignPhotoActivity.this.list.get(checkCount - 1).helperId);
                                                            SignPhotoActivity.this.setResult(RESULT_OK, intent);
                                                            SignPhotoActivity.this.finish();
                                                        }
                                                    }
                                                    // A failed save moves on to the next reference entry
                                                    // rather than retrying the save.
                                                    if (stringResource1.status == Status.ERROR) {
                                                        dialogDismiss();
                                                        checkFace();
                                                    }
                                                });
                                    }
                                });
                            } else {
                                checkFace();
                            }
                        } catch (Exception e) {
                            dialogDismiss();
                            showText.setText("人脸比对不成功,请重试");
                            needFaceCheck = true;
                            cameraHelper.startPre();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes startArcFace run only once, even though global layout
        // fires repeatedly.
        arcFaceBaseUITextureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        startArcFace();
    }

    @Override
    public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
        // onPreview uses previewSize for the frame dimensions, and DrawHelper maps rectangles from
        // preview coordinates to the view's size.
        previewSize = camera.getParameters().getPreviewSize();
        drawHelper = new DrawHelper(previewSize.width, previewSize.height, arcFaceBaseUITextureView.getWidth(), arcFaceBaseUITextureView.getHeight(), displayOrientation
                , cameraId, isMirror, false, false);
    }

    @Override
    public void onPreview(byte[] nv21, Camera camera) {

        if (arcFaceBaseUIFaceRectView != null) {
            arcFaceBaseUIFaceRectView.clearFaceInfo();
        }
        List<FaceInfo> faceInfoList = new ArrayList<>();
        int code = faceEngine.detectFaces(nv21, previewSize.width, previewSize.height, FaceEngine.CP_PAF_NV21, faceInfoList);
        // A detection error or an empty face list counts as no face and shows the prompt, if
        // checks are enabled.
        if (code != ErrorInfo.MOK || faceInfoList.size() <= 0) {
            setWarnLayout(true);
            return;
        }
        code = faceEngine.process(nv21, previewSize.width, previewSize.height, FaceEngine.CP_PAF_NV21, faceInfoList, processMask);
        if (code != ErrorInfo.MOK) {
            setWarnLayout(true);
            return;
        }
        // Ages
        List<AgeInfo> ageInfoList = new ArrayList<>();
        // Genders
        List<GenderInfo> genderInfoList = new ArrayList<>();
        // 3DAngle
        List<Face3DAngle> face3DAngleList = new ArrayList<>();

        List<LivenessInfo> livenessInfoList = new ArrayList<>();
        int ageCode = faceEngine.getAge(ageInfoList);
        int genderCode = faceEngine.getGender(genderInfoList);
        int face3DAngleCode = faceEngine.getFace3DAngle(face3DAngleList);
        int livenessCode = faceEngine.getLiveness(livenessInfoList);
        if ((ageCode | genderCode | face3DAngleCode | livenessCode) != ErrorInfo.MOK) {
            setWarnLayout(true);
            return;
        }
        // The list is non-empty here because of the earlier return, so this always clears the
        // warning, which may start the countdown.
        if (faceInfoList.size() > 0) {
            setWarnLayout(false);
        }
        if (arcFaceBaseUIFaceRectView != null && drawHelper != null) {
            setWarnLayout(false);
            List<DrawInfo> drawInfoList = new ArrayList<>();
            for (int i = 0; i < faceInfoList.size(); i++) {
                // Pairs the i-th entry of each attribute list with the i-th detected face.
                drawInfoList.add(new DrawInfo(drawHelper.adjustRect(faceInfoList.get(i).getRect()), genderInfoList.get(i).getGender(), ageInfoList.get(i).getAge(), livenessInfoList.get(i).getLiveness(), ContextCompat.getColor(this, R.color.app_color), null));
            }
            drawHelper.draw(arcFaceBaseUIFaceRectView, drawInfoList);
        }
    }

    /**
     * Both branches require isFaceCheck and needFaceCheck. true shows the no-face prompt; false
     * clears needFaceCheck and starts the three-step countdown, so later frames do nothing until a
     * failure sets needFaceCheck again.
     */
    private void setWarnLayout(boolean is) {
        if (is && isFaceCheck && needFaceCheck) {
            showText.setText("未识别到人脸，请将脸部对准摄像头");
        } else if (!is && isFaceCheck && needFaceCheck) {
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

    @Override
    public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {
        // Keeps the overlay mapping in step with the camera's new display orientation.
        if (drawHelper != null) {
            drawHelper.setCameraDisplayOrientation(displayOrientation);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending three-second runnable and any queued messages so that neither runs
        // after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        faceHandle.removeCallbacksAndMessages(null);
        releaseArcFace();
        super.onDestroy();
    }

    private void startArcFace() {
        initEngine();
        initCamera();
    }

    /**
     * Releases the camera first, then the engine; cameraHelper is nulled so a second call skips
     * it.
     */
    private void releaseArcFace() {
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        unInitEngine();
    }

    /**
     * With no picture taken yet, the button simply finishes. Otherwise it asks for confirmation;
     * confirming watermarks the last picture and returns it with FACE_CHECK_SUCCESS false and an
     * empty SIGN_ID.
     */
    @OnClick(R.id.back_btn)
    public void onClick() {
        if (faceBitmap != null) {
            ToastDate toastDate = new ToastDate();
            toastDate.setTitle("人证比对失败，是否退出？");
            toastDate.setCancelQuestion("退出后将生成一条人证比对失败的打卡签到记录");
            toastDate.setCancelText("确定");
            toastDate.setPointText("取消");
            toastDate.setFragmentManager(getSupportFragmentManager());
            ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(toastDate);
            // The string is only the fragment tag under which the dialog is shown.
            dialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
            dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                @Override
                public void onClickEnsuer() {
                    showDialog();
                    // Blocks new countdowns while the exit photo is produced; if no Uri results,
                    // checks are turned back on.
                    needFaceCheck = false;
                    showText.setText("正在生成水印照片");
                    mergeBitmap(faceBitmap, TimeChange.SystemTimeToData4(),
                            "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName,
                            AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(),
                            AppInfo.getInstance().getUserInfoEntity().deptName,
                            "东经" + AppInfo.getInstance().getLng(),
                            "北纬" + AppInfo.getInstance().getLat()).observe(SignPhotoActivity.this, bitmapResource -> {
                        if (bitmapResource.status == Status.SUCCESS) {
                            fileManager.saveBitmapToPictures(bitmapResource.data)
                                    .observe(SignPhotoActivity.this, stringResource1 -> {
                                        if (stringResource1.status == Status.SUCCESS && stringResource1.data != null) {
                                            dialogDismiss();
                                            Uri uri = Tools.getFileToUri(SignPhotoActivity.this, new File(stringResource1.data));
                                            if (uri == null) {
                                                CustomToast.showToast("图片处理失败，请重新识别");
                                                needFaceCheck = true;
                                            } else {
                                                ArrayList<Uri> list = new ArrayList<>();
                                                list.add(uri);
                                                Intent intent = new Intent();
                                                intent.putParcelableArrayListExtra("URIS", list);
                                                intent.putExtra("IS_HAVE_VIDEO", false);
                                                intent.putExtra(FACE_CHECK_SUCCESS, false);
                                                intent.putExtra(SIGN_ID, "");
                                                SignPhotoActivity.this.setResult(RESULT_OK, intent);
                                                SignPhotoActivity.this.finish();
                                            }
                                        }
                                        // Unlike checkFace, a failed save here only hides the
                                        // progress dialog and leaves the user on this screen.
                                        if (stringResource1.status == Status.ERROR) {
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
    }

    /**
     * Returns LiveData that is set to loading at once and to success with the watermarked copy
     * once the worker thread finishes. firstString is split at fixed positions: from index 11 on
     * is drawn large, and the first 10 characters plus the weekday are drawn below it. A shorter
     * string throws on the worker thread and the LiveData stays at loading.
     */
    public LiveData<Resource<Bitmap>> mergeBitmap(Bitmap first, String firstString, String thirdString, String forfString, String fiveString, String sixString, String sevenString) {
        MutableLiveData<Resource<Bitmap>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.postValue(Resource.loading(null));
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                int firstBacWidth = first.getWidth();
                int firstBacHeight = first.getHeight();

                if (firstBacWidth > firstBacHeight) {
                    // Scales against 1280x720 in the picture's own orientation. For example,
                    // 1920x1080 gives min(1.5, 1.5) = 1.5, and 720x1280 gives 1.
                    RATIO = Math.min(firstBacWidth / 1280.0F, firstBacHeight / 720.0F);
                } else {
                    RATIO = Math.min(firstBacWidth / 720.0F, firstBacHeight / 1280.0F);
                }

                int SECOND_LEFT;
                if (firstBacWidth > firstBacHeight) {
                    final int SECOND_3_PINGYI = firstBacHeight / 2 - 20;
                    // Right end of the divider lines, before subtracting 20. For 1280x720:
                    // SECOND_3_PINGYI = 340, 720/1280*340 = 191.25, so SECOND_LEFT = (int)(1280 -
                    // 191.25 - 20) = 1068. A portrait 720-wide picture gives 720 - 240 = 480.
                    SECOND_LEFT = (int) (firstBacWidth - firstBacHeight / (float) firstBacWidth * SECOND_3_PINGYI - 20);
                } else {
                    SECOND_LEFT = firstBacWidth - firstBacWidth / 3;
                }
                // Draws onto a new bitmap of the same size, so the input picture itself is left
                // unchanged.
                Bitmap second = Bitmap.createBitmap(firstBacWidth, firstBacHeight, Bitmap.Config.ARGB_8888);
                //1.得到画布
                Canvas canvas = new Canvas(second);
                //2.把底板画上画布。
                canvas.drawBitmap(first, 0, 0, null);
                second.getConfig();
                String sub = firstString.substring(11);
                //画笔
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(ContextCompat.getColor(SignPhotoActivity.this, R.color.white));
                // Text sizes are sp values scaled by RATIO and rounded. For example, with a
                // scaledDensity of 3 and RATIO 1.5, 33sp gives 99.5 * 1.5 = 149.25, which rounds
                // to 149.
                paint.setTextSize(Math.round(sp2px(33) * RATIO));

                Rect rect = new Rect();
                paint.getTextBounds(sub, 0, sub.length(), rect);
                paint.setDither(true);
                paint.setFilterBitmap(true);

                String sub2 = firstString.substring(0, 10) + " " + TimeChange.getWeek();
                //画笔
                Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                mTextPaint.setColor(ContextCompat.getColor(SignPhotoActivity.this, R.color.white));
                mTextPaint.setTextSize(Math.round(sp2px(12) * RATIO));

                Rect rect2 = new Rect();
                mTextPaint.getTextBounds(sub2, 0, sub2.length(), rect2);

                mTextPaint.setDither(true);
                mTextPaint.setFilterBitmap(true);

                //画笔
                Paint mTextPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                mTextPaint2.setColor(ContextCompat.getColor(SignPhotoActivity.this, R.color.white));
                mTextPaint2.setTextSize(Math.round(sp2px(12) * RATIO));

                Rect rect3 = new Rect();
                mTextPaint2.getTextBounds(thirdString, 0, thirdString.length(), rect3);

                mTextPaint2.setDither(true);
                mTextPaint2.setFilterBitmap(true);

                //画笔
                Paint mTextPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
                mTextPaint3.setColor(ContextCompat.getColor(SignPhotoActivity.this, R.color.white));
                mTextPaint3.setTextSize(Math.round(sp2px(7) * RATIO));

                Rect rect4 = new Rect();
                mTextPaint3.getTextBounds(forfString, 0, forfString.length(), rect4);

                mTextPaint3.setDither(true);
                mTextPaint3.setFilterBitmap(true);

                //画笔
                Paint mTextPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
                mTextPaint4.setColor(ContextCompat.getColor(SignPhotoActivity.this, R.color.white));
                mTextPaint4.setTextSize(Math.round(sp2px(12) * RATIO));

                Rect rect5 = new Rect();
                mTextPaint4.getTextBounds(fiveString, 0, fiveString.length(), rect5);

                mTextPaint4.setDither(true);
                mTextPaint4.setFilterBitmap(true);

                //画笔
                Paint mTextPaint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
                mTextPaint5.setColor(ContextCompat.getColor(SignPhotoActivity.this, R.color.white));
                mTextPaint5.setTextSize(Math.round(sp2px(11) * RATIO));

                Rect rect6 = new Rect();
                mTextPaint5.getTextBounds(sixString, 0, sixString.length(), rect6);

                mTextPaint5.setDither(true);
                mTextPaint5.setFilterBitmap(true);

                //画笔
                Paint mTextPaint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
                mTextPaint6.setColor(ContextCompat.getColor(SignPhotoActivity.this, R.color.white));
                mTextPaint6.setTextSize(Math.round(sp2px(11) * RATIO));

                Rect rect7 = new Rect();
                mTextPaint6.getTextBounds(sevenString, 0, sevenString.length(), rect7);

                mTextPaint6.setDither(true);
                mTextPaint6.setFilterBitmap(true);

                //画笔
                Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                mLinePaint.setColor(ContextCompat.getColor(SignPhotoActivity.this, R.color.white));
                mLinePaint.setStrokeWidth(DpUtil.dp2px(1) * RATIO);

                Log.d("SECOND_LEFT + WITH", SECOND_LEFT + "====" + second.getWidth() + "========");
                // Each line is placed at a dp offset from the bottom, times RATIO: time at 95,
                // date and weekday at 77, a rule at 68, fiveString at 50, thirdString at 33,
                // forfString at 18 and a closing rule at 10. sixString and sevenString sit near
                // the top at 30 and 49.
                canvas.drawText(sub, DpUtil.dp2px(10) * RATIO, second.getHeight() - DpUtil.dp2px(95) * RATIO, paint);
                canvas.drawText(sub2, DpUtil.dp2px(10) * RATIO, second.getHeight() - DpUtil.dp2px(77) * RATIO, mTextPaint);
                canvas.drawLine(DpUtil.dp2px(10) * RATIO, second.getHeight() - DpUtil.dp2px(68) * RATIO, SECOND_LEFT - 20, second.getHeight() - DpUtil.dp2px(68) * RATIO, mLinePaint);
                //三
                canvas.drawText(thirdString, DpUtil.dp2px(10) * RATIO, second.getHeight() - DpUtil.dp2px(33) * RATIO, mTextPaint2);
                //四
                canvas.drawText(forfString, DpUtil.dp2px(10) * RATIO, second.getHeight() - DpUtil.dp2px(18) * RATIO, mTextPaint3);
                //五
                canvas.drawText(fiveString, DpUtil.dp2px(10) * RATIO, second.getHeight() - DpUtil.dp2px(50) * RATIO, mTextPaint4);
                //线
                canvas.drawLine(DpUtil.dp2px(10) * RATIO, second.getHeight() - DpUtil.dp2px(10) * RATIO, SECOND_LEFT - 20, second.getHeight() - DpUtil.dp2px(10) * RATIO, mLinePaint);
                //六
                canvas.drawText(sixString, DpUtil.dp2px(10) * RATIO, DpUtil.dp2px(30) * RATIO, mTextPaint5);
                //七
                canvas.drawText(sevenString, DpUtil.dp2px(10) * RATIO, DpUtil.dp2px(49) * RATIO, mTextPaint6);
                canvas.save();
                canvas.restore();
                // postValue is used because this runs on the worker thread; observers receive the
                // value on the main thread.
                mutableLiveData.postValue(Resource.success(second));
            }
        });
        return mutableLiveData;
    }

    /**
     * Converts sp to pixels with the scaled density plus 0.5; callers multiply by RATIO and round
     * afterwards.
     */
    private float sp2px(int sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity + 0.5f;
    }
}
