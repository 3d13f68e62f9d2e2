package com.tang.fx2023.trtc_login_model;

import com.tang.fx2023.model.user.UserInfoEntity;

/**
 * The signed-in user of the IM / live-room service: login takes the user's id and the IM signature (userSig) that
 * the backend hands out with the user's info, keeps them as the user model and answers onSuccess, after which the
 * callers log in to IM with them.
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
        UserModel model = new UserModel();
        model.userId = userInfo.userId;
        model.userSig = userInfo.userSig;
        userModel = model;
        callback.onSuccess();
    }

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }
}
