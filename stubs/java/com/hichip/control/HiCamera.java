// Stand-in for the Hichip SDK (com.hichip.control.HiCamera): a P2P camera by UID. No camera is reachable here:
// connect() goes CONNECTING then back to DISCONNECTED (telling the session listeners), live view and IO
// control fail, there is no snapshot.
package com.hichip.control;

import android.content.Context;
import android.graphics.Bitmap;

import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.callback.ICameraPlayStateCallback;

import java.util.ArrayList;
import java.util.List;

public class HiCamera {
    public static final int CAMERA_CONNECTION_STATE_DISCONNECTED = 0;
    public static final int CAMERA_CONNECTION_STATE_CONNECTING = 1;
    public static final int CAMERA_CONNECTION_STATE_LOGIN = 4;

    private final String uid;
    private final String username;
    private final String password;
    private int connectState = CAMERA_CONNECTION_STATE_DISCONNECTED;
    private final List<ICameraIOSessionCallback> sessionListeners = new ArrayList<>();
    private final List<ICameraPlayStateCallback> playListeners = new ArrayList<>();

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
        for (ICameraIOSessionCallback listener : new ArrayList<>(sessionListeners)) {
            listener.receiveSessionState(this, state);
        }
    }

    public void connect() {
        setState(CAMERA_CONNECTION_STATE_CONNECTING);
        setState(CAMERA_CONNECTION_STATE_DISCONNECTED);
    }

    public void disconnect() {
        if (connectState != CAMERA_CONNECTION_STATE_DISCONNECTED) setState(CAMERA_CONNECTION_STATE_DISCONNECTED);
    }

    public void registerIOSessionListener(ICameraIOSessionCallback listener) {
        if (!sessionListeners.contains(listener)) sessionListeners.add(listener);
    }

    public void unregisterIOSessionListener(ICameraIOSessionCallback listener) {
        sessionListeners.remove(listener);
    }

    public void registerPlayStateListener(ICameraPlayStateCallback listener) {
        if (!playListeners.contains(listener)) playListeners.add(listener);
    }

    public void unregisterPlayStateListener(ICameraPlayStateCallback listener) {
        playListeners.remove(listener);
    }

    /** Not connected: nothing to show. */
    public void startLiveShow(int quality, HiGLMonitor monitor) {
    }

    public void stopLiveShow() {
    }

    public void PauseLiveShow() {
    }

    public void ResumeLiveShow() {
    }

    /** Not connected: -1. */
    public int sendIOCtrl(int type, byte[] data) {
        return -1;
    }

    public Bitmap getSnapshot() {
        return null;
    }
}
