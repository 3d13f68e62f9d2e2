/*
 * Runs a self-photo face check against stored reference head photos and returns a watermarked
 * photo to the caller. Camera2HelperFace previews into the texture view and calls onFaceDetect.
 * The first face seen while the needFaceCheck gate is open captures one preview frame. checkFace
 * then walks the FACE_URL entries, and for each one a worker thread crops the first OpenCV cascade
 * face from both images. realCheck correlates the two crops on the UI thread. A score above 0.60,
 * or the exit dialog after a frame exists, draws a text watermark onto the frame in mergeBitmap,
 * saves it through FileManager and finishes with a result intent.
 */
package com.tang.fx2023.ui.activity.work.yp_sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.camera2.params.Face;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.camera.camera2.Camera2HelperFace;
import com.tang.fx2023.R;
import com.tang.fx2023.common.ThreadManager;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.file.FileManager;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.IsplayHelper;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.camera.AutoFitTextureView;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.camera.FaceView;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

//自拍照
public class SelfSignPhotoActivity extends BaseActivity implements Camera2HelperFace.FaceDetectListener {
    /**
     * Camera2HelperFace draws its preview into this view, and startFaceCheck reads the frame to
     * compare from it with getBitmap.
     */
    @BindView(R.id.textureView)
    AutoFitTextureView textureView;
    /**
     * Receives the face rectangles from each non-empty detection callback.
     */
    @BindView(R.id.faceView)
    FaceView faceView;
    /**
     * Status prompt, switched between the no-face hint, the in-progress text and the watermark
     * text.
     */
    @BindView(R.id.show_text)
    TextView showText;
    @BindView(R.id.back_btn)
    LinearLayout backBtn;
    @BindView(R.id.parent_ly)
    RelativeLayout parentLy;
    @BindView(R.id.title)
    TextView title;
    /**
     * Shows the grey face crop taken from the captured frame; image2 shows the crop from the
     * reference photo.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image2)
    ImageView image2;
    /**
     * Created in initView with this activity as its face listener, and released together with its
     * thread in onDestroy.
     */
    private Camera2HelperFace camera2HelperFace;

    /**
     * Gate for starting a comparison chain. setWarnLayout and the exit paths close it. It reopens
     * when a face detection finds nothing, when every entry has been tried, or when the saved file
     * yields no URI.
     */
    private boolean needFaceCheck = true;
    /**
     * Loaded by initClassifier and used by detectObjectImage for both the frame and the reference
     * photos.
     */
    private CascadeClassifier classifier;
    /**
     * Frame captured when a chain starts. It is compared with every reference entry in that chain
     * and is the base of the watermark photo. Once it is non-null, the back key and back button
     * ask before leaving instead of finishing at once.
     */
    private Bitmap selfBitmap;
    /**
     * Must be true, together with needFaceCheck, for setWarnLayout either to show the no-face hint
     * or to start a chain.
     */
    private boolean isFaceCheck = true;
    /**
     * Writes the watermarked bitmap to pictures and reports the saved path through LiveData.
     */
    FileManager fileManager;
    @BindView(R.id.count_down_text)
    TextView countDownText;
    /**
     * Reference entries passed in under FACE_URL. Each helperId names a file
     * DocHead_<helperId>.jpeg in the app's external files directory.
     */
    private List<FaceEntity> list;
    /**
     * Number of entries already taken in the current chain, so entry checkCount-1 is the one being
     * compared. That is also why the success path reads list.get(checkCount-1) for SIGN_ID.
     */
    private int checkCount = 0;

    /**
     * Reads the reference list that checkFace walks by size and index, so the extra must be
     * present before the first face callback arrives.
     */
    @Override
    protected void init() {
        list = (List<FaceEntity>) getIntent().getSerializableExtra("FACE_URL");

    }

