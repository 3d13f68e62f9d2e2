// Stand-in for Camera2HelperFace (com.cs.camera.camera2.Camera2HelperFace): a front-camera preview on a
// TextureView that reports the faces it detects. It opens the phone's front camera on its own camera thread, shows
// each frame in the TextureView (drawn through lockCanvas, so the view's getBitmap() hands the frame back) and
// reports the faces the phone's face finder (android.media.FaceDetector) sees in it, an empty list when there is
// none, to the screen's listener on the main thread. A phone without a front camera shows no preview and reports
// nothing. The screens that use it detect faces with OpenCV, whose Android natives can't load on this JVM: the same
// OpenCV 4.9.0 built by org.bytedeco for Linux is loaded in their place when this class is first used.
package com.cs.camera.camera2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.camera2.params.Face;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;

import java.util.Vector;

public class Camera2HelperFace {
    static {
        Loader.load(opencv_java.class);
    }

    /** A preview frame every 300 ms; the faces are reported for each. */
    private static final long FRAME_MILLIS = 300;
    private static final int MAX_FACES = 5;

    private final Activity activity;
    private final TextureView textureView;
    private final HandlerThread cameraThread = new HandlerThread("CameraBackground");
    private final Handler cameraHandler;
    private Camera camera;
    private FaceDetectListener faceDetectListener;

    public Camera2HelperFace(int previewWidth, int previewHeight, Activity activity, TextureView textureView) {
        this.activity = activity;
        this.textureView = textureView;
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        cameraHandler.post(this::openCamera);
    }

    public void setFaceDetectListener(FaceDetectListener listener) {
        faceDetectListener = listener;
    }

    private void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(id);
                camera.startPreview();
                cameraHandler.post(this::frame);
                return;
            }
        }
    }

    /** One preview frame at the view's size once its surface is there, then the next. */
    private void frame() {
        if (camera == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (textureView.isAvailable()) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPictureSize(textureView.getWidth() & ~1, textureView.getHeight());
            camera.setParameters(parameters);
            camera.takePicture(null, null, (data, c) -> {
                Bitmap frame = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (frame != null) {
                    show(frame);
                }
            });
        }
        cameraHandler.postDelayed(this::frame, FRAME_MILLIS);
    }

    private void show(Bitmap frame) {
        Canvas canvas = textureView.lockCanvas();
        if (canvas != null) {
            canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            textureView.unlockCanvasAndPost(canvas);
        }
        Bitmap rgb = frame.copy(Bitmap.Config.RGB_565, false);
        FaceDetector.Face[] found = new FaceDetector.Face[MAX_FACES];
        int count = new FaceDetector(rgb.getWidth(), rgb.getHeight(), MAX_FACES).findFaces(rgb, found);
        // face bounds in the frame, rectangles in the view's coordinates
        float sx = textureView.getWidth() / (float) frame.getWidth();
        float sy = textureView.getHeight() / (float) frame.getHeight();
        Face[] faces = new Face[count];
        Vector<RectF> faceRects = new Vector<>();
        for (int i = 0; i < count; i++) {
            PointF mid = new PointF();
            found[i].getMidPoint(mid);
            float half = found[i].eyesDistance();
            Rect bounds = new Rect(Math.round(mid.x - half), Math.round(mid.y - half), Math.round(mid.x + half), Math.round(mid.y + half));
            faces[i] = new Face.Builder().setBounds(bounds)
                    .setScore(Math.max(Face.SCORE_MIN, Math.min(Face.SCORE_MAX, Math.round(found[i].confidence() * 100)))).build();
            faceRects.add(new RectF(bounds.left * sx, bounds.top * sy, bounds.right * sx, bounds.bottom * sy));
        }
        activity.runOnUiThread(() -> {
            if (faceDetectListener != null && !activity.isDestroyed()) {
                faceDetectListener.onFaceDetect(faces, faceRects);
            }
        });
    }

    public void releaseCamera() {
        cameraHandler.post(() -> {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        });
    }

    public void releaseThread() {
        cameraThread.quitSafely();
    }

    public interface FaceDetectListener {
        void onFaceDetect(Face[] faces, Vector<RectF> faceRects);
    }
}
