package com.tang.fx2023.trtc_login_model;

/**
 * The signed-in user of the live-room (TRTC) service: its user id and signature.
 */
public class UserModel {
    public String userId;
    public String userSig;
}
