// Stand-in for Camera2HelperFace (com.cs.camera.camera2.Camera2HelperFace): a front-camera preview on a
// TextureView that reports the faces it detects. There is no camera device here: no preview starts and no
// detection is reported, as on a phone whose camera cannot be opened. The screens that use it detect faces with
// OpenCV, whose Android natives can't load on this JVM: the same OpenCV 4.9.0 built by org.bytedeco for Linux is
// loaded in their place when this class is first used.
package com.cs.camera.camera2;

import android.app.Activity;
import android.graphics.RectF;
import android.hardware.camera2.params.Face;
import android.view.TextureView;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;

import java.util.Vector;

public class Camera2HelperFace {
    static {
        Loader.load(opencv_java.class);
    }

    private final Activity activity;
    private final TextureView textureView;
    private final int previewWidth;
    private final int previewHeight;
    private FaceDetectListener faceDetectListener;

    public Camera2HelperFace(int previewWidth, int previewHeight, Activity activity, TextureView textureView) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.activity = activity;
        this.textureView = textureView;
    }

    public void setFaceDetectListener(FaceDetectListener listener) {
        faceDetectListener = listener;
    }

    public void releaseCamera() {
    }

    public void releaseThread() {
    }

    public interface FaceDetectListener {
        void onFaceDetect(Face[] faces, Vector<RectF> faceRects);
    }
}
