package com.tang.fx2023.liveroom.model;

import android.content.Context;

/**
 * Stand-in for Tencent's live-room service (TRTC), an outside service that is not rebuilt here: its login and
 * profile calls answer as an unreachable service does, with a non-zero code.
 */
public class TRTCLiveRoom {
    private static TRTCLiveRoom instance;

    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCLiveRoom();
        }
        return instance;
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                      TRTCLiveRoomCallback.ActionCallback callback) {
        if (callback != null) {
            callback.onCallback(-1, "live-room service not available");
        }
    }

    public void setSelfProfile(String userName, String avatarUrl, TRTCLiveRoomCallback.ActionCallback callback) {
        if (callback != null) {
            callback.onCallback(-1, "live-room service not available");
        }
    }
}
