// Stand-in for the LiteAV live pusher (com.tencent.rtmp.TXLivePusher of LiteAVSDK_Professional, whose natives load
// on Android only). It answers as the reachable live service: the camera preview shows the phone's front camera
// (android.hardware.Camera; another when it has none) in a SurfaceView inside the player view, and a push to an
// rtmp url starts (0; -1 without one, as the SDK answers) until it is stopped: while it pushes, the camera's picture
// goes to the push address every second (posted as a JPEG over http, where the live service's stand-in takes it).
package com.tencent.rtmp;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TXLivePusher {
    private final Context context;
    private TXCloudVideoView previewView;
    private SurfaceView surface;
    private Camera camera;
    private String pushUrl;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable push = new Runnable() {
        @Override
        public void run() {
            if (pushUrl == null || camera == null) {
                return;
            }
            final String to = pushUrl.replaceFirst("^rtmp://", "http://");
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(final byte[] data, Camera c) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            send(to, data);
                        }
                    }).start();
                }
            });
            handler.postDelayed(this, 1000);
        }
    };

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
        handler.removeCallbacks(push);
        handler.post(push);
        return 0;
    }

    public void stopPusher() {
        pushUrl = null;
        handler.removeCallbacks(push);
    }

    /** One frame (a JPEG) to the live service; a frame it can't take is dropped. */
    private static void send(String to, byte[] frame) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(to).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "image/jpeg");
            try (OutputStream os = c.getOutputStream()) {
                os.write(frame);
            }
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            // dropped, as a live stream drops a frame
        }
    }
}
