package com.tang.fx2023.trtc_login_model;

import com.tang.fx2023.model.user.UserInfoEntity;

/**
 * Stand-in for the sign-in to Tencent's IM / live-room service (an outside service that is not rebuilt here):
 * the sign-in answers as an unreachable service does, through onFailed, which the callers treat as
 * "IM is not available" and go on without it. No user model is ever signed in.
 */
public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();
    private UserModel userModel;

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void login(UserInfoEntity userInfo, String token, ActionCallback callback) {
        callback.onFailed(-1, "IM sign-in service not available");
    }

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }
}
