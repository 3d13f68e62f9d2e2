/*
 * Captures either a photo or a video through a JCameraView and hands the saved file back to the
 * caller as a Uri result. init reads the launch extras, and onCreate checks for a front camera
 * before initView configures the camera and installs its listeners. In two-shot mode the first
 * capture is kept in workBitmap, the camera is switched, and the second capture goes to
 * selfBitmap. The two are then face-checked, layered into one bitmap and drawn over with text.
 * Otherwise a single capture is either drawn over by the one-bitmap mergeBitmap or saved as it is.
 * Each successful path saves through FileManager and finishes with RESULT_OK, a one-element "URIS"
 * list and an "IS_HAVE_VIDEO" flag.
 */
package com.tang.fx2023.ui.activity.work;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceInfo;
import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.arcsoft.face.enums.DetectModel;
import com.arcsoft.imageutil.ArcSoftImageFormat;
import com.arcsoft.imageutil.ArcSoftImageUtil;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.tang.fx2023.R;
import com.tang.fx2023.common.ThreadManager;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.file.FileManager;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are shared between the camera callbacks, the worker-thread drawing code and the
 * face checks. Most of them are written once during setup or capture and read later on another
 * path.
 */
public class CirclePhotoActivity extends BaseActivity {

    @BindView(R.id.choose_data)
    TextView chooseData;
    /**
     * Bound by ButterKnife in onCreate and then looked up again by id in initView, so both
     * assignments give the same view instance.
     */
    @BindView(R.id.jcameraview)
    JCameraView jcameraview;

    //判断入口
    public static final String COME_IN = "COME_IN";
    //是否可以拍摄视频
    public static final String CAN_VIDEO = "CAN_VIDEO";
    //是否需要切换摄像头
    public static final String IS_NEED_CHANGE_CAMERA = "IS_NEED_CHANGE_CAMERA";
    //是否需要水印
    public static final String IS_NEED_SHUI_YIN = "IS_NEED_SHUI_YIN";
    /**
     * This is the scale factor for text sizes, offsets and stroke width in both mergeBitmap
     * overloads. Each run recomputes it on the worker thread from the base bitmap, compared with a
     * 1280x720 reference in the bitmap's own orientation.
     */
    private float RATIO;


    /**
     * The field starts false, but init overwrites it with the CAN_VIDEO extra, which defaults to
     * true when the extra is absent.
     */
    private boolean canVideo = false;
    /**
     * The first capture in two-shot mode sets this to true, so the next captureSuccess call is
     * treated as the second picture. In the shown code this is the only place it is assigned.
     */
    private boolean isHaveSelf = false;
    /**
     * Taken from the intent, then forced to false in initView when AppInfo reports the camera
     * front error flag as "1". Two-shot capture needs this flag and isHaveFrontCamera to both be
     * true.
     */
    private boolean isNeedChangeCamera = true;
    /**
     * Set in onCreate by scanning the device cameras before initView runs, because initView passes
     * it to the camera view and uses it to pick the capture mode.
     */
    private boolean isHaveFrontCamera = false;

    /**
     * Holds the second capture of two-shot mode. It is the bitmap that gets face-checked and is
     * layered as the small inset; onDestroy recycles it.
     */
    private Bitmap selfBitmap;
    /**
     * Holds the first capture of two-shot mode. It becomes the full-size base layer of the merged
     * picture.
     */
    private Bitmap workBitmap;
    /**
     * The shown code reads this only in single-shot mode: when true, the capture goes through the
     * one-bitmap mergeBitmap before it is saved. initView also forces it to true when the front
     * camera error flag disables two-shot mode.
     */
    private boolean isNeedShuiYin = false;
    private FaceEngine faceEngine;
    /**
     * The value -1 marks an engine that was never initialised. initEngine replaces it with the
     * init result, and unInitEngine with the unInit result, and processImage treats any non-zero
     * value as a failed engine.
     */
    private int faceEngineCode = -1;
    /**
     * Java's default of 0 applies until initEngine stores the activation result. The capture
     * branch accepts 0 or 90114 before it runs processImage.
     */
    private int activeCode;

    /**
     * When this is true, the second picture is face-checked with hasFace, which uses the platform
     * detector, instead of processImage. initView sets it for two-shot mode with a front camera,
     * and initEngine sets it when activation or engine init fails.
     */
    private boolean isBaidu = false;

    private String comeIn = "1";
    /**
     * Created in onCreate before initView. Every capture path uses it to save a bitmap and get
     * back a LiveData carrying the saved file's path.
     */
    FileManager fileManager;

    /**
     * Reads the launch extras into fields before the camera is set up. A missing or empty COME_IN
     * becomes "1". The boolean extras default to true for video and camera switching, and to false
     * for isNeedShuiYin.
     */
    @Override
    protected void init() {
        comeIn = getIntent().getStringExtra(CirclePhotoActivity.COME_IN);
        if (TextUtils.isEmpty(comeIn)) comeIn = "1";
        canVideo = getIntent().getBooleanExtra(CAN_VIDEO, true);
        isNeedChangeCamera = getIntent().getBooleanExtra(IS_NEED_CHANGE_CAMERA, true);
        isNeedShuiYin = getIntent().getBooleanExtra(IS_NEED_SHUI_YIN, false);

    }

