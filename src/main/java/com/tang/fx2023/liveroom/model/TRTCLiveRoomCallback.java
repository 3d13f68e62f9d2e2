package com.tang.fx2023.liveroom.model;

/**
 * Callbacks of the live room.
 */
public class TRTCLiveRoomCallback {
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
