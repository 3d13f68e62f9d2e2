// Stand-in for the Dahua net SDK (com.company.NetSDK.INetSDK): talks to Dahua recorders. The one reachable recorder
// is the seeded channels' (192.0.2.52:37777, user admin, password dh123456, channels 1 to 4, recording all the time
// up to now); a wrong user or password gets NET_LOGIN_ERROR_PASSWORD, another address NET_NETWORK_ERROR, a
// playback that starts after now NET_NO_RECORD_FOUND. A stream sends a frame (its time and channel, the play SDK
// stand-in's format) every half second: live frames are now, recorded frames run from the asked start at the pace
// they were recorded, with the download position reported beside them. PTZ commands on a known channel are taken.
package com.company.NetSDK;

import com.company.PlaySDK.IPlaySDK;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class INetSDK {
    public static final int NET_NOERROR = 0;
    public static final int NET_NETWORK_ERROR = 0x80000000 | 2;
    public static final int NET_INVALID_HANDLE = 0x80000000 | 4;
    public static final int NET_NO_RECORD_FOUND = 0x80000000 | 14;
    public static final int NET_NO_INIT = 0x80000000 | 23;
    public static final int NET_LOGIN_ERROR_PASSWORD = 0x80000000 | 100;

    /** The recorders: address, port, user, password, channels. */
    private static final String[][] DEVICES = {{"192.0.2.52", "37777", "admin", "dh123456", "4"}};

    private static boolean initialised;
    private static int lastError = NET_NOERROR;
    private static long handles;
    private static final Map<Long, String[]> logins = new HashMap<>();
    private static final Map<Long, Stream> streams = new HashMap<>();

    public static void LoadLibrarys() {
    }

    public static boolean Init(CB_fDisConnect disConnect) {
        initialised = true;
        return true;
    }

    public static void Cleanup() {
        initialised = false;
    }

    public static void SetConnectTime(int waitTime, int tryTimes) {
    }

    public static void SetNetworkParam(NET_PARAM param) {
    }

    public static int GetLastError() {
        return lastError;
    }

    private static long failHandle(int error) {
        lastError = initialised ? error : NET_NO_INIT;
        return 0;
    }

    private static boolean fail() {
        failHandle(NET_INVALID_HANDLE);
        return false;
    }

    public static synchronized long LoginEx2(String ip, int port, String user, String password, int specCap, Object capParam,
                                             NET_DEVICEINFO_Ex deviceInfo, Integer error) {
        for (String[] device : DEVICES) {
            if (initialised && device[0].equals(ip) && device[1].equals(String.valueOf(port))) {
                if (!device[2].equals(user) || !device[3].equals(password)) {
                    return failHandle(NET_LOGIN_ERROR_PASSWORD);
                }
                logins.put(++handles, device);
                deviceInfo.nChanNum = Integer.parseInt(device[4]);
                lastError = NET_NOERROR;
                return handles;
            }
        }
        return failHandle(NET_NETWORK_ERROR);
    }

    public static synchronized boolean Logout(long loginId) {
        return logins.remove(loginId) != null || fail();
    }

    /** The channel's label when the login knows it, else null (and the error set). */
    private static synchronized String channel(long loginId, int channel) {
        String[] device = logins.get(loginId);
        if (device == null || channel < 0 || channel > Integer.parseInt(device[4])) {
            failHandle(NET_INVALID_HANDLE);
            return null;
        }
        return device[0] + " CH" + channel;
    }

    private static synchronized long open(Stream s) {
        streams.put(++handles, s);
        lastError = NET_NOERROR;
        return handles;
    }

    public static long RealPlayEx(long loginId, int channel, int playType) {
        String label = channel(loginId, channel);
        return label == null ? 0 : open(new Stream(label, -1, -1));
    }

    public static boolean SetRealDataCallBackEx(long realHandle, CB_fRealDataCallBackEx callBack, int flag) {
        Stream s;
        synchronized (INetSDK.class) {
            s = streams.get(realHandle);
        }
        if (s == null) {
            return fail();
        }
        s.live = callBack;
        s.start();
        return true;
    }

    private static synchronized boolean stop(long handle) {
        Stream s = streams.remove(handle);
        if (s == null) {
            return fail();
        }
        s.running = false;
        return true;
    }

    public static boolean StopRealPlayEx(long realHandle) {
        return stop(realHandle);
    }

    public static long PlayBackByTimeEx(long loginId, int channel, NET_TIME start, NET_TIME end,
                                        CB_fDownLoadPosCallBack posCallBack, CB_fDataCallBack dataCallBack) {
        String label = channel(loginId, channel);
        if (label == null) {
            return 0;
        }
        long from = millis(start);
        if (from > System.currentTimeMillis()) {
            return failHandle(NET_NO_RECORD_FOUND);
        }
        Stream s = new Stream(label, from, millis(end));
        s.recorded = dataCallBack;
        s.position = posCallBack;
        long handle = open(s);
        s.start();
        return handle;
    }

    private static long millis(NET_TIME t) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set((int) t.dwYear, (int) t.dwMonth - 1, (int) t.dwDay, (int) t.dwHour, (int) t.dwMinute, (int) t.dwSecond);
        return c.getTimeInMillis();
    }

    public static boolean StopPlayBack(long playHandle) {
        return stop(playHandle);
    }

    public static synchronized boolean SetDeviceMode(long loginId, int type, int value) {
        return logins.containsKey(loginId) || fail();
    }

    public static boolean SDKPTZControl(long loginId, int channel, int command, byte param1, byte param2, byte param3, boolean stop) {
        return channel(loginId, channel) != null;
    }

    /** One stream from the recorder: a frame every half second until it is stopped or its time runs out. */
    private static class Stream extends Thread {
        final String label;
        final long from, to;
        long at;
        volatile boolean running = true;
        CB_fRealDataCallBackEx live;
        CB_fDataCallBack recorded;
        CB_fDownLoadPosCallBack position;

        Stream(String label, long from, long to) {
            this.label = label;
            this.from = from;
            this.to = to;
            this.at = from;
            setDaemon(true);
        }

        @Override
        public void run() {
            while (running && (from == -1 || at <= Math.min(to, System.currentTimeMillis()))) {
                byte[] frame = IPlaySDK.frame(from == -1 ? System.currentTimeMillis() : at, label);
                if (live != null) {
                    live.invoke(0, 0, frame, frame.length, 0);
                } else {
                    recorded.invoke(0, 0, frame, frame.length);
                    at += 500;
                    if (position != null) {
                        position.invoke(0, (int) ((to - from) / 1000), (int) ((at - from) / 1000));
                    }
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
