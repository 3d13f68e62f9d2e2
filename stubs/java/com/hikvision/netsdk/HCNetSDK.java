// Stand-in for the Hikvision net SDK (com.hikvision.netsdk.HCNetSDK): talks to network video recorders. The one
// reachable recorder is the seeded channels' (192.0.2.11:8000, user admin, password hik12345, channels 1 to 4,
// recording all the time up to now); a wrong user or password gets NET_DVR_PASSWORD_ERROR, another address
// NET_DVR_NETWORK_FAIL_CONNECT. A stream sends the PlayM4 stand-in a header, then a frame (its time and channel)
// every half second: live frames are now, recorded frames run from the asked start, at the pace they were recorded;
// a playback with a window (V40) renders there itself through PlayM4, as the SDK does.
package com.hikvision.netsdk;

import android.view.Surface;

import org.MediaPlayer.PlayM4.Player;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves a fixed table of recorders instead of the network: login checks address, port, user and
 * password against it and hands out a handle from one counter shared with streams. Each stream is
 * a daemon thread that feeds frames to the caller's callback or to PlayM4. Init only sets a flag
 * here, and nothing goes over the network.
 */
public class HCNetSDK {
    public static final int NET_DVR_NOERROR = 0;
    public static final int NET_DVR_PASSWORD_ERROR = 1;
    public static final int NET_DVR_NOTINITED = 3;
    public static final int NET_DVR_CHANNEL_ERROR = 4;
    public static final int NET_DVR_NETWORK_FAIL_CONNECT = 7;
    public static final int NET_DVR_USERNOTEXIST = 47;
    public static final int NET_DVR_PLAYSTART = 1;
    public static final int NET_DVR_PLAYPAUSE = 3;
    public static final int NET_DVR_PLAYRESTART = 4;

    /** The recorders: address, port, user, password, channels. */
    private static final String[][] DEVICES = {{"192.0.2.11", "8000", "admin", "hik12345", "4"}, {"192.0.2.19", "8000", "admin", "123456", "1"}, {"192.0.2.16", "8000", "admin", "123456", "1"}};

    private static final HCNetSDK INSTANCE = new HCNetSDK();
    private boolean initialised;
    private int lastError = NET_DVR_NOERROR;
    private int handles;
    private final Map<Integer, String[]> logins = new HashMap<>();
    private final Map<Integer, Stream> streams = new HashMap<>();

    public static HCNetSDK getInstance() {
        return INSTANCE;
    }

    public boolean NET_DVR_Init() {
        initialised = true;
        lastError = NET_DVR_NOERROR;
        return true;
    }

    public boolean NET_DVR_Cleanup() {
        initialised = false;
        return true;
    }

    public int NET_DVR_GetLastError() {
        return lastError;
    }

    private int failHandle(int error) {
        lastError = initialised ? error : NET_DVR_NOTINITED;
        return -1;
    }

    private boolean fail() {
        failHandle(NET_DVR_USERNOTEXIST);
        return false;
    }

    public synchronized int NET_DVR_Login_V30(String ip, int port, String user, String password, NET_DVR_DEVICEINFO_V30 deviceInfo) {
        for (String[] device : DEVICES) {
            if (initialised && device[0].equals(ip) && device[1].equals(String.valueOf(port))) {
                if (!device[2].equals(user) || !device[3].equals(password)) {
                    return failHandle(NET_DVR_PASSWORD_ERROR);
                }
                logins.put(++handles, device);
                deviceInfo.byChanNum = (byte) Integer.parseInt(device[4]);
                deviceInfo.byStartChan = 1;
                lastError = NET_DVR_NOERROR;
                return handles;
            }
        }
        return failHandle(NET_DVR_NETWORK_FAIL_CONNECT);
    }

    public synchronized boolean NET_DVR_Logout_V30(int userId) {
        return logins.remove(userId) != null || fail();
    }

    /** A new stream of the login's channel from the time (-1: live), or -1 when the login or channel is unknown. */
    private synchronized int open(int userId, int channel, long from, long to) {
        String[] device = logins.get(userId);
        if (device == null) {
            return failHandle(NET_DVR_USERNOTEXIST);
        }
        if (channel < 1 || channel > Integer.parseInt(device[4])) {
            return failHandle(NET_DVR_CHANNEL_ERROR);
        }
        streams.put(++handles, new Stream(device[0] + " CH" + channel, from, to));
        lastError = NET_DVR_NOERROR;
        return handles;
    }

    private synchronized Stream stream(int handle) {
        Stream s = streams.get(handle);
        if (s == null) {
            failHandle(NET_DVR_USERNOTEXIST);
        }
        return s;
    }

    public int NET_DVR_RealPlay_V40(int userId, NET_DVR_PREVIEWINFO previewInfo, RealPlayCallBack callBack) {
        int handle = open(userId, previewInfo.lChannel, -1, -1);
        if (handle != -1) {
            Stream s = stream(handle);
            s.live = callBack;
            s.start();
        }
        return handle;
    }

