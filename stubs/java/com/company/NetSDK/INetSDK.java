// Stand-in for the Dahua net SDK (com.company.NetSDK.INetSDK): talks to Dahua recorders. No device is reachable
// here: the SDK initialises, a login answers 0 (failed) with NET_NETWORK_ERROR, and every call on a handle
// fails (0 / false) with NET_INVALID_HANDLE.
package com.company.NetSDK;

public class INetSDK {
    public static final int NET_NOERROR = 0;
    public static final int NET_NETWORK_ERROR = 0x80000000 | 2;
    public static final int NET_INVALID_HANDLE = 0x80000000 | 4;
    public static final int NET_NO_INIT = 0x80000000 | 23;

    private static boolean initialised;
    private static int lastError = NET_NOERROR;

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

    private static long failHandle() {
        lastError = initialised ? NET_INVALID_HANDLE : NET_NO_INIT;
        return 0;
    }

    private static boolean fail() {
        failHandle();
        return false;
    }

    public static long LoginEx2(String ip, int port, String user, String password, int specCap, Object capParam,
                                NET_DEVICEINFO_Ex deviceInfo, Integer error) {
        lastError = initialised ? NET_NETWORK_ERROR : NET_NO_INIT;
        return 0;
    }

    public static boolean Logout(long loginId) {
        return fail();
    }

    public static long RealPlayEx(long loginId, int channel, int playType) {
        return failHandle();
    }

    public static boolean SetRealDataCallBackEx(long realHandle, CB_fRealDataCallBackEx callBack, int flag) {
        return fail();
    }

    public static boolean StopRealPlayEx(long realHandle) {
        return fail();
    }

    public static long PlayBackByTimeEx(long loginId, int channel, NET_TIME start, NET_TIME end,
                                        CB_fDownLoadPosCallBack posCallBack, CB_fDataCallBack dataCallBack) {
        return failHandle();
    }

    public static boolean StopPlayBack(long playHandle) {
        return fail();
    }

    public static boolean SetDeviceMode(long loginId, int type, int value) {
        return fail();
    }

    public static boolean SDKPTZControl(long loginId, int channel, int command, byte param1, byte param2, byte param3, boolean stop) {
        return fail();
    }
}
