// Stand-in for the Hichip SDK (com.hichip.control.HiCamera): a P2P camera by UID, reachable as a camera on line
// would be. Each stand-in camera keeps the account admin / 123456: connect() goes CONNECTING, then LOGIN with that
// account, or the SDK's wrong-password state (3), or UID error (-8) without a UID, telling the session listeners
// off the main thread as the SDK does. Live view paints the camera's picture (a plain scene with its UID and the
// time, drawn here) on the HiGLMonitor and tells the play listeners it started (0); the snapshot is that picture;
// IO control (PTZ) is answered on the session listeners and pans the scene.
package com.hichip.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.callback.ICameraPlayStateCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HiCamera {
    public static final int CAMERA_CONNECTION_STATE_DISCONNECTED = 0;
    public static final int CAMERA_CONNECTION_STATE_CONNECTING = 1;
    public static final int CAMERA_CONNECTION_STATE_WRONG_PASSWORD = 3;
    public static final int CAMERA_CONNECTION_STATE_LOGIN = 4;
    public static final int CAMERA_CONNECTION_STATE_UID_ERROR = -8;
    public static final int PLAY_STATE_START = 0;
    /** IO-control type of a pan/tilt command. */
    public static final int HI_P2P_SET_PTZ_CTRL = 33025;
    private static final String USER = "admin";
    private static final String PASSWORD = "123456";

    private final String uid;
    private final String username;
    private final String password;
    private volatile int connectState = CAMERA_CONNECTION_STATE_DISCONNECTED;
    private final List<ICameraIOSessionCallback> sessionListeners = new ArrayList<>();
    private final List<ICameraPlayStateCallback> playListeners = new ArrayList<>();
    private HiGLMonitor monitor;
    private Bitmap frame;
    private int panX;
    private int panY;

    public HiCamera(Context context, String uid, String username, String password) {
        this.uid = uid;
        this.username = username;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public int getConnectState() {
        return connectState;
    }

    private void setState(int state) {
        connectState = state;
        for (ICameraIOSessionCallback listener : listeners()) {
            listener.receiveSessionState(this, state);
        }
    }

    private synchronized List<ICameraIOSessionCallback> listeners() {
        return new ArrayList<>(sessionListeners);
    }

    public void connect() {
        new Thread(() -> {
            setState(CAMERA_CONNECTION_STATE_CONNECTING);
            if (uid == null || uid.isEmpty()) {
                setState(CAMERA_CONNECTION_STATE_UID_ERROR);
            } else if (!USER.equals(username) || !PASSWORD.equals(password)) {
                setState(CAMERA_CONNECTION_STATE_WRONG_PASSWORD);
            } else {
                setState(CAMERA_CONNECTION_STATE_LOGIN);
            }
        }).start();
    }

    public void disconnect() {
        stopLiveShow();
        if (connectState != CAMERA_CONNECTION_STATE_DISCONNECTED) setState(CAMERA_CONNECTION_STATE_DISCONNECTED);
    }

    public synchronized void registerIOSessionListener(ICameraIOSessionCallback listener) {
        if (!sessionListeners.contains(listener)) sessionListeners.add(listener);
    }

    public synchronized void unregisterIOSessionListener(ICameraIOSessionCallback listener) {
        sessionListeners.remove(listener);
    }

    public synchronized void registerPlayStateListener(ICameraPlayStateCallback listener) {
        if (!playListeners.contains(listener)) playListeners.add(listener);
    }

    public synchronized void unregisterPlayStateListener(ICameraPlayStateCallback listener) {
        playListeners.remove(listener);
    }

    /** Paints the camera's picture on the monitor and tells the play listeners; nothing while not logged in. */
    public void startLiveShow(int quality, HiGLMonitor monitor) {
        if (connectState != CAMERA_CONNECTION_STATE_LOGIN || monitor == null) return;
        this.monitor = monitor;
        new Thread(() -> {
            Bitmap picture = paint();
            List<ICameraPlayStateCallback> listeners;
            synchronized (this) {
                listeners = new ArrayList<>(playListeners);
            }
            for (ICameraPlayStateCallback listener : listeners) {
                listener.callbackState(this, PLAY_STATE_START, picture.getWidth(), picture.getHeight());
                listener.callbackPlayUTC(this, (int) (System.currentTimeMillis() / 1000));
            }
        }).start();
    }

    /** The scene the camera sees, turned by its pan/tilt; shown on the monitor. */
    private synchronized Bitmap paint() {
        Bitmap bmp = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.drawColor(Color.rgb(70, 90, 110));
        p.setColor(Color.rgb(180, 170, 150));
        c.drawRect(0, 240 + panY, 640, 360, p);
        p.setColor(Color.rgb(200, 120, 60));
        c.drawRect(120 + panX, 150 + panY, 300 + panX, 260 + panY, p);
        p.setColor(Color.rgb(90, 160, 90));
        c.drawCircle(460 + panX, 190 + panY, 60, p);
        p.setColor(Color.WHITE);
        p.setTextSize(24);
        c.drawText(uid + "  " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), 16, 36, p);
        frame = bmp;
        if (monitor != null) monitor.show(bmp);
        return bmp;
    }

    public void stopLiveShow() {
        if (monitor != null) monitor.show(null);
        monitor = null;
    }

    public void PauseLiveShow() {
    }

    public void ResumeLiveShow() {
    }

    /** Answers the command on the session listeners (0: done); -1 while not logged in. A PTZ command pans the scene. */
    public int sendIOCtrl(int type, byte[] data) {
        if (connectState != CAMERA_CONNECTION_STATE_LOGIN) return -1;
        if (type == HI_P2P_SET_PTZ_CTRL && data != null && data.length >= 8) {
            int control = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt(4);
            synchronized (this) {
                panX += control == 1 ? 40 : control == 2 ? -40 : 0;
                panY += control == 3 ? 30 : control == 4 ? -30 : 0;
            }
            if (monitor != null) paint();
        }
        for (ICameraIOSessionCallback listener : listeners()) {
            listener.receiveIOCtrlData(this, type, data, 0);
        }
        return 0;
    }

    /** The picture shown last; null before live view. */
    public Bitmap getSnapshot() {
        Bitmap shown = frame;
        return shown == null ? null : shown.copy(Bitmap.Config.ARGB_8888, false);
    }
}
