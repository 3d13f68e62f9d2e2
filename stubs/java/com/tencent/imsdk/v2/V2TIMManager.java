// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMManager): the served SDK's natives are Android-only and do not
// load here. It answers as the reachable IM service, on the caller's thread: a login with a user id and its userSig
// succeeds (without either it is refused, as the service refuses a bad signature), logout succeeds, and a live
// room's group is created, joined, quit and dismissed.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    /** The service's code for a login without a user id or userSig. */
    public static final int ERR_INVALID_PARAMETERS = 6017;
    /** The group type of a live room. */
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
        } else {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        callback.onSuccess(groupID);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        callback.onSuccess();
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        callback.onSuccess();
    }
}
