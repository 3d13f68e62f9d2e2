package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.hardware.Camera;

/**
 * Provide the camera related callback.
 */

public interface CameraListener {
    /**
     * Called when the camera is opened.
     */
    void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror);

    /**
     * Called when has errors while opening the camera.
     *
     * @param e        the exception
     */
    void onCameraError(Exception e);

    /**
     * Called when the camera is closed.
     */
    void onCameraClosed();

    /**
     * Called when the camera configuration changed.
     */
    void onCameraConfigurationChanged(int cameraID,int displayOrientation);

    /**
     * Delivers each preview frame as NV21 bytes together with the camera that produced it.
     */
    void onPreview(final byte[] nv21,Camera camera);
}
