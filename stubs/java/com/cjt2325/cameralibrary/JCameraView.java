// Stand-in for CameraLibrary (com.cjt2325.cameralibrary.JCameraView): a camera screen with back, capture, switch
// (the user's camera switch, told to JCameraListener.changeCamera) and right buttons at its bottom over the phone's
// camera (android.hardware.Camera, the back one first), whose preview fills the view (a SurfaceView given to the
// camera as its preview display). On a phone without a camera, opening it (on attach, onResume) or pressing capture
// reports ErrorListener.onError(), as the view does when the camera cannot be opened. With a camera, capture takes
// its picture and hands it to JCameraListener.captureSuccess; a camera that hands over no image data gives a blank
// frame of its picture size. Recording video is not rebuilt.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.IOException;

public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;
    public static final int MEDIA_QUALITY_MIDDLE = 16 * 100000;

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
        bar.addView(button("拍照", new OnClickListener() {
            @Override
            public void onClick(View v) {
                capture();
            }
        }));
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
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        openCamera();
    }

    public void onResume() {
        openCamera();
    }

    public void onPause() {
        releaseCamera();
    }

    @Override
    protected void onDetachedFromWindow() {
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
