// Stand-in for the Hikvision net SDK (com.hikvision.netsdk.HCNetSDK): talks to network video recorders. No
// device is reachable here: the SDK initialises, a login fails with NET_DVR_NETWORK_FAIL_CONNECT, and every call
// on a handle fails (-1 / false) with NET_DVR_NOT_LOGIN or NET_DVR_NOINIT as its last error.
package com.hikvision.netsdk;

public class HCNetSDK {
    public static final int NET_DVR_NOERROR = 0;
    public static final int NET_DVR_NOTINITED = 3;
    public static final int NET_DVR_NETWORK_FAIL_CONNECT = 7;
    public static final int NET_DVR_USERNOTEXIST = 47;

    private static final HCNetSDK INSTANCE = new HCNetSDK();
    private boolean initialised;
    private int lastError = NET_DVR_NOERROR;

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

    private int failHandle() {
        lastError = initialised ? NET_DVR_USERNOTEXIST : NET_DVR_NOTINITED;
        return -1;
    }

    private boolean fail() {
        failHandle();
        return false;
    }

    public int NET_DVR_Login_V30(String ip, int port, String user, String password, NET_DVR_DEVICEINFO_V30 deviceInfo) {
        lastError = initialised ? NET_DVR_NETWORK_FAIL_CONNECT : NET_DVR_NOTINITED;
        return -1;
    }

    public boolean NET_DVR_Logout_V30(int userId) {
        return fail();
    }

    public int NET_DVR_RealPlay_V40(int userId, NET_DVR_PREVIEWINFO previewInfo, RealPlayCallBack callBack) {
        return failHandle();
    }

    public boolean NET_DVR_StopRealPlay(int realHandle) {
        return fail();
    }

    public int NET_DVR_PlayBackByTime(int userId, int channel, NET_DVR_TIME start, NET_DVR_TIME stop) {
        return failHandle();
    }

    public int NET_DVR_PlayBackByTime_V40(int userId, NET_DVR_VOD_PARA vodPara) {
        return failHandle();
    }

    public boolean NET_DVR_SetPlayDataCallBack(int playHandle, PlaybackCallBack callBack) {
        return fail();
    }

    public boolean NET_DVR_PlayBackControl_V40(int playHandle, int controlCode, byte[] inBuffer, int inLen, INT_PTR outLen) {
        return fail();
    }

    public int NET_DVR_GetPlayBackPos(int playHandle) {
        return failHandle();
    }

    public boolean NET_DVR_StopPlayBack(int playHandle) {
        return fail();
    }

    public boolean NET_DVR_CaptureJPEGPicture(int userId, int channel, NET_DVR_JPEGPARA para, String fileName) {
        return fail();
    }

    public boolean NET_DVR_CaptureJPEGPicture_NEW(int userId, int channel, NET_DVR_JPEGPARA para, byte[] buffer, int bufferSize, INT_PTR sizeReturned) {
        return fail();
    }
}
