// Stand-in for the Hikvision play library (org.MediaPlayer.PlayM4.Player): decodes device streams. With no
// device stream to decode, no port is free (getPort() is -1) and every call on a port fails.
package org.MediaPlayer.PlayM4;

import android.view.SurfaceHolder;

public class Player {
    public static final int PLAYM4_PORT_UNAVAILABLE = 1;

    private static final Player INSTANCE = new Player();

    public static Player getInstance() {
        return INSTANCE;
    }

    public int getPort() {
        return -1;
    }

    public int getLastError(int port) {
        return PLAYM4_PORT_UNAVAILABLE;
    }

    public boolean freePort(int port) {
        return false;
    }

    public boolean setStreamOpenMode(int port, int mode) {
        return false;
    }

    public boolean openStream(int port, byte[] header, int headerSize, int bufferSize) {
        return false;
    }

    public boolean closeStream(int port) {
        return false;
    }

    public boolean play(int port, SurfaceHolder holder) {
        return false;
    }

    public boolean pause(int port, int pause) {
        return false;
    }

    public boolean stop(int port) {
        return false;
    }

    public boolean playSound(int port) {
        return false;
    }

    public boolean stopSound() {
        return false;
    }

    public boolean inputData(int port, byte[] data, int size) {
        return false;
    }

    public boolean setVideoWindow(int port, int regionNum, SurfaceHolder holder) {
        return false;
    }

    public boolean getPictureSize(int port, MPInteger width, MPInteger height) {
        return false;
    }

    public boolean getBMP(int port, byte[] buffer, int bufferSize, MPInteger size) {
        return false;
    }

    public int getPlayedTime(int port) {
        return -1;
    }

    /** An int the player fills in. */
    public static class MPInteger {
        public int value;
    }
}
