// Stand-in for the Dahua platform SDK (com.dh.DpsdkCore.IDpsdkCore): talks to a Dahua platform server (DH7016).
// The one reachable platform is the seeded one (192.0.2.53:9000, user admin, password dh7016, camera
// "1000003$1$0$0" and its neighbours "1000003$1$0$1".."$3", recording all the time up to now); a wrong user or
// password gets DPSDK_RET_PASSWORD_ERROR, another address DPSDK_RET_NET_ERROR (0 means success in this SDK). A
// stream of a known camera sends a frame (its time and camera, the play SDK stand-in's format) to its callback every
// half second: live frames are now, recorded frames run from the asked start (seconds) at the pace they were
// recorded. PTZ moves of a known camera are taken.
package com.dh.DpsdkCore;

import com.company.PlaySDK.IPlaySDK;

import java.util.HashMap;
import java.util.Map;

public class IDpsdkCore {
    public static final int DPSDK_RET_SUCCESS = 0;
    public static final int DPSDK_RET_NET_ERROR = 1003;
    public static final int DPSDK_RET_INVALID_HANDLE = 1001;
    public static final int DPSDK_RET_PASSWORD_ERROR = 1005;
    public static final int DPSDK_RET_NO_RECORD = 1012;

    /** The platforms: address, port, user, password, camera id prefix, cameras. */
    private static final String[][] PLATFORMS = {{"192.0.2.53", "9000", "admin", "dh7016", "1000003$1$0$", "4"}};

    private static int handles;
    private static int seqs;
    private static final Map<Integer, String[]> logins = new HashMap<>();
    private static final Map<Integer, Stream> streams = new HashMap<>();

    public static synchronized int DPSDK_Create(int type, Return_Value_Info_t handle) {
        handle.nReturnValue = ++handles;
        return DPSDK_RET_SUCCESS;
    }

    public static int DPSDK_Destroy(int handle) {
        return handle > 0 && handle <= handles ? DPSDK_RET_SUCCESS : DPSDK_RET_INVALID_HANDLE;
    }

    private static String text(byte[] b) {
        int n = 0;
        while (n < b.length && b[n] != 0) {
            n++;
        }
        return new String(b, 0, n);
    }

    public static synchronized int DPSDK_Login(int handle, Login_Info_t loginInfo, int timeout) {
        if (handle <= 0 || handle > handles) {
            return DPSDK_RET_INVALID_HANDLE;
        }
        for (String[] platform : PLATFORMS) {
            if (platform[0].equals(text(loginInfo.szIp)) && platform[1].equals(String.valueOf(loginInfo.nPort))) {
                if (!platform[2].equals(text(loginInfo.szUsername)) || !platform[3].equals(text(loginInfo.szPassword))) {
                    return DPSDK_RET_PASSWORD_ERROR;
                }
                logins.put(handle, platform);
                return DPSDK_RET_SUCCESS;
            }
        }
        return DPSDK_RET_NET_ERROR;
    }

    public static synchronized int DPSDK_Logout(int handle, int timeout) {
        return logins.remove(handle) != null ? DPSDK_RET_SUCCESS : DPSDK_RET_INVALID_HANDLE;
    }

    public static synchronized int DPSDK_LoadDGroupInfo(int handle, Return_Value_Info_t count, int timeout) {
        String[] platform = logins.get(handle);
        if (platform == null) {
            return DPSDK_RET_NET_ERROR;
        }
        count.nReturnValue = Integer.parseInt(platform[5]);
        return DPSDK_RET_SUCCESS;
    }

    /** Whether the login's platform has the camera. */
    private static synchronized boolean known(int handle, byte[] cameraId) {
        String[] platform = logins.get(handle);
        String id = text(cameraId);
        if (platform == null || !id.startsWith(platform[4])) {
            return false;
        }
        try {
            int n = Integer.parseInt(id.substring(platform[4].length()));
            return n >= 0 && n < Integer.parseInt(platform[5]);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static synchronized int open(int handle, Return_Value_Info_t seq, byte[] cameraId, fMediaDataCallback callback, long from, long to) {
        if (!known(handle, cameraId)) {
            return logins.containsKey(handle) ? DPSDK_RET_INVALID_HANDLE : DPSDK_RET_NET_ERROR;
        }
        seq.nReturnValue = ++seqs;
        Stream s = new Stream(handle, seqs, text(cameraId), callback, from, to);
        streams.put(seqs, s);
        s.start();
        return DPSDK_RET_SUCCESS;
    }

    public static int DPSDK_GetRealStream(int handle, Return_Value_Info_t seq, Get_RealStream_Info_t info,
                                          fMediaDataCallback callback, int timeout) {
        return open(handle, seq, info.szCameraId, callback, -1, -1);
    }

    public static int DPSDK_GetRecordStreamByTime(int handle, Return_Value_Info_t seq, Get_RecordStream_Time_Info_t info,
                                                  fMediaDataCallback callback, int timeout) {
        if (info.uBeginTime * 1000 > System.currentTimeMillis()) {
            return DPSDK_RET_NO_RECORD;
        }
        return open(handle, seq, info.szCameraId, callback, info.uBeginTime * 1000, info.uEndTime * 1000);
    }

    private static synchronized int close(int handle, int seq) {
        Stream s = streams.get(seq);
        if (s == null || s.handle != handle) {
            return DPSDK_RET_INVALID_HANDLE;
        }
        streams.remove(seq).running = false;
        return DPSDK_RET_SUCCESS;
    }

    public static int DPSDK_CloseRealStreamBySeq(int handle, int seq, int timeout) {
        return close(handle, seq);
    }

    public static int DPSDK_CloseRecordStreamBySeq(int handle, int seq, int timeout) {
        return close(handle, seq);
    }

    public static int DPSDK_PtzDirection(int handle, Ptz_Direct_Info_t info, int timeout) {
        return known(handle, info.szCameraId) ? DPSDK_RET_SUCCESS : DPSDK_RET_INVALID_HANDLE;
    }

    public static int DPSDK_PtzCameraOperation(int handle, Ptz_Operation_Info_t info, int timeout) {
        return known(handle, info.szCameraId) ? DPSDK_RET_SUCCESS : DPSDK_RET_INVALID_HANDLE;
    }

    /** One stream of a camera: a frame every half second until it is closed or its time runs out. */
    private static class Stream extends Thread {
        final int handle, seq;
        final String camera;
        final fMediaDataCallback callback;
        final long from, to;
        volatile boolean running = true;

        Stream(int handle, int seq, String camera, fMediaDataCallback callback, long from, long to) {
            this.handle = handle;
            this.seq = seq;
            this.camera = camera;
            this.callback = callback;
            this.from = from;
            this.to = to;
            setDaemon(true);
        }

        @Override
        public void run() {
            long at = from;
            while (running && (from == -1 || at <= Math.min(to, System.currentTimeMillis()))) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
                byte[] frame = IPlaySDK.frame(from == -1 ? System.currentTimeMillis() : at, camera);
                callback.invoke(handle, seq, 1, camera.getBytes(), 0, frame, frame.length);
                at += from == -1 ? 0 : 500;
            }
        }
    }
}