    public boolean NET_DVR_StopRealPlay(int realHandle) {
        return stop(realHandle);
    }

    private boolean stop(int handle) {
        Stream s;
        synchronized (this) {
            s = streams.remove(handle);
        }
        if (s == null) {
            return fail();
        }
        s.running = false;
        if (s.port != -1) {
            Player.getInstance().stop(s.port);
            Player.getInstance().closeStream(s.port);
            Player.getInstance().freePort(s.port);
        }
        return true;
    }

    public int NET_DVR_PlayBackByTime(int userId, int channel, NET_DVR_TIME start, NET_DVR_TIME stop) {
        return open(userId, channel, millis(start), millis(stop));
    }

    public int NET_DVR_PlayBackByTime_V40(int userId, NET_DVR_VOD_PARA vodPara) {
        int handle = open(userId, vodPara.struIDInfo.dwChannel, millis(vodPara.struBeginTime), millis(vodPara.struEndTime));
        if (handle != -1) {
            stream(handle).window = vodPara.hWnd;
        }
        return handle;
    }

    private static long millis(NET_DVR_TIME t) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(t.dwYear, t.dwMonth - 1, t.dwDay, t.dwHour, t.dwMinute, t.dwSecond);
        return c.getTimeInMillis();
    }

    public boolean NET_DVR_SetPlayDataCallBack(int playHandle, PlaybackCallBack callBack) {
        Stream s = stream(playHandle);
        if (s != null) {
            s.recorded = callBack;
        }
        return s != null;
    }

    /**
     * Acts only on start, pause and restart; every other control code returns true with no effect,
     * where the real SDK carries out commands such as speed changes and seeking.
     */
    public boolean NET_DVR_PlayBackControl_V40(int playHandle, int controlCode, byte[] inBuffer, int inLen, INT_PTR outLen) {
        Stream s = stream(playHandle);
        if (s == null) {
            return false;
        }
        if (controlCode == NET_DVR_PLAYSTART && !s.running) {
            s.start();
        } else if (controlCode == NET_DVR_PLAYPAUSE || controlCode == NET_DVR_PLAYRESTART) {
            s.paused = controlCode == NET_DVR_PLAYPAUSE;
        }
        return true;
    }

    /** How far the playback has come through its time span, 0 to 100. */
    public int NET_DVR_GetPlayBackPos(int playHandle) {
        Stream s = stream(playHandle);
        if (s == null) {
            return -1;
        }
        return (int) Math.min(100, (s.at - s.from) * 100 / Math.max(1, s.to - s.from));
    }

    public boolean NET_DVR_StopPlayBack(int playHandle) {
        return stop(playHandle);
    }

    /**
     * Both capture methods always fail with NET_DVR_USERNOTEXIST (NET_DVR_NOTINITED before init),
     * where the real SDK captures a JPEG picture from the channel.
     */
    public boolean NET_DVR_CaptureJPEGPicture(int userId, int channel, NET_DVR_JPEGPARA para, String fileName) {
        return fail();
    }

    public boolean NET_DVR_CaptureJPEGPicture_NEW(int userId, int channel, NET_DVR_JPEGPARA para, byte[] buffer, int bufferSize, INT_PTR sizeReturned) {
        return fail();
    }

    /** One stream from the recorder: a header, then a frame every half second until it is stopped or its time runs out. */
    private static class Stream extends Thread {
        final String label;
        final long from, to;
        volatile long at;
        volatile boolean running, paused;
        RealPlayCallBack live;
        PlaybackCallBack recorded;
        Surface window;
        int port = -1;

        Stream(String label, long from, long to) {
            this.label = label;
            this.from = from;
            this.to = to;
            this.at = from;
            setDaemon(true);
        }

        @Override
        public synchronized void start() {
            running = true;
            super.start();
        }

        @Override
        public void run() {
            send(1, Player.header());
            while (running && (from == -1 || at <= Math.min(to, System.currentTimeMillis()))) { // recorded up to now
                if (!paused) {
                    send(2, Player.frame(from == -1 ? System.currentTimeMillis() : at, label));
                    at = from == -1 ? at : at + 500;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        private void send(int type, byte[] data) {
            if (live != null) {
                // Passes 0 as the handle, where the real SDK passes the stream's own play handle,
                // so callers cannot tell streams apart by this argument.
                live.fRealDataCallBack(0, type, data, data.length);
            } else if (recorded != null) {
                recorded.fPlayDataCallBack(0, type, data, data.length);
            } else if (window != null) { // the SDK plays it in the window itself
                Player p = Player.getInstance();
                if (type == 1) {
                    port = p.getPort();
                    p.openStream(port, data, data.length, 2 * 1024 * 1024);
                    p.play(port, window);
                } else {
                    p.inputData(port, data, data.length);
                }
            }
        }
    }
}
