// Stand-in for CameraLibrary (com.cjt2325.cameralibrary.JCameraView): a camera screen with back, capture, switch
// (the user's camera switch, told to JCameraListener.changeCamera) and right buttons at its bottom over the phone's
// camera (android.hardware.Camera, the back one first), whose preview fills the view (a SurfaceView given to the
// camera as its preview display). On a phone without a camera, opening it (on attach, onResume) or pressing capture
// reports ErrorListener.onError(), as the view does when the camera cannot be opened. With a camera, capture takes
// its picture and hands it to JCameraListener.captureSuccess; a camera that hands over no image data gives a blank
// frame of its picture size. Holding capture records (BUTTON_STATE_BOTH / ONLY_RECORDER): the phone's MediaRecorder
// writes the camera's video to video_<time>.mp4 under the save path until the finger lifts (10 s at most); a clip
// shorter than 1.5 s is dropped ("录制时间过短"), else its path and first frame (MediaMetadataRetriever) go to
// JCameraListener.recordSuccess.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.IOException;

public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;
    public static final int MEDIA_QUALITY_MIDDLE = 16 * 100000;
    private static final int MIN_RECORD_MILLIS = 1500;
    private static final int MAX_RECORD_MILLIS = 10 * 1000;

    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private boolean haveFront = true;
    private boolean front;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality = MEDIA_QUALITY_MIDDLE;
    private String saveVideoPath;
    private Camera camera;
    private final SurfaceView preview;
    private final TextView tip;
    private MediaRecorder recorder;
    private String videoPath;
    private long recordStart;
    private final Runnable recordLimit = new Runnable() {
        @Override
        public void run() {
            stopRecord();
        }
    };

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        bar.addView(button("返回", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) leftClickListener.onClick();
            }
        }));
        Button shutter = button("拍照", new OnClickListener() {
            @Override
            public void onClick(View v) {
                capture();
            }
        });
        shutter.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) { // held: records while the finger stays
                if (features == BUTTON_STATE_ONLY_CAPTURE) return false;
                startRecord();
                return true;
            }
        });
        shutter.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) stopRecord();
                return false;
            }
        });
        bar.addView(shutter);
        bar.addView(button("切换", new OnClickListener() {
            @Override
            public void onClick(View v) { // the user's switch: the listener hears of it
                if (!haveFront) return;
                changeCamera();
                if (jCameraListener != null) jCameraListener.changeCamera();
            }
        }));
        bar.addView(button("更多", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) rightClickListener.onClick();
            }
        }));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(Color.WHITE);
        bottom.addView(tip, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bottom.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setFeatures(features);
    }

    private Button button(String text, OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** Opens the phone's camera facing the chosen way (else another) and previews it; none: the camera cannot be opened. */
    private void openCamera() {
        if (camera != null) return;
        int id = -1;
        for (int i = Camera.getNumberOfCameras() - 1; i >= 0; i--) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (id < 0 || info.facing == (front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)) {
                id = i;
            }
        }
        try {
            camera = id < 0 ? null : Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (errorListener != null) errorListener.onError();
            return;
        }
        try {
            camera.setPreviewDisplay(preview.getHolder());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        camera.startPreview();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Takes the picture and hands it over decoded. */
    private void capture() {
        openCamera();
        if (camera == null) return;
        final Camera.Size size = camera.getParameters().getPictureSize();
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                Bitmap bitmap = data == null || data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
                if (jCameraListener != null) jCameraListener.captureSuccess(bitmap);
            }
        });
    }

    /** Starts the phone's recorder on the camera, writing video_<time>.mp4 under the save path. */
    private void startRecord() {
        openCamera();
        if (camera == null || recorder != null) return;
        File dir = new File(saveVideoPath != null ? saveVideoPath : getContext().getCacheDir().getPath());
        dir.mkdirs();
        videoPath = new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getPath();
        Camera.Size size = camera.getParameters().getPreviewSize();
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(size.width, size.height);
        recorder.setVideoEncodingBitRate(mediaQuality);
        recorder.setPreviewDisplay(preview.getHolder().getSurface());
        recorder.setOutputFile(videoPath);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            camera.lock();
            if (errorListener != null) errorListener.onError();
            return;
        }
        recordStart = SystemClock.uptimeMillis();
        tip.setText("录像中");
        postDelayed(recordLimit, MAX_RECORD_MILLIS);
    }

    /** Stops recording: a clip long enough goes to the listener with its first frame, a short one is dropped. */
    private void stopRecord() {
        if (recorder == null) return;
        removeCallbacks(recordLimit);
        long millis = SystemClock.uptimeMillis() - recordStart;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            millis = 0; // nothing was recorded
        }
        recorder.release();
        recorder = null;
        camera.lock();
        setFeatures(features);
        File video = new File(videoPath);
        if (millis < MIN_RECORD_MILLIS || !video.exists()) {
            video.delete();
            Toast.makeText(getContext(), "录制时间过短", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap firstFrame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            firstFrame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            // no frame to read
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing was opened
            }
        }
        if (jCameraListener != null) jCameraListener.recordSuccess(videoPath, firstFrame);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        openCamera();
    }

    public void onResume() {
        openCamera();
    }

    public void onPause() {
        stopRecord();
        releaseCamera();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRecord();
        releaseCamera();
        super.onDetachedFromWindow();
    }

    public void isHaveFront(boolean haveFront) {
        this.haveFront = haveFront;
    }

    public void changeCamera() {
        if (!haveFront) return;
        front = !front;
        if (camera != null) {
            releaseCamera();
            openCamera();
        }
    }

    /** Switches camera and takes the picture. */
    public void changeCameraAndPic() {
        changeCamera();
        capture();
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setFeatures(int state) {
        features = state;
        tip.setText(state == BUTTON_STATE_ONLY_CAPTURE ? "轻触拍照" : state == BUTTON_STATE_ONLY_RECORDER ? "按住摄像" : "轻触拍照，按住摄像");
    }

    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        jCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }
}
