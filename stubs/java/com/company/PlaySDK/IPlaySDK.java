// Stand-in for the Dahua play SDK (com.company.PlaySDK.IPlaySDK): decodes device streams. With no device stream
// to decode there is no free port (-1) and every call answers 0 (failed).
package com.company.PlaySDK;

import android.view.SurfaceView;

public class IPlaySDK {
    public static int PLAYGetFreePort() {
        return -1;
    }

    public static void InitSurface(int port, SurfaceView view) {
    }

    public static void UinitSurface(int port) {
    }

    public static int PLAYSetStreamOpenMode(int port, int mode) {
        return 0;
    }

    public static int PLAYOpenStream(int port, byte[] header, int headerSize, int bufferSize) {
        return 0;
    }

    public static int PLAYCloseStream(int port) {
        return 0;
    }

    public static int PLAYPlay(int port, SurfaceView view) {
        return 0;
    }

    public static int PLAYStop(int port) {
        return 0;
    }

    public static int PLAYInputData(int port, byte[] buffer, int size) {
        return 0;
    }

    public static int PLAYPlaySoundShare(int port) {
        return 0;
    }

    public static int PLAYStopSoundShare(int port) {
        return 0;
    }

    public static int PLAYStopSound() {
        return 0;
    }

    public static int PLAYResetBuffer(int port, int bufferType) {
        return 0;
    }

    public static int PLAYSetPlayedTimeEx(int port, int time) {
        return 0;
    }

    public static int PLAYCatchPicEx(int port, String fileName, int type) {
        return 0;
    }

    public static int PLAYPause(int port, short pause) {
        return 0;
    }

    public static int PLAYQueryInfo(int port, int cmdType, byte[] buffer, int bufferLength, Integer returnLength) {
        return 0;
    }

    public static int PLAYFast(int port) {
        return 0;
    }

    public static int PLAYSlow(int port) {
        return 0;
    }

    public static int PLAYPlay(int port) {
        return 0;
    }
}
