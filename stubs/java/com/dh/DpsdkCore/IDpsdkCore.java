// Stand-in for the Dahua platform SDK (com.dh.DpsdkCore.IDpsdkCore): talks to a Dahua platform server. No
// server is reachable here: an SDK handle is made, and every call that needs the server answers
// DPSDK_RET_NET_ERROR (0 means success in this SDK).
package com.dh.DpsdkCore;

public class IDpsdkCore {
    public static final int DPSDK_RET_SUCCESS = 0;
    public static final int DPSDK_RET_NET_ERROR = 1003;
    public static final int DPSDK_RET_INVALID_HANDLE = 1001;

    private static int handles;

    public static int DPSDK_Create(int type, Return_Value_Info_t handle) {
        handle.nReturnValue = ++handles;
        return DPSDK_RET_SUCCESS;
    }

    public static int DPSDK_Destroy(int handle) {
        return handle > 0 && handle <= handles ? DPSDK_RET_SUCCESS : DPSDK_RET_INVALID_HANDLE;
    }

    public static int DPSDK_Login(int handle, Login_Info_t loginInfo, int timeout) {
        return DPSDK_RET_NET_ERROR;
    }

    public static int DPSDK_Logout(int handle, int timeout) {
        return DPSDK_RET_NET_ERROR;
    }

    public static int DPSDK_LoadDGroupInfo(int handle, Return_Value_Info_t count, int timeout) {
        return DPSDK_RET_NET_ERROR;
    }

    public static int DPSDK_GetRealStream(int handle, Return_Value_Info_t seq, Get_RealStream_Info_t info,
                                          fMediaDataCallback callback, int timeout) {
        return DPSDK_RET_NET_ERROR;
    }

    public static int DPSDK_GetRecordStreamByTime(int handle, Return_Value_Info_t seq, Get_RecordStream_Time_Info_t info,
                                                  fMediaDataCallback callback, int timeout) {
        return DPSDK_RET_NET_ERROR;
    }

    public static int DPSDK_CloseRealStreamBySeq(int handle, int seq, int timeout) {
        return DPSDK_RET_NET_ERROR;
    }

    public static int DPSDK_CloseRecordStreamBySeq(int handle, int seq, int timeout) {
        return DPSDK_RET_NET_ERROR;
    }

    public static int DPSDK_PtzDirection(int handle, Ptz_Direct_Info_t info, int timeout) {
        return DPSDK_RET_NET_ERROR;
    }

    public static int DPSDK_PtzCameraOperation(int handle, Ptz_Operation_Info_t info, int timeout) {
        return DPSDK_RET_NET_ERROR;
    }
}
