// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMManager): the served SDK's natives are Android-only and do not
// load here. No IM service is reachable: login and logout answer onError on the caller's thread.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    /** The code of every failure: the service cannot be reached. */
    public static final int ERR_NOT_REACHABLE = 1;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        fail(callback);
    }

    public void logout(V2TIMCallback callback) {
        fail(callback);
    }

    private static void fail(V2TIMCallback callback) {
        if (callback != null) callback.onError(ERR_NOT_REACHABLE, "IM service not reachable");
    }
}
