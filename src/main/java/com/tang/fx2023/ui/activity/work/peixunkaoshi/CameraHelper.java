/*
 * Wraps the old Camera API for one preview view. The Builder gathers the preview view, the
 * preferred camera id, the display rotation, the mirror flag and the listener. init hooks the
 * view's surface callbacks. start opens the camera, sets its display orientation, attaches
 * whatever surface exists, forwards each preview frame to the listener and reports onCameraOpened.
 * mCamera is the shared state: start returns early while it is set, stop clears it, and the
 * surface callbacks attach a late surface to it or call stop when the surface goes away. start,
 * startPre, takePicture, stop and release are synchronized on the helper.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;

/**
 * Opens a camera with the old Camera API, shows its preview on a SurfaceView or TextureView and
 * hands every preview frame to a CameraListener. takePicture() delivers one JPEG as a Bitmap.
 */
public class CameraHelper {

    public interface TakePictureCallback {
        void onTakePicture(Bitmap bitmap);
    }

    private Camera mCamera;
    private int mCameraId;
    private final Point previewViewSize;
    private final View previewDisplayView;
    private final int rotation;
    /**
     * The camera index asked for through the Builder. start falls back to camera 0 when this index
     * is not below the device's camera count.
     */
    private final int specificCameraId;
    private final boolean isMirror;
    private final CameraListener cameraListener;
    private TakePictureCallback takePictureCallback;

    /**
     * All settings are copied once from the Builder and are final. Only mCamera, mCameraId and the
     * picture callback change later.
     */
    private CameraHelper(Builder builder) {
        previewDisplayView = builder.previewDisplayView;
        specificCameraId = builder.specificCameraId;
        cameraListener = builder.cameraListener;
        rotation = builder.rotation;
        previewViewSize = builder.previewViewSize;
        isMirror = builder.isMirror;
    }

    /**
     * Should run before the view's surface is created, so the listener sees the surface become
     * available. A view of any other type, or null, gets no callback.
     */
    public void init() {
        if (previewDisplayView instanceof TextureView) {
            ((TextureView) previewDisplayView).setSurfaceTextureListener(textureListener);
        } else if (previewDisplayView instanceof SurfaceView) {
            ((SurfaceView) previewDisplayView).getHolder().addCallback(surfaceCallback);
        }
    }

    public void setTakePictureCallback(TakePictureCallback callback) {
        this.takePictureCallback = callback;
    }

    /**
     * Opens the wanted camera (or the first one) and starts the preview. A device without a camera
     * reports the failure through onCameraError.
     */
    public synchronized void start() {
        // If the camera is already open, a repeated start does nothing and the preview is not
        // restarted.
        if (mCamera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            if (cameraListener != null) {
                cameraListener.onCameraError(new Exception("camera not found"));
            }
            return;
        }
        // With 2 cameras, id 1 is kept and id 5 becomes 0.
        mCameraId = specificCameraId < count ? specificCameraId : 0;
        try {
            mCamera = Camera.open(mCameraId);
            if (mCamera == null) {
                throw new IOException("camera " + mCameraId + " can't be opened");
            }
            int displayOrientation = getCameraOri(rotation);
            mCamera.setDisplayOrientation(displayOrientation);
            if (previewDisplayView instanceof TextureView) {
                SurfaceTexture texture = ((TextureView) previewDisplayView).getSurfaceTexture();
                // A TextureView whose surface is not ready yet gets its texture later, in
                // onSurfaceTextureAvailable.
                if (texture != null) {
                    mCamera.setPreviewTexture(texture);
                }
            } else if (previewDisplayView instanceof SurfaceView) {
                mCamera.setPreviewDisplay(((SurfaceView) previewDisplayView).getHolder());
            }
            mCamera.setPreviewCallback((data, camera) -> {
                if (cameraListener != null) {
                    cameraListener.onPreview(data, camera);
                }
            });
            mCamera.startPreview();
            if (cameraListener != null) {
                cameraListener.onCameraOpened(mCamera, mCameraId, displayOrientation, isMirror);
            }
        } catch (Exception e) {
            if (cameraListener != null) {
                cameraListener.onCameraError(e);
            }
        }
    }

    /**
     * Restarts the preview after a picture stopped it.
     */
    public synchronized void startPre() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    public synchronized void takePicture() {
        if (mCamera == null) {
            return;
        }
        // The camera passes the JPEG bytes to whichever callback is set when the shot completes.
        // Nothing is delivered if no callback is set or the data is null. The Bitmap is null if
        // BitmapFactory cannot decode the bytes.
        mCamera.takePicture(null, null, (data, camera) -> {
            if (takePictureCallback != null && data != null) {
                takePictureCallback.onTakePicture(BitmapFactory.decodeByteArray(data, 0, data.length));
            }
        });
    }

    public synchronized void stop() {
        if (mCamera == null) {
            return;
        }
        // Frames are unhooked before stopping and releasing, so no preview callback reaches the
        // listener for a released camera. Clearing mCamera lets a later start open the camera
        // again.
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
        if (cameraListener != null) {
            cameraListener.onCameraClosed();
        }
    }

    /**
     * Also drops the picture callback, which stop alone keeps.
     */
    public synchronized void release() {
        stop();
        takePictureCallback = null;
    }

    private int getCameraOri(int rotation) {
        // Turns a Surface rotation constant into degrees: ROTATION_0 to ROTATION_270 map to 0, 90,
        // 180 and 270, and any other value keeps rotation times 90.
        int degrees = rotation * 90;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        // Front cameras mirror, so the angle is negated: orientation 270 at ROTATION_0 gives (360
        // - 270) % 360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera: orientation 90 at ROTATION_90 gives (90 - 90 + 360) % 360 = 0.
        return (info.orientation - degrees + 360) % 360;
    }

    private final TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            if (mCamera != null) {
                try {
                    mCamera.setPreviewTexture(surfaceTexture);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            if (cameraListener != null && mCamera != null) {
                cameraListener.onCameraConfigurationChanged(mCameraId, getCameraOri(rotation));
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // The camera is stopped before true is returned, which lets the TextureView release
            // the texture.
            stop();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mCamera != null) {
                try {
                    mCamera.setPreviewDisplay(holder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Size changes do not reconfigure the camera here. Instead, the listener is told the
            // camera id and the orientation computed again.
            if (cameraListener != null && mCamera != null) {
                cameraListener.onCameraConfigurationChanged(mCameraId, getCameraOri(rotation));
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Losing the surface closes the camera, and start has to be called again to resume.
            stop();
        }
    };

    /**
     * Unset values default to camera 0, rotation 0 (ROTATION_0), no mirroring and no listener.
     * Each listener call is null-checked, so a helper without a listener still works.
     */
    public static final class Builder {

        private View previewDisplayView;
        private boolean isMirror;
        private int specificCameraId;
        private CameraListener cameraListener;
        private Point previewViewSize;
        private int rotation;

        public Builder() {
        }

        public Builder previewOn(View view) {
            this.previewDisplayView = view;
            return this;
        }

        public Builder isMirror(boolean isMirror) {
            this.isMirror = isMirror;
            return this;
        }

        public Builder previewViewSize(Point size) {
            this.previewViewSize = size;
            return this;
        }

        public Builder rotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder specificCameraId(int cameraId) {
            this.specificCameraId = cameraId;
            return this;
        }

        public Builder cameraListener(CameraListener listener) {
            this.cameraListener = listener;
            return this;
        }

        public CameraHelper build() {
            return new CameraHelper(this);
        }
    }
}