    /**
     * The layout must be set and ButterKnife bound before initView, because initView hands
     * textureView to the camera helper and moves backBtn.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileManager = new FileManager(this);
        setContentView(R.layout.activity_self_sign_photo);
        //初始化ButterKnife
        ButterKnife.bind(this);
        //禁止滑动返回
        setSwipeBackEnable(false);
        fileManager = new FileManager(this);
        initView();
    }

    @Override
    protected void initViewModel() {

    }


    /**
     * The camera helper gets the screen size converted to dp. The back button is pushed down by
     * the status bar height, and the classifier is loaded last.
     */
    protected void initView() {
        camera2HelperFace = new Camera2HelperFace(IsplayHelper.pxToDp(AppInfo.getInstance().getPhoneWidth()), IsplayHelper.pxToDp(AppInfo.getInstance().getPhoneHeight()), this, textureView);

        //检测回调
        camera2HelperFace.setFaceDetectListener(this);
        Tools.setViewMargin(backBtn, false, 30, 0, AppInfo.getInstance().getStatusBar(), 0);
        initClassifier();

    }

    /**
     * CascadeClassifier loads from a file path, so the raw cascade resource is first copied into
     * the private "cascade" directory. If any step throws, the trace is printed and classifier is
     * not assigned.
     */
    private void initClassifier() {
        try {

            InputStream is = getResources().openRawResource(
                    R.raw.lbpcascade_frontalface);

            File cascadeDir = this.getDir("cascade",
                    Context.MODE_PRIVATE);

            File cascadeFile = new File(cascadeDir,

                    "lbpcascade_frontalface.xml");

            FileOutputStream os = new FileOutputStream(cascadeFile);

            // Copies in 4096-byte chunks and writes only bytesRead bytes each pass; read returns
            // -1 at end of stream.
            byte[] buffer = new byte[4096];

            int bytesRead;

            while ((bytesRead = is.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }

            is.close();

            os.close();

            // 初始化级联分类器
            classifier = new CascadeClassifier(cascadeFile.getAbsolutePath());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the camera helper for each detection result. A non-empty result is drawn and may
     * start a chain, and an empty one shows the no-face hint; the face view is left as it was when
     * no face is found.
     */
    @Override
    public void onFaceDetect(Face[] faces, Vector<RectF> faceRects) {
        if (faceRects.size() > 0) {
            faceView.setFaces(faceRects);
            setWarnLayout(false);
        } else {
            setWarnLayout(true);
        }
    }

    /**
     * 设置警告显示
     *
     * @param isNoFace 是否未检测到人脸
     */
    private void setWarnLayout(boolean isNoFace) {
        // The hint only shows while the gate is open. When a face appears with the gate open,
        // checkCount returns to 0 so the chain starts at the first entry. needFaceCheck turns
        // false so later callbacks cannot start a second chain while this one runs.
        if (isNoFace && isFaceCheck && needFaceCheck) {
            showText.setText("未识别到人脸，请将脸部对准摄像头");
        } else if (!isNoFace && isFaceCheck && needFaceCheck) {
            checkCount = 0;
            needFaceCheck = false;
            showText.setText("识别中，请稍后");
            startFaceCheck();
        }
    }


    /**
     * Takes the current preview frame once; every reference in the chain is compared with this
     * same frame.
     */
    public void startFaceCheck() {
        selfBitmap = textureView.getBitmap();
        checkFace();
    }

    /**
     * Advances one entry per call. With three entries, calls run checkCount 0→1, 1→2 and 2→3,
     * comparing entries 0, 1 and 2; the fourth call sees 3 >= 3 and ends the chain.
     */
    private void checkFace() {
        // All entries tried without a match, so the gate reopens and the next face callback starts
        // a new chain with a fresh frame.
        if (checkCount >= list.size()) {
            showText.setText("识别中，请稍后");
            needFaceCheck = true;
            return;
        }
        checkCount++;

        // For a helperId of 42, the file read is DocHead_42.jpeg.
        String fileName = "DocHead_" + list.get(checkCount-1).helperId + ".jpeg";

        Bitmap docBitmap = BitmapFactory.decodeFile(
                this.getExternalFilesDir(null).getAbsolutePath() + "/" + fileName);
        // A reference photo not (yet) downloaded is skipped: the next entry is tried.
        if (docBitmap == null) {
            checkFace();
            return;
        }
        // Face detection runs off the UI thread; the chain continues in realCheck or stops inside
        // the detection methods.
        processImage(selfBitmap, docBitmap);
    }


    /**
     * Starts a new plain Thread for each reference compared.
     */
    private void processImage(Bitmap bitmap, Bitmap docBitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                detectSelfFace(bitmap, docBitmap);
            }
        }).start();
    }

