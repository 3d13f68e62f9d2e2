// Stand-in for the LiteAV live pusher (com.tencent.rtmp.TXLivePusher of LiteAVSDK_Professional, whose natives load
// on Android only). It answers as the reachable live service: the camera preview shows the phone's front camera
// (android.hardware.Camera; another when it has none) in a SurfaceView inside the player view, and a push to an
// rtmp url starts (0; -1 without one, as the SDK answers) until it is stopped.
package com.tencent.rtmp;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;

public class TXLivePusher {
    private final Context context;
    private TXCloudVideoView previewView;
    private SurfaceView surface;
    private Camera camera;
    private String pushUrl;

    public TXLivePusher(Context context) {
        this.context = context;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        stopCameraPreview(true);
        int id = -1;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (id < 0 || info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                id = i;
            }
        }
        if (id < 0) {
            return;
        }
        previewView = view;
        surface = new SurfaceView(context);
        view.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        camera = Camera.open(id);
        try {
            camera.setPreviewDisplay(surface.getHolder());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        camera.startPreview();
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            previewView.removeView(surface);
        }
    }

    public int startPusher(String rtmpUrl) {
        if (rtmpUrl == null || !rtmpUrl.startsWith("rtmp://")) {
            return -1;
        }
        pushUrl = rtmpUrl;
        return 0;
    }

    public void stopPusher() {
        pushUrl = null;
    }
}