    @Override
    protected void initViewModel() {

    }

    /**
     * The order matters here. The layout must be set before ButterKnife.bind can find the views,
     * and fileManager must exist before any capture callback can fire. The front-camera scan must
     * finish before initView reads isHaveFrontCamera.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_photo);
        ButterKnife.bind(this);
        fileManager = new FileManager(this);

        // With zero cameras the loop does not run and isHaveFrontCamera stays false, which leaves
        // the activity in single-shot mode.
        int num = Camera.getNumberOfCameras();

        for (int i = 0; i < num; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            // The loop stops at the first front-facing camera; only whether one exists is
            // recorded, not its index.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                isHaveFrontCamera = true;
                break;
            }
        }
        initView();
    }

    /**
     * Configures the camera view and works out the capture mode from the intent flags and AppInfo.
     * It then installs the capture, error and button listeners, and finally restores the last
     * camera facing.
     */
    @Override
    protected void initView() {
        jcameraview = (JCameraView) findViewById(R.id.jcameraview);
        jcameraview.isHaveFront(isHaveFrontCamera);
        //设置视频保存路径
        jcameraview.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "YCCamera");

        // The feature code passed to the library depends only on canVideo; the constants
        // themselves are interpreted by JCameraView.
        if (canVideo)
            jcameraview.setFeatures(259);
        else
            jcameraview.setFeatures(257);
        jcameraview.setMediaQuality(1600000);
        // Both error callbacks only show a toast and leave the activity open, so the user can
        // still use the back button.
        jcameraview.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                CustomToast.showToast("相机打开失败");
            }

            @Override
            public void AudioPermissionError() {
                CustomToast.showToast("麦克风权限获取失败，请手动设置");
            }
        });

        // When the shared front camera error flag is "1", camera switching is turned off and the
        // one-bitmap overlay is forced on. A requested two-shot capture therefore falls back to a
        // single shot with text drawn on it.
        if (isNeedChangeCamera)
            if (AppInfo.getInstance().getCameraFrontError().equals("1")) {
                isNeedChangeCamera = false;
                isNeedShuiYin = true;
            }

        // isBaidu becomes true exactly when two-shot capture is active. So in the shown setup the
        // second picture goes through hasFace unless initEngine runs and changes the state.
        if (isNeedChangeCamera && isHaveFrontCamera) isBaidu = true;

        jcameraview.setJCameraLisenter(new JCameraListener() {
            // Works as a small state machine. In two-shot mode the first call stores workBitmap,
            // sets isHaveSelf and asks the view to switch camera and capture again. The second
            // call stores selfBitmap, face-checks it and merges the pair. In single-shot mode one
            // call does all the work. Every path ends in finish, or leaves the dialog dismissed
            // after a save error.
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // A null capture ends the activity with no result set, so the caller gets its
                // default canceled result.
                if (null == bitmap) {
                    CustomToast.showToast("图片处理失败，请重新拍摄");
                    finish();
                    return;
                }

                if (isNeedChangeCamera && isHaveFrontCamera) {//需要切换摄像头
                    if (!isHaveSelf) {
                        workBitmap = bitmap;
                        isHaveSelf = true;
                        // Restarts the camera view and then requests the switch-and-capture. The
                        // next captureSuccess call therefore delivers the picture from the other
                        // camera.
                        jcameraview.onResume();
                        jcameraview.changeCameraAndPic();
                    } else {
                        selfBitmap = bitmap;
                        // Both bitmaps must be present before merging, because the two-bitmap
                        // mergeBitmap would post an error(400) if either one were null.
                        if (null != workBitmap && null != selfBitmap) {
                            // The progress dialog stays up through detection, merging and saving.
                            // Each terminal branch below calls dialogDismiss.
                            showDialog();
                            if (isBaidu) {
                                // hasFace runs right away on the callback's thread. Its result
                                // only decides which Runnable is posted. The merge is posted with
                                // runOnUiThread because LiveData.observe must be called on the
                                // main thread.
                                if (hasFace(selfBitmap))
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Argument order matters here. The timestamp string is
                                            // split into its clock and date parts. The operator
                                            // label fills the time slot, area plus address fills
                                            // the name slot, and deptName fills the work slot. The
                                            // longitude label fills the lat slot and the latitude
                                            // label fills the lng slot.
                                            mergeBitmap(workBitmap, selfBitmap, TimeChange.SystemTimeToData4(), "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName, AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(), AppInfo.getInstance().getUserInfoEntity().deptName, "东经" + AppInfo.getInstance().getLng(), "北纬" + AppInfo.getInstance().getLat()).observe(CirclePhotoActivity.this, resource -> {
                                                if (resource.status == Status.SUCCESS) {
                                                    // The save is only started after the merge reports
                                                    // SUCCESS. The LOADING value posted first by
                                                    // mergeBitmap matches neither branch here, so it is
                                                    // ignored.
                                                    fileManager.saveBitmapToPictures(resource.data).observe(CirclePhotoActivity.this, resource1 -> {
                                                        if (resource1.status == Status.SUCCESS && resource1.data != null) {
                                                            dialogDismiss();
                                                            // A null Uri from the saved path ends the activity
                                                            // with a toast and no result.
                                                            Uri uri = Tools.getFileToUri(CirclePhotoActivity.this, new File(resource1.data));
                                                            if (uri == null) {
                                                                CustomToast.showToast("图片处理失败，请重新拍摄");
                                                                finish();
                                                            } else {
                                                                // This is the result contract the caller reads:
                                                                // "URIS" holds a list with exactly one Uri, and
                                                                // "IS_HAVE_VIDEO" is false for photos.
                                                                ArrayList<Uri> uris = new ArrayList<>();
                                                                uris.add(uri);
                                                                Intent intent = new Intent();
                                                                intent.putParcelableArrayListExtra("URIS", uris);
                                                                intent.putExtra("IS_HAVE_VIDEO", false);
                                                                setResult(RESULT_OK, intent);
                                                                finish();
                                                            }
                                                        }
                                                        // A save error only removes the dialog. The activity
                                                        // stays open with no toast.
                                                        if (resource1.status == Status.ERROR) {
                                                            dialogDismiss();
                                                        }
                                                    });
                                                }
                                                // A merge error, such as a null input bitmap, shows
                                                // a toast and finishes with no result.
                                                if (resource.status == Status.ERROR) {
                                                    dialogDismiss();
                                                    CustomToast.showToast("图片处理失败，请重新拍摄");
                                                    finish();
                                                }
                                            });
                                        }
                                    });
                                else runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialogDismiss();
                                        CustomToast.showToast("未检测到人脸，请重新拍照，并在返回摄像头时，将自己的人脸置于居中位置");
                                        finish();
                                    }
                                });
                            } else {
                                // This path needs the face engine's activation code to be one of
                                // the two accepted values. processImage then runs on the
                                // computation scheduler and posts its own UI work back with
                                // runOnUiThread. Any exception it throws only reaches onError,
                                // which prints the stack trace.
                                if (activeCode == 0 || activeCode == 90114)//激活人脸库成功
                                    Observable.create(new ObservableOnSubscribe<Object>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<Object> e) throws Exception {
                                            processImage();
                                            // The emitter only completes; it never emits. The
                                            // observer's empty callbacks mean nothing else happens
                                            // on the main thread from this chain.
                                            e.onComplete();

                                        }
                                    }).subscribeOn(Schedulers.computation())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Object o) {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            e.printStackTrace();
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                                else mergeBitmap(workBitmap, selfBitmap, TimeChange.SystemTimeToData4(), "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName, AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(), AppInfo.getInstance().getUserInfoEntity().deptName, "东经" + AppInfo.getInstance().getLng(), "北纬" + AppInfo.getInstance().getLat()).observe(CirclePhotoActivity.this, resource -> {
                                    if (resource.status == Status.SUCCESS) {
                                        fileManager.saveBitmapToPictures(resource.data).observe(CirclePhotoActivity.this, resource1 -> {
                                            if (resource1.status == Status.SUCCESS && resource1.data != null) {
                                                dialogDismiss();
                                                Uri uri = Tools.getFileToUri(CirclePhotoActivity.this, new File(resource1.data));
                                                if (uri == null) {
                                                    CustomToast.showToast("图片处理失败，请重新拍摄");
                                                    finish();
                                                } else {
                                                    ArrayList<Uri> uris = new ArrayList<>();
                                                    uris.add(uri);
                                                    Intent intent = new Intent();
                                                    intent.putParcelableArrayListExtra("URIS", uris);
                                                    intent.putExtra("IS_HAVE_VIDEO", false);
                                                    setResult(RESULT_OK, intent);
                                                    finish();
                                                }
                                            }
                                            if (resource1.status == Status.ERROR) dialogDismiss();
                                        });
                                    }
                                    if (resource.status == Status.ERROR) {
                                        dialogDismiss();
                                        CustomToast.showToast("图片处理失败，请重新拍摄");
                                        finish();
                                    }
                                });
                            }
                        } else {
                            CustomToast.showToast("图片处理失败，请重新拍摄");
                            finish();
                        }
                    }
                } else {//不需要切换摄像头
                    // Single-shot mode shows the dialog before either merging or saving. Both
                    // inner branches dismiss it when they finish.
                    showDialog();
                    if (isNeedShuiYin)
                        mergeBitmap(bitmap, TimeChange.SystemTimeToData4(), "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName, AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(), AppInfo.getInstance().getUserInfoEntity().deptName, "东经" + AppInfo.getInstance().getLng(), "北纬" + AppInfo.getInstance().getLat()).observe(CirclePhotoActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                fileManager.saveBitmapToPictures(resource.data).observe(CirclePhotoActivity.this, resource1 -> {
                                    if (resource1.status == Status.SUCCESS && resource1.data != null) {
                                        dialogDismiss();
                                        Uri uri = Tools.getFileToUri(CirclePhotoActivity.this, new File(resource1.data));
                                        if (uri == null) {
                                            CustomToast.showToast("图片处理失败，请重新拍摄");
                                            finish();
                                        } else {
                                            ArrayList<Uri> uris = new ArrayList<>();
                                            uris.add(uri);
                                            Intent intent = new Intent();
                                            intent.putParcelableArrayListExtra("URIS", uris);
                                            intent.putExtra("IS_HAVE_VIDEO", false);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    }
                                    if (resource1.status == Status.ERROR) dialogDismiss();
                                });
                            }
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                                CustomToast.showToast("图片处理失败，请重新拍摄");
                                finish();
                            }
                        });
                    else fileManager.saveBitmapToPictures(bitmap).observe(CirclePhotoActivity.this, resource -> {
                        if (resource.status == Status.SUCCESS && resource.data != null) {
                            dialogDismiss();
                            Uri uri = Tools.getFileToUri(CirclePhotoActivity.this, new File(resource.data));
                            if (uri == null) {
                                CustomToast.showToast("图片处理失败，请重新拍摄");
                                finish();
                            } else {
                                ArrayList<Uri> uris = new ArrayList<>();
                                uris.add(uri);
                                Intent intent = new Intent();
                                intent.putParcelableArrayListExtra("URIS", uris);
                                intent.putExtra("IS_HAVE_VIDEO", false);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                        // A save error only dismisses the dialog, as in the other paths.
                        if (resource.status == Status.ERROR) dialogDismiss();
                    });
                }
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                Uri uri = Tools.getFileToUri(CirclePhotoActivity.this, new File(url));
                if (uri == null) {
                    CustomToast.showToast("视频处理失败，请重新拍摄");
                    finish();
                } else {
                    ArrayList<Uri> uris = new ArrayList<>();
                    uris.add(uri);
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("URIS", uris);
                    intent.putExtra("IS_HAVE_VIDEO", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                Log.i("CJT", "url = " + url);
            }

            @Override
            public void changeCamera() {//切换前置后置摄像头
                // Flips the shared back-camera flag on each switch so that the facing persists in
                // AppInfo. The check at the end of initView reads it on the next launch.
                if (AppInfo.getInstance().isCameraIsBack()) {
                    AppInfo.getInstance().setCameraIsBack(false);
                } else {
                    AppInfo.getInstance().setCameraIsBack(true);
                }

            }
        });
        //左边按钮点击事件
        jcameraview.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        //右边按钮点击事件
        jcameraview.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {

            }
        });
        // Restores the last camera facing. If AppInfo says the back camera was not in use, the
        // view switches once so that the front camera opens.
        if (!AppInfo.getInstance().isCameraIsBack())
            jcameraview.changeCamera();
    }

    /**
     * Activates the face engine online and, only if activation succeeds, initialises it in image
     * mode. A failed activation or a non-zero init code sets isBaidu, which sends the face check
     * to the platform detector in hasFace.
     */
    private void initEngine() {
        faceEngine = new FaceEngine();
        activeCode = FaceEngine.activeOnline(CirclePhotoActivity.this, "YOUR_APP_ID", "YOUR_SDK_KEY");

        if (activeCode == 0 || activeCode == 90114) {
            // A non-zero result is kept in faceEngineCode, and processImage treats that as a
            // failed engine.
            faceEngineCode = faceEngine.init(this, DetectMode.ASF_DETECT_MODE_IMAGE, DetectFaceOrientPriority.ASF_OP_ALL_OUT, 16, 10, 189);
            if (faceEngineCode != 0) {
                isBaidu = true;
            }
        } else {
            isBaidu = true;
        }
    }

    /**
     * Stores the unInit return code and clears the reference, so a second call does nothing.
     */
    private void unInitEngine() {
        if (faceEngine != null) {
            faceEngineCode = faceEngine.unInit();
            faceEngine = null;
        }
    }

    /**
     * Recycles selfBitmap, the second capture, before the base class teardown and clears the
     * field. The isRecycled check stops a second recycle of an already recycled bitmap.
     */
    @Override
    protected void onDestroy() {
        if (selfBitmap != null && !selfBitmap.isRecycled()) {
            selfBitmap.recycle();
        }
        selfBitmap = null;
        super.onDestroy();
    }

    /**
     * Returns at once with a LiveData that first holds loading. The drawing runs through
     * ThreadManager's work thread, which posts error(400) for a null bitmap or success with a new
     * ARGB_8888 bitmap. That bitmap has the same size as the input, with seven text lines and two
     * divider lines drawn on it. All text is white and scaled by RATIO.
     */
    public LiveData<Resource<Bitmap>> mergeBitmap(final Bitmap firstBitmap, final String time2, final String time, final String name, final String work, final String lat, final String lng) {
        MutableLiveData<Resource<Bitmap>> result = new MutableLiveData<>();
        result.postValue(Resource.loading(null));
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {

            @Override
            public void run() {
                // Only the bitmap is checked for null. The string parameters are used directly, so
                // callers must pass non-null text.
                if (null == firstBitmap) {
                    result.postValue(Resource.error(400, null));
                    return;
                }
                int WIDTH = firstBitmap.getWidth();
                int HEIGHT = firstBitmap.getHeight();

                // The scale fits the image inside the reference size for its orientation. For
                // example, a 3000x4000 portrait gives min(3000/720, 4000/1280) = min(4.17, 3.125)
                // = 3.125, and a 1920x1080 landscape gives 1.5.
                if (WIDTH > HEIGHT) {
                    RATIO = Math.min(WIDTH / 1280f, HEIGHT / 720f);
                } else {
                    RATIO = Math.min(WIDTH / 720f, HEIGHT / 1280f);
                }
                int SECOND_LEFT;
                // Here SECOND_LEFT only sets where the divider lines end, which is 20 px to its
                // left. For a 1920x1080 landscape: 1080/1920 × (540 - 20) = 292.5, so the value is
                // 1920 - 292.5 - 20 = 1607 and the lines end at 1587. For a 1080x1920 portrait it
                // is 1080 - 360 = 720.
                if (WIDTH > HEIGHT) {
                    SECOND_LEFT = (int) (WIDTH - (float) HEIGHT / (float) WIDTH * (HEIGHT / 2 - 20) - 20);
                } else {
                    SECOND_LEFT = WIDTH - ((WIDTH / 3));
                }

                // Drawing goes onto a fresh mutable bitmap, so the camera's bitmap is never
                // written to.
                Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                canvas.drawBitmap(firstBitmap, 0, 0, null);

                final Bitmap.Config config = bitmap.getConfig();

                // time2 must have at least 11 characters. The clock part is taken from index 11 on
                // and the date from the first ten characters.
                String tim = time2.substring(11);// 时间部分
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                // For example, with a scaledDensity of 3 and RATIO 1.5, sp2px(33) = 99.5 and 99.5
                // × 1.5 = 149.25, which rounds to a 149 px text size.
                paint.setTextSize(Math.round(sp2px(33) * RATIO));

                Rect bounds = new Rect();
                paint.getTextBounds(tim, 0, tim.length(), bounds);

                paint.setDither(true); // 获取跟清晰的图像采样
                paint.setFilterBitmap(true);// 过滤一些

                // The date line joins the first ten characters of time2 with the weekday text from
                // TimeChange.
                String day = time2.substring(0, 10) + " " + TimeChange.getWeek();// 日期 + 星期

                Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint1.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint1.setTextSize(Math.round(sp2px(12) * RATIO));

                Rect bounds1 = new Rect();
                paint1.getTextBounds(day, 0, day.length(), bounds1);

                paint1.setDither(true); // 获取跟清晰的图像采样
                paint1.setFilterBitmap(true);// 过滤一些

                Paint paint11 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint11.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint11.setTextSize(Math.round(sp2px(12) * RATIO));

                Rect bounds11 = new Rect();
                paint11.getTextBounds(time, 0, time.length(), bounds11);

                paint11.setDither(true); // 获取跟清晰的图像采样
                paint11.setFilterBitmap(true);// 过滤一些

                Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint2.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                // The fourth text line uses the smallest size, 7sp, while the others use 11 to
                // 33sp.
                paint2.setTextSize(Math.round(sp2px(7) * RATIO));

                Rect bounds2 = new Rect();
                paint2.getTextBounds(name, 0, name.length(), bounds2);

                paint2.setDither(true); // 获取跟清晰的图像采样
                paint2.setFilterBitmap(true);// 过滤一些

                Paint paint22 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint22.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint22.setTextSize(Math.round(sp2px(12) * RATIO));

                Rect bounds22 = new Rect();
                paint22.getTextBounds(work, 0, work.length(), bounds22);

                paint22.setDither(true); // 获取跟清晰的图像采样
                paint22.setFilterBitmap(true);// 过滤一些

                Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint3.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint3.setTextSize(Math.round(sp2px(11) * RATIO));

                Rect bounds3 = new Rect();
                paint3.getTextBounds(lat, 0, lat.length(), bounds3);

                paint3.setDither(true); // 获取跟清晰的图像采样
                paint3.setFilterBitmap(true);// 过滤一些

                Paint paint33 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint33.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint33.setTextSize(Math.round(sp2px(11) * RATIO));

                Rect bounds33 = new Rect();
                paint33.getTextBounds(lng, 0, lng.length(), bounds33);

                paint33.setDither(true); // 获取跟清晰的图像采样
                paint33.setFilterBitmap(true);// 过滤一些

                Paint paint13 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint13.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                // The divider stroke is 1dp scaled by RATIO, so it thickens along with the text on
                // larger images.
                paint13.setStrokeWidth(DpUtil.dp2px(1) * RATIO);

                Log.d("SECOND_LEFT + WITH", SECOND_LEFT + "====" + bitmap.getWidth() + "========");

                // Every line starts 10dp × RATIO from the left edge. Baselines are measured up
                // from the bottom: the clock at 95dp, the date at 77dp, the upper divider at 68dp,
                // and the work slot at 50dp. The time slot sits at 33dp, the name slot at 18dp and
                // the lower divider at 10dp. The lat and lng slots are measured down from the top,
                // at 30dp and 49dp.
                canvas.drawText(tim, DpUtil.dp2px(10) * RATIO, bitmap.getHeight() - DpUtil.dp2px(95) * RATIO, paint);

                canvas.drawText(day, DpUtil.dp2px(10) * RATIO, bitmap.getHeight() - DpUtil.dp2px(77) * RATIO, paint1);
                canvas.drawLine(DpUtil.dp2px(10) * RATIO, bitmap.getHeight() - DpUtil.dp2px(68) * RATIO, SECOND_LEFT - 20, bitmap.getHeight() - DpUtil.dp2px(68) * RATIO, paint13);

                canvas.drawText(time, DpUtil.dp2px(10) * RATIO, bitmap.getHeight() - DpUtil.dp2px(33) * RATIO, paint11);
                canvas.drawText(name, DpUtil.dp2px(10) * RATIO, bitmap.getHeight() - DpUtil.dp2px(18) * RATIO, paint2);

                canvas.drawText(work, DpUtil.dp2px(10) * RATIO, bitmap.getHeight() - DpUtil.dp2px(50) * RATIO, paint22);
                canvas.drawLine(DpUtil.dp2px(10) * RATIO, bitmap.getHeight() - DpUtil.dp2px(10) * RATIO, SECOND_LEFT - 20, bitmap.getHeight() - DpUtil.dp2px(10) * RATIO, paint13);

                canvas.drawText(lat, DpUtil.dp2px(10) * RATIO, DpUtil.dp2px(30) * RATIO, paint3);
                canvas.drawText(lng, DpUtil.dp2px(10) * RATIO, DpUtil.dp2px(49) * RATIO, paint33);

                canvas.save();

                canvas.restore();

                // The posted bitmap is the new canvas bitmap; the input bitmap is left as it was.
                result.postValue(Resource.success(bitmap));
            }
        });

        return result;
    }

    /**
     * Returns a LiveData that is set to loading at once and then filled on the work thread. First
     * it layers the second bitmap as a bottom-right inset over the first, which fills the frame.
     * It then draws the same text block as the one-bitmap overload onto a mutable copy. error(400)
     * is posted if either bitmap is null.
     */
    public LiveData<Resource<Bitmap>> mergeBitmap(final Bitmap firstBitmap, final Bitmap secondBitmap, final String time2, final String time, final String name, final String work, final String lat, final String lng) {
        MutableLiveData<Resource<Bitmap>> result = new MutableLiveData<>();
        result.postValue(Resource.loading(null));
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                if (null == firstBitmap || null == secondBitmap) {
                    result.postValue(Resource.error(400, null));
                    return;
                }
                int WIDTH = firstBitmap.getWidth();
                int HEIGHT = firstBitmap.getHeight();

                int SECOND_WIDTH = secondBitmap.getWidth();
                int SECOND_HEIGHT = secondBitmap.getHeight();
                // RATIO comes from the base bitmap only. The inset's size affects where it is
                // placed, but not the text scale.
                if (WIDTH > HEIGHT) {
                    RATIO = Math.min(WIDTH / 1280f, HEIGHT / 720f);
                } else {
                    RATIO = Math.min(WIDTH / 720f, HEIGHT / 1280f);
                }
                int SECOND_LEFT;

                // Layer 0 has zero insets, so it fills the whole canvas. Layer 1 is scaled to
                // whatever rectangle its insets leave, because a BitmapDrawable fills its bounds
                // by default.
                Drawable[] array = new Drawable[2];
                array[0] = new BitmapDrawable(firstBitmap);
                array[1] = new BitmapDrawable(secondBitmap);
                LayerDrawable la = new LayerDrawable(array);
                la.setLayerInset(0, 0, 0, 0, 0);

                // Portrait base with a landscape inset. For 1080x1920 the left inset is 1080 - 360
                // = 720 and the top inset is 1920 - 384 = 1536. With 20 px right and bottom
                // insets, the second picture fills a 340x364 box in the corner.
                if (WIDTH < HEIGHT && SECOND_WIDTH > SECOND_HEIGHT) {
                    SECOND_LEFT = WIDTH - ((WIDTH / 3));
                    int SECOND_TOP = HEIGHT - ((HEIGHT / 5));
                    la.setLayerInset(1, SECOND_LEFT, SECOND_TOP, 20, 20);
                } else if (WIDTH > HEIGHT && SECOND_WIDTH < SECOND_HEIGHT) {
                    SECOND_LEFT = (int) (WIDTH - (float) HEIGHT / (float) WIDTH * (HEIGHT / 2 - 20) - 20);
                    int SECOND_TOP = HEIGHT / 2 - 20;
                    la.setLayerInset(1, SECOND_LEFT, SECOND_TOP, 20, 20);
                } else {
                    SECOND_LEFT = WIDTH - ((WIDTH / 3));
                    int SECOND_TOP = HEIGHT - ((HEIGHT / 3));
                    la.setLayerInset(1, SECOND_LEFT, SECOND_TOP, 20, 20);
                }

                Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(bitmap);
                // The layer bounds must match the canvas before drawing, or the insets would be
                // measured against empty bounds.
                la.setBounds(0, 0, canvas1.getWidth(), canvas1.getHeight());
                la.draw(canvas1);

                final Bitmap.Config config = bitmap.getConfig();

                String tim = time2.substring(11);// 时间部分
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint.setTextSize(Math.round(sp2px(33) * RATIO));

                Rect bounds = new Rect();
                paint.getTextBounds(tim, 0, tim.length(), bounds);

                paint.setDither(true); // 获取跟清晰的图像采样
                paint.setFilterBitmap(true);// 过滤一些

                String day = time2.substring(0, 10) + " " + TimeChange.getWeek();// 日期 + 星期

                Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint1.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint1.setTextSize(Math.round(sp2px(12) * RATIO));

                Rect bounds1 = new Rect();
                paint1.getTextBounds(day, 0, day.length(), bounds1);

                paint1.setDither(true); // 获取跟清晰的图像采样
                paint1.setFilterBitmap(true);// 过滤一些

                Paint paint11 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint11.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint11.setTextSize(Math.round(sp2px(12) * RATIO));

                Rect bounds11 = new Rect();
                paint11.getTextBounds(time, 0, time.length(), bounds11);

                paint11.setDither(true); // 获取跟清晰的图像采样
                paint11.setFilterBitmap(true);// 过滤一些

                Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint2.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint2.setTextSize(Math.round(sp2px(7) * RATIO));

                Rect bounds2 = new Rect();
                paint2.getTextBounds(name, 0, name.length(), bounds2);

                paint2.setDither(true); // 获取跟清晰的图像采样
                paint2.setFilterBitmap(true);// 过滤一些

                Paint paint22 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint22.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint22.setTextSize(Math.round(sp2px(12) * RATIO));

                Rect bounds22 = new Rect();
                paint22.getTextBounds(work, 0, work.length(), bounds22);

                paint22.setDither(true); // 获取跟清晰的图像采样
                paint22.setFilterBitmap(true);// 过滤一些

                Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint3.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint3.setTextSize(Math.round(sp2px(11) * RATIO));

                Rect bounds3 = new Rect();
                paint3.getTextBounds(lat, 0, lat.length(), bounds3);

                paint3.setDither(true); // 获取跟清晰的图像采样
                paint3.setFilterBitmap(true);// 过滤一些

                Paint paint33 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint33.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint33.setTextSize(Math.round(sp2px(11) * RATIO));

                Rect bounds33 = new Rect();
                paint33.getTextBounds(lng, 0, lng.length(), bounds33);

                paint33.setDither(true); // 获取跟清晰的图像采样
                paint33.setFilterBitmap(true);// 过滤一些

                Paint paint13 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint13.setColor(ContextCompat.getColor(CirclePhotoActivity.this, R.color.white));
                paint13.setStrokeWidth(DpUtil.dp2px(1) * RATIO);

                // The text is drawn onto a mutable copy of the layered bitmap in the same config,
                // with ARGB_8888 used when the config is null. Only the copy is posted.
                Bitmap resultBitmap = bitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);

                Canvas canvas = new Canvas(resultBitmap);

                Log.d("SECOND_LEFT + WITH", SECOND_LEFT + "====" + resultBitmap.getWidth() + "========");

                canvas.drawText(tim, DpUtil.dp2px(10) * RATIO, resultBitmap.getHeight() - DpUtil.dp2px(95) * RATIO, paint);

                canvas.drawText(day, DpUtil.dp2px(10) * RATIO, resultBitmap.getHeight() - DpUtil.dp2px(77) * RATIO, paint1);
                // SECOND_LEFT comes from the branch chosen above, so the divider lines stop 20 px
                // to the left of the inset picture.
                canvas.drawLine(DpUtil.dp2px(10) * RATIO, resultBitmap.getHeight() - DpUtil.dp2px(68) * RATIO, SECOND_LEFT - 20, resultBitmap.getHeight() - DpUtil.dp2px(68) * RATIO, paint13);

                canvas.drawText(time, DpUtil.dp2px(10) * RATIO, resultBitmap.getHeight() - DpUtil.dp2px(33) * RATIO, paint11);
                canvas.drawText(name, DpUtil.dp2px(10) * RATIO, resultBitmap.getHeight() - DpUtil.dp2px(18) * RATIO, paint2);

                canvas.drawText(work, DpUtil.dp2px(10) * RATIO, resultBitmap.getHeight() - DpUtil.dp2px(50) * RATIO, paint22);
                canvas.drawLine(DpUtil.dp2px(10) * RATIO, resultBitmap.getHeight() - DpUtil.dp2px(10) * RATIO, SECOND_LEFT - 20, resultBitmap.getHeight() - DpUtil.dp2px(10) * RATIO, paint13);

                canvas.drawText(lat, DpUtil.dp2px(10) * RATIO, DpUtil.dp2px(30) * RATIO, paint3);
                canvas.drawText(lng, DpUtil.dp2px(10) * RATIO, DpUtil.dp2px(49) * RATIO, paint33);

                // The posted bitmap is the annotated copy; the intermediate layered bitmap is not
                // returned.
                result.postValue(Resource.success(resultBitmap));
            }
        });
        return result;
    }

    /**
     * Runs on the computation thread in the face-engine path. It turns selfBitmap into a BGR24
     * buffer and runs faceEngine.detectFaces on it. Any face found leads to the same merge, save
     * and return chain as the other two-shot paths, posted to the UI thread. No faces gives a
     * toast and finish. Every UI call goes through runOnUiThread because this method is off the
     * main thread.
     */
    public void processImage() {
        // A missing second picture ends the activity straight away and does no detection.
        if (null == selfBitmap) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogDismiss();
                    CustomToast.showToast("图片获取失败，请重新拍摄");
                    finish();
                }
            });
            return;
        }

        // Asks the image util for an aligned copy of the second picture. Its width and height,
        // read below, size the byte buffer and are passed to detectFaces, so all three agree.
        Bitmap bitmap = ArcSoftImageUtil.getAlignedBitmap(selfBitmap, true);
        SpannableStringBuilder resultBuilder = new SpannableStringBuilder();
        if (faceEngineCode != 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogDismiss();
                    CustomToast.showToast("人像检测失败，请重新拍摄");
                }
            });
        }
        if (bitmap == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogDismiss();
                    CustomToast.showToast("图片获取失败，请重新拍摄");
                }
            });
        }
        if (faceEngine == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogDismiss();
                    CustomToast.showToast("人像检测失败，请重新拍摄");
                }
            });
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The buffer is allocated for BGR24 at the aligned bitmap's size and then filled from the
        // bitmap. The format code 513 passed to detectFaces below must match this layout.
        byte[] bgr24 = ArcSoftImageUtil.createImageData(bitmap.getWidth(), bitmap.getHeight(), ArcSoftImageFormat.BGR24);
        int transformCode = ArcSoftImageUtil.bitmapToImageData(bitmap, bgr24, ArcSoftImageFormat.BGR24);
        if (transformCode != 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogDismiss();
                    CustomToast.showToast("人像检测失败，请重新拍摄");
                }
            });
        }

        List<FaceInfo> ftFaceList = new ArrayList<>();
        // 513 为 BGR24 图像格式
        int ftCode = faceEngine.detectFaces(bgr24, width, height, 513, DetectModel.RGB, ftFaceList);

        // Any number of faces above zero counts as a pass; how many there are and where they sit
        // is not checked.
        if (ftFaceList.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The merge uses the original selfBitmap, not the aligned copy, so the inset
                    // keeps its captured size and content.
                    mergeBitmap(workBitmap, selfBitmap, TimeChange.SystemTimeToData4(), "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName, AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(), AppInfo.getInstance().getUserInfoEntity().deptName, "东经" + AppInfo.getInstance().getLng(), "北纬" + AppInfo.getInstance().getLat()).observe(CirclePhotoActivity.this, resource -> {
                        if (resource.status == Status.SUCCESS) {
                            fileManager.saveBitmapToPictures(resource.data).observe(CirclePhotoActivity.this, resource1 -> {
                                if (resource1.status == Status.SUCCESS && resource1.data != null) {
                                    dialogDismiss();
                                    Uri uri = Tools.getFileToUri(CirclePhotoActivity.this, new File(resource1.data));
                                    if (uri == null) {
                                        CustomToast.showToast("图片处理失败，请重新拍摄");
                                        finish();
                                    } else {
                                        ArrayList<Uri> uris = new ArrayList<>();
                                        uris.add(uri);
                                        Intent intent = new Intent();
                                        intent.putParcelableArrayListExtra("URIS", uris);
                                        intent.putExtra("IS_HAVE_VIDEO", false);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }
                                if (resource1.status == Status.ERROR) dialogDismiss();
                            });
                        }
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                            CustomToast.showToast("图片处理失败，请重新拍摄");
                            finish();
                        }
                    });
                }
            });

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogDismiss();
                    CustomToast.showToast("未检测到人脸，请重新拍照");
                    finish();
                }
            });
        }
    }

    /**
     * Encodes a bitmap as a JPEG at quality 100 and returns the bytes in Base64 DEFAULT form,
     * which inserts line breaks. A null bitmap returns null without touching any stream.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray
                // still returns the full data after the close.
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block repeats flush and close, which is harmless on a
            // ByteArrayOutputStream that is already closed.
            try {
                if (baos != null) {

                    baos.flush();
                    baos.close();

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 这里的转换公式是 (sp * fontScale + 0.5f)
     */
    private float sp2px(int sp) {
        // For example, with a scaledDensity of 3, sp2px(12) = 12 × 3 + 0.5 = 36.5. The result is a
        // float, and callers round it only after multiplying by RATIO.
        float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (sp * fontScale + 0.5f);
    }

    /**
     * 判断bitmap中是否有人脸
     */
    public boolean hasFace(Bitmap srcBitmap) {
        // Runs the platform FaceDetector on a copy of the bitmap and reports whether it found at
        // least one face. A null input, or a copy that cannot be made, returns false.
        if (srcBitmap == null) {
            return false;
        }
        // The platform FaceDetector works only on RGB_565 bitmaps, so the capture is copied into
        // that config and the original is left untouched.
        Bitmap bmp2 = srcBitmap.copy(Bitmap.Config.RGB_565, true);
        if (bmp2 == null) {
            return false;
        }
        Log.i("TEST_FACE", "getCutBitmap:---宽度-- " + bmp2.getWidth());
        Log.i("TEST_FACE", "getCutBitmap:---高度--  " + bmp2.getHeight());

        // The detector is set up to find at most one face, matching the single-element array
        // below, and that limit is enough for a yes-or-no check.
        FaceDetector faceDetector = new FaceDetector(bmp2.getWidth(), bmp2.getHeight(), 1);
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        //系统人脸检测
        int faceCount = faceDetector.findFaces(bmp2, faces);
        Log.i("TEST_FACE", "getCutBitmap:--------- " + faceCount);
        // The confidence and eye-distance values are only logged. Neither one affects the result.
        if (faceCount > 0) {
            FaceDetector.Face face = faces[0];
            Log.i("TEST_FACE", "------人脸可信度---- " + face.confidence());
            Log.i("TEST_FACE", "------人脸双眼的间距---- " + face.eyesDistance());
            face.pose(0);
            return true;
        } else {
            // The RGB_565 copy is recycled only on the no-face branch.
            if (bmp2 != null) {
                bmp2.recycle();
            }
            return false;
        }
    }
}