    /**
     * Converts the frame to a Mat, turns it grey and runs the cascade on it. It posts the face
     * crop to the first image view and then moves on to the reference photo on the same worker
     * thread.
     */
    private void detectSelfFace(Bitmap bitmap, Bitmap docBitmap) {
        Mat image = new Mat();
        Mat gray = new Mat();
        Utils.bitmapToMat(bitmap, image);
        Imgproc.cvtColor(image, gray, Imgproc.COLOR_BGR2GRAY);
        Rect[] selfFaceRects = detectObjectImage(gray);
        // With no face in the frame, the gate reopens and the chain stops without trying the
        // remaining entries.
        if (selfFaceRects == null || selfFaceRects.length <= 0) {
            needFaceCheck = true;
            return;
        }
        // Only the first detected rectangle is compared; any other faces are ignored. selfFace is
        // a submat view sharing gray's data.
        Rect roi = selfFaceRects[0];
        Mat selfFace = gray.submat(roi);

        // The crop is copied into an ARGB bitmap of the crop's size on the worker thread; only
        // setting it on the view is posted to the UI thread.
        Bitmap resultBitmap = Bitmap.createBitmap(selfFace.cols(), selfFace.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(selfFace, resultBitmap);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SelfSignPhotoActivity.this.image.setImageBitmap(resultBitmap);
            }
        });

        // Passes the grey frame crop on so realCheck can compare it with the reference crop.
        detectDocFace(docBitmap, selfFace);
    }

    /**
     * Does the same grey conversion and first-face crop on the reference photo. When no face is
     * found, the gate reopens and the chain stops here.
     */
    private void detectDocFace(Bitmap bitmap, Mat selfFace) {
        Mat image = new Mat();
        Utils.bitmapToMat(bitmap, image);
        Mat gray = new Mat();
        Imgproc.cvtColor(image, gray, Imgproc.COLOR_BGR2GRAY);
        Rect[] docFaceRects = detectObjectImage(gray);
        if (docFaceRects == null || docFaceRects.length <= 0) {
            needFaceCheck = true;
            return;
        }
        Rect roi = docFaceRects[0];
        Mat docFace = gray.submat(roi);

        Bitmap resultBitmap = Bitmap.createBitmap(docFace.cols(), docFace.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(docFace, resultBitmap);
        // realCheck runs inside this post because it changes views and registers LiveData
        // observers, and LiveData.observe must be called on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                image2.setImageBitmap(resultBitmap);
                realCheck(selfFace, docFace);
            }
        });
    }


    /**
     * Runs detectMultiScale with its default parameters; toArray returns an empty array when
     * nothing is found. It relies on initClassifier having set classifier.
     */
    public Rect[] detectObjectImage(Mat mat) {
        MatOfRect object = new MatOfRect();
        classifier.detectMultiScale(mat, object);
        return object.toArray();
    }

    /**
     * Counts every realCheck call for the life of the activity; setWarnLayout does not reset it.
     * The count is shown in the title.
     */
    private int faceCheckCount = 0;

    /**
     * Scores two grey face crops and decides the next step: a match leads to the watermark, save
     * and return, while a miss or a failed save moves on to the next reference.
     */
    public void realCheck(Mat selfFace, Mat docFace) {
        // selfFace is converted to float in place; docFace is resized to selfFace's exact size so
        // both matrices can be compared.
        selfFace.convertTo(selfFace, CvType.CV_32F);
        Mat output = new Mat();
        Imgproc.resize(docFace, output, new Size(selfFace.cols(), selfFace.rows()));
        output.convertTo(output, CvType.CV_32F);  //输入矩阵的类型
        // With equal-sized float matrices, CV_COMP_CORREL treats each element as a bin and returns
        // their correlation, from -1 to 1, where 1 means the pixel patterns match exactly.
        double comapreHist = Imgproc.compareHist(selfFace, output, Imgproc.CV_COMP_CORREL);
        faceCheckCount++;
        // The score is shown as a percentage through doubleTopercent, so 0.6534 appears as 65.34%.
        title.setText("第" + faceCheckCount + "检测2131886802相似度：" + doubleTopercent(comapreHist));

        // The test is strict: a score of exactly 0.60 counts as a miss and the next entry is
        // tried.
        if (comapreHist > 0.60) {
            showDialog();
            needFaceCheck = false;
            showText.setText("正在生成水印照片");

            // The time string provides the large clock text and the date line. The operator, area
            // plus address and department go at the bottom left, and the longitude and latitude go
            // at the top left.
            mergeBitmap(selfBitmap,
                    TimeChange.SystemTimeToData4(),
                    "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName,
                    AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(),
                    AppInfo.getInstance().getUserInfoEntity().deptName,
                    "东经" + AppInfo.getInstance().getLng(),
                    "北纬" + AppInfo.getInstance().getLat()).observe(this, new Observer<Resource<Bitmap>>() {
                @Override
                public void onChanged(Resource<Bitmap> resource) {
                    // Only SUCCESS is handled; the LOADING value posted first is ignored.
                    if (resource.status == Status.SUCCESS) {
                        fileManager.saveBitmapToPictures(resource.data).observe(SelfSignPhotoActivity.this, new Observer<Resource<String>>() {
                            @Override
                            public void onChanged(Resource<String> resource) {
                                // Any other status with no data is ignored. Only a successful save
                                // with a path goes on to build the URI.
                                if (resource.status == Status.SUCCESS && resource.data != null) {
                                    dialogDismiss();
                                    Uri uri = Tools.getFileToUri(SelfSignPhotoActivity.this, new File(resource.data));
                                    if (uri == null) {
                                        CustomToast.showToast("图片处理失败，请重新识别");
                                        needFaceCheck = true;
                                    } else {
                                        List<Uri> urlList = new ArrayList<>();
                                        urlList.add(uri);
                                        Intent intent = new Intent();
                                        // The caller receives one photo URI, no video, a
                                        // successful face check and the helperId of the entry that
                                        // matched.
                                        intent.putParcelableArrayListExtra("URIS", (ArrayList<? extends Parcelable>) urlList);
                                        intent.putExtra("IS_HAVE_VIDEO", false);
                                        intent.putExtra("FACE_CHECK_SUCCESS", true);
                                        intent.putExtra("SIGN_ID", list.get(checkCount-1).helperId);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }
                                // When saving fails, the dialog closes and the chain resumes with
                                // the next reference, comparing the same captured frame again.
                                if (resource.status == Status.ERROR) {
                                    dialogDismiss();
                                    checkFace();
                                }
                            }
                        });
                    }
                }
            });
        } else {
            // Below the threshold, the next reference entry is tried.
            checkFace();
        }
    }


    /**
     * Scale of the frame against a 1280×720 reference. The worker thread in mergeBitmap writes it
     * and reads it back for every text size, line width and offset.
     */
    private float RATIO;

    /**
     * Returns LiveData at once and draws on a worker thread, posting LOADING and then SUCCESS with
     * a new bitmap the same size as firstBitmap. The source bitmap is only read.
     */
    public LiveData<Resource<Bitmap>> mergeBitmap(Bitmap firstBitmap, String time, String tag,
                                                  String address, String company, String position, String agent) {
        MutableLiveData<Resource<Bitmap>> result = new MutableLiveData<>();
        result.postValue(Resource.loading(null));
        //这里指定在子线程完成
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {


                int firstBitmapWidth = firstBitmap.getWidth();
                int firstBitmapHeight = firstBitmap.getHeight();
                // The reference is turned to match the frame's orientation. For 1920×1080 the
                // ratio is min(1.5, 1.5) = 1.5; for 720×1600 it is min(1.0, 1.25) = 1.0.
                if (firstBitmapWidth > firstBitmapHeight) {
                    RATIO = Math.min(firstBitmapWidth / 1280f, firstBitmapHeight / 720f);
                } else {
                    RATIO = Math.min(firstBitmapWidth / 720f, firstBitmapHeight / 1280f);
                }
                // SECOND_LEFT minus 20 is where both divider lines end on the right. For
                // 1920×1080: hight = 520, and 1920 − 1080/1920·520 − 20 = 1607 after truncation.
                // For a portrait width of 1080: 1080 − 360 = 720.
                int SECOND_LEFT = 0;
                if (firstBitmapWidth > firstBitmapHeight) {
                    int hight = firstBitmapHeight / 2 - 20;
                    SECOND_LEFT = (int) (firstBitmapWidth - (float) firstBitmapHeight / firstBitmapWidth * hight - 20);
                } else {

                    SECOND_LEFT = firstBitmapWidth - firstBitmapWidth / 3;
                }


                // The frame is drawn first onto a new mutable bitmap, so all text and lines are
                // painted over it.
                Bitmap bitmap =
                        Bitmap.createBitmap(firstBitmapWidth, firstBitmapHeight, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                canvas.drawBitmap(firstBitmap, 0, 0, null);

                Bitmap.Config bitmapCongfig = bitmap.getConfig();
                // substring(11) and substring(0, 10) need a time string of at least 11 characters;
                // the character at index 10 is skipped.
                String substring = time.substring(11);

                Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                titlePaint.setColor(ContextCompat.getColor(SelfSignPhotoActivity.this, R.color.white));

                // Size is the sp value converted to pixels, times RATIO, then rounded. With
                // scaledDensity 3 and RATIO 1.5: (33·3 + 0.5)·1.5 = 149.25, which rounds to 149.
                titlePaint.setTextSize(Math.round(sp2px(33) * RATIO));
                android.graphics.Rect titleBound = new android.graphics.Rect();
                titlePaint.getTextBounds(substring, 0, substring.length(), titleBound);
                titlePaint.setDither(true);                    //获取跟清晰的图像采样
                titlePaint.setFilterBitmap(true);              //过滤一些

                String timeData = time.substring(0, 10);
                String week = TimeChange.getWeek();
                timeData += (" " + week);
                Paint timeDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                timeDataPaint.setColor(ContextCompat.getColor(SelfSignPhotoActivity.this, R.color.white));
                timeDataPaint.setTextSize(Math.round(sp2px(12) * RATIO));
                android.graphics.Rect titleDataBound = new android.graphics.Rect();
                timeDataPaint.getTextBounds(timeData, 0, timeData.length(), titleDataBound);
                timeDataPaint.setDither(true);                    //获取跟清晰的图像采样
                timeDataPaint.setFilterBitmap(true);              //过滤一些

                Paint policeNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                policeNamePaint.setColor(ContextCompat.getColor(SelfSignPhotoActivity.this, R.color.white));
                policeNamePaint.setTextSize(Math.round(sp2px(12) * RATIO));
                android.graphics.Rect policeNameBound = new android.graphics.Rect();
                policeNamePaint.getTextBounds(tag, 0, tag.length(), policeNameBound);
                policeNamePaint.setDither(true);                    //获取跟清晰的图像采样
                policeNamePaint.setFilterBitmap(true);              //过滤一些


                Paint companyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                companyPaint.setColor(ContextCompat.getColor(SelfSignPhotoActivity.this, R.color.white));
                companyPaint.setTextSize(Math.round(sp2px(7) * RATIO));
                android.graphics.Rect companyBound = new android.graphics.Rect();
                companyPaint.getTextBounds(address, 0, address.length(), companyBound);
                companyPaint.setDither(true);                    //获取跟清晰的图像采样
                companyPaint.setFilterBitmap(true);              //过滤一些

                Paint addressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                addressPaint.setColor(ContextCompat.getColor(SelfSignPhotoActivity.this, R.color.white));
                addressPaint.setTextSize(Math.round(sp2px(12) * RATIO));
                android.graphics.Rect addressBound = new android.graphics.Rect();
                addressPaint.getTextBounds(company, 0, company.length(), addressBound);
                addressPaint.setDither(true);                    //获取跟清晰的图像采样
                addressPaint.setFilterBitmap(true);              //过滤一些


                Paint positionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                positionPaint.setColor(ContextCompat.getColor(SelfSignPhotoActivity.this, R.color.white));
                positionPaint.setTextSize(Math.round(sp2px(11) * RATIO));
                android.graphics.Rect positionBound = new android.graphics.Rect();
                positionPaint.getTextBounds(position, 0, position.length(), positionBound);
                positionPaint.setDither(true);                    //获取跟清晰的图像采样
                positionPaint.setFilterBitmap(true);              //过滤一些

                Paint agentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                agentPaint.setColor(ContextCompat.getColor(SelfSignPhotoActivity.this, R.color.white));
                agentPaint.setTextSize(Math.round(sp2px(11) * RATIO));
                android.graphics.Rect agentBound = new android.graphics.Rect();
                agentPaint.getTextBounds(agent, 0, agent.length(), agentBound);
                agentPaint.setDither(true);                    //获取跟清晰的图像采样
                agentPaint.setFilterBitmap(true);              //过滤一些


                // The divider stroke is 1dp scaled by RATIO.
                Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                linePaint.setColor(ContextCompat.getColor(SelfSignPhotoActivity.this, R.color.white));
                linePaint.setStrokeWidth((float) DpUtil.dp2px(1) * RATIO);

                Log.d("SECOND_LEFT + WITH", SECOND_LEFT + "====" + bitmap.getWidth() + "========");
                // drawText places the baseline at y, so each bottom line sits its scaled dp offset
                // above the bottom edge and rises from there. From the top, the order is clock,
                // date, line, department, operator, address, line.
                canvas.drawText(substring, (float) DpUtil.dp2px(10) * RATIO,
                        bitmap.getHeight() - (float) DpUtil.dp2px(95) * RATIO, titlePaint);//这里是距离底部距离，在减去字体高度
                canvas.drawText(timeData, (float) DpUtil.dp2px(10) * RATIO,
                        bitmap.getHeight() - (float) DpUtil.dp2px(77) * RATIO, timeDataPaint);//这里是距离底部距离，在减去字体高度
                canvas.drawLine((float) DpUtil.dp2px(10) * RATIO,
                        bitmap.getHeight() - (float) DpUtil.dp2px(68) * RATIO,
                        SECOND_LEFT - 20,
                        bitmap.getHeight() - (float) DpUtil.dp2px(68) * RATIO,
                        linePaint);
                canvas.drawText(tag, (float) DpUtil.dp2px(10) * RATIO,
                        bitmap.getHeight() - (float) DpUtil.dp2px(33) * RATIO, policeNamePaint);//这里是距离底部距离，在减去字体高度
                canvas.drawText(address, (float) DpUtil.dp2px(10) * RATIO,
                        bitmap.getHeight() - (float) DpUtil.dp2px(18) * RATIO, companyPaint);//这里是距离底部距离，在减去字体高度
                canvas.drawText(company, (float) DpUtil.dp2px(10) * RATIO,
                        bitmap.getHeight() - (float) DpUtil.dp2px(50) * RATIO, addressPaint);//这里是距离底部距离，在减去字体高度


                canvas.drawLine((float) DpUtil.dp2px(10) * RATIO,
                        bitmap.getHeight() - (float) DpUtil.dp2px(10) * RATIO,
                        SECOND_LEFT - 20,
                        bitmap.getHeight() - (float) DpUtil.dp2px(10) * RATIO,
                        linePaint);
                // These two lines are measured from the top edge, with baselines at 30dp and 49dp
                // scaled by RATIO.
                canvas.drawText(position, (float) DpUtil.dp2px(10) * RATIO,
                        (float) DpUtil.dp2px(30) * RATIO, positionPaint);
                canvas.drawText(agent, (float) DpUtil.dp2px(10) * RATIO,
                        (float) DpUtil.dp2px(49) * RATIO, agentPaint);

                canvas.save();
                canvas.restore();

                // postValue hands the bitmap to observers on the main thread. Observers only act
                // on SUCCESS, so a dropped LOADING value changes nothing.
                result.postValue(Resource.success(bitmap));
            }
        });
        return result;
    }

    //sp转px
    private float sp2px(int sp) {
        // For example, 12sp with scaledDensity 3 gives 12·3 + 0.5 = 36.5 pixels.
        float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return sp * fontScale + 0.5f;
    }

    /**
     * Handles only the first back-key event; held repeats fall through to the superclass. The
     * event is consumed whether the dialog is shown or the activity finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // A captured frame means at least one comparison chain has started. Leaving then goes
            // through a confirmation dialog that builds a failed-check record from that frame.
            if (selfBitmap != null) {
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("人证比对失败，是否退出？");
                toastDate.setCancelQuestion("退出后将生成一条人证比对失败的打卡签到记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment setToastMessage = ToastDialogFragment.setToastMessage(toastDate);
                setToastMessage.show(getSupportFragmentManager(), "DELETE_HISTORY");
                setToastMessage.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickEnsuer() {
                        // Confirming closes the gate so no new chain starts, then watermarks and
                        // saves the last captured frame.
                        showDialog();
                        needFaceCheck = false;
                        showText.setText("正在生成水印照片");

                        mergeBitmap(selfBitmap,
                                TimeChange.SystemTimeToData4(),
                                "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName,
                                AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(),
                                AppInfo.getInstance().getUserInfoEntity().deptName,
                                "东经" + AppInfo.getInstance().getLng(),
                                "北纬" + AppInfo.getInstance().getLat()).observe(SelfSignPhotoActivity.this, new Observer<Resource<Bitmap>>() {
                            @Override
                            public void onChanged(Resource<Bitmap> resource) {
                                if (resource.status == Status.SUCCESS) {
                                    fileManager.saveBitmapToPictures(resource.data).observe(SelfSignPhotoActivity.this, new Observer<Resource<String>>() {
                                        @Override
                                        public void onChanged(Resource<String> resource) {
                                            if (resource.status == Status.SUCCESS && resource.data != null) {
                                                dialogDismiss();
                                                Uri uri = Tools.getFileToUri(SelfSignPhotoActivity.this, new File(resource.data));
                                                if (uri == null) {
                                                    CustomToast.showToast("图片处理失败，请重新识别");
                                                    needFaceCheck = true;
                                                } else {
                                                    List<Uri> urlList = new ArrayList<>();
                                                    urlList.add(uri);
                                                    Intent intent = new Intent();
                                                    intent.putParcelableArrayListExtra("URIS", (ArrayList<? extends Parcelable>) urlList);
                                                    intent.putExtra("IS_HAVE_VIDEO", false);
                                                    // The exit path reports a failed face check and an
                                                    // empty SIGN_ID, unlike the match path in realCheck.
                                                    intent.putExtra("FACE_CHECK_SUCCESS", false);
                                                    intent.putExtra("SIGN_ID", "");
                                                    setResult(RESULT_OK, intent);
                                                    finish();
                                                }
                                            }
                                            // A failed save here only closes the dialog. The
                                            // activity stays open and the gate stays closed.
                                            if (resource.status == Status.ERROR) {
                                                dialogDismiss();
                                            }
                                        }
                                    });
                                }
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
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Camera and helper thread are released before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (camera2HelperFace != null) {
            camera2HelperFace.releaseCamera();
            camera2HelperFace.releaseThread();
        }
        super.onDestroy();
    }

    /**
     * Same behaviour as the back key: the exit dialog appears once a frame has been captured,
     * otherwise the activity finishes straight away.
     */
    @OnClick(R.id.back_btn)
    public void onClick() {
        if (selfBitmap != null) {
            ToastDate toastDate = new ToastDate();
            toastDate.setTitle("人证比对失败，是否退出？");
            toastDate.setCancelQuestion("退出后将生成一条人证比对失败的打卡签到记录");
            toastDate.setCancelText("确定");
            toastDate.setPointText("取消");
            toastDate.setFragmentManager(getSupportFragmentManager());
            ToastDialogFragment setToastMessage = ToastDialogFragment.setToastMessage(toastDate);
            setToastMessage.show(getSupportFragmentManager(), "DELETE_HISTORY");
            setToastMessage.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                @Override
                public void onClickEnsuer() {
                    showDialog();
                    needFaceCheck = false;
                    showText.setText("正在生成水印照片");

                    mergeBitmap(selfBitmap,
                            TimeChange.SystemTimeToData4(),
                            "操作人：" + AppInfo.getInstance().getUserInfoEntity().userName,
                            AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress(),
                            AppInfo.getInstance().getUserInfoEntity().deptName,
                            "东经" + AppInfo.getInstance().getLng(),
                            "北纬" + AppInfo.getInstance().getLat()).observe(SelfSignPhotoActivity.this, new Observer<Resource<Bitmap>>() {
                        @Override
                        public void onChanged(Resource<Bitmap> resource) {
                            if (resource.status == Status.SUCCESS) {
                                fileManager.saveBitmapToPictures(resource.data).observe(SelfSignPhotoActivity.this, new Observer<Resource<String>>() {
                                    @Override
                                    public void onChanged(Resource<String> resource) {
                                        if (resource.status == Status.SUCCESS && resource.data != null) {
                                            dialogDismiss();
                                            Uri uri = Tools.getFileToUri(SelfSignPhotoActivity.this, new File(resource.data));
                                            if (uri == null) {
                                                CustomToast.showToast("图片处理失败，请重新识别");
                                                needFaceCheck = true;
                                            } else {
                                                List<Uri> urlList = new ArrayList<>();
                                                urlList.add(uri);
                                                Intent intent = new Intent();
                                                intent.putParcelableArrayListExtra("URIS", (ArrayList<? extends Parcelable>) urlList);
                                                intent.putExtra("IS_HAVE_VIDEO", false);
                                                intent.putExtra("FACE_CHECK_SUCCESS", false);
                                                intent.putExtra("SIGN_ID", "");
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }
                                        }
                                        if (resource.status == Status.ERROR) {
                                            dialogDismiss();
                                        }
                                    }
                                });
                            }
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
     * The percent formatter multiplies by 100 and always prints exactly two decimals; the sign and
     * separators follow the default locale.
     */
    public String doubleTopercent(double df) {
        //获取格式化对象
        NumberFormat nt = NumberFormat.getPercentInstance();

        //设置百分数精确度2即保留两位小数
        nt.setMaximumFractionDigits(2);

        nt.setMinimumFractionDigits(2);

        return nt.format(df);
    }
}
