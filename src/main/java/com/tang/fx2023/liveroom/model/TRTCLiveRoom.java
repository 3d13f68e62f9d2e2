package com.tang.fx2023.liveroom.model;

import android.content.Context;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The live room over Tencent's services: the user logs in to IM, a room is an IM live-room group (created by its
 * anchor, joined by its audience), the anchor pushes the camera to the live service and the audience plays the
 * anchor's stream. Every answer is a code (0 = done) and a message.
 */
public class TRTCLiveRoom {
    /** The live service's push and play addresses; a stream is named by the app, the room and the anchor. */
    private static final String PUSH_URL = "rtmp://livepush.myqcloud.com/live/";
    private static final String PLAY_URL = "http://liveplay.myqcloud.com/live/";

    private static TRTCLiveRoom instance;
    private final Context context;
    private int sdkAppId;
    private String userId;
    private String userName;
    private String avatarUrl;
    private int roomId;
    private TXLivePusher pusher;
    private TXLivePlayer player;

    private TRTCLiveRoom(Context context) {
        this.context = context;
    }

    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCLiveRoom(context.getApplicationContext());
        }
        return instance;
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                      TRTCLiveRoomCallback.ActionCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new RoomCallback(callback, () -> {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
        }));
    }

    public void setSelfProfile(String userName, String avatarUrl, TRTCLiveRoomCallback.ActionCallback callback) {
        if (userId == null) {
            answer(callback, -1, "直播服务未登录");
            return;
        }
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        answer(callback, 0, "set profile success");
    }

    /** The anchor's room: its IM group, named by the room's title. */
    public void createRoom(int roomId, String roomName, TRTCLiveRoomCallback.ActionCallback callback) {
        if (userId == null) {
            answer(callback, -1, "直播服务未登录");
            return;
        }
        RoomCallback created = new RoomCallback(callback, () -> this.roomId = roomId);
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, String.valueOf(roomId), roomName, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                created.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                created.onError(code, desc);
            }
        });
    }

    public void destroyRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        if (pusher != null) {
            pusher.stopPusher();
        }
        V2TIMManager.getInstance().dismissGroup(String.valueOf(roomId), new RoomCallback(callback, null));
    }

    public void enterRoom(int roomId, TRTCLiveRoomCallback.ActionCallback callback) {
        if (userId == null) {
            answer(callback, -1, "直播服务未登录");
            return;
        }
        V2TIMManager.getInstance().joinGroup(String.valueOf(roomId), "", new RoomCallback(callback, () -> this.roomId = roomId));
    }

    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
        V2TIMManager.getInstance().quitGroup(String.valueOf(roomId), new RoomCallback(callback, null));
    }

    public void startCameraPreview(TXCloudVideoView view) {
        if (pusher == null) {
            pusher = new TXLivePusher(context);
        }
        pusher.startCameraPreview(view);
    }

    public void stopCameraPreview() {
        if (pusher != null) {
            pusher.stopCameraPreview(true);
        }
    }

    /** Pushes the camera as the anchor's stream of the created room. */
    public void startPublish(TRTCLiveRoomCallback.ActionCallback callback) {
        int code = pusher == null ? -1 : pusher.startPusher(PUSH_URL + streamId(userId));
        answer(callback, code, code == 0 ? "start publish success" : "推流失败");
    }

    /** Plays the anchor's stream of the entered room in the view; answers once it plays or fails. */
    public void startPlay(String anchorId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        if (player != null) {
            player.stopPlay(true);
        }
        player = new TXLivePlayer(context);
        player.setPlayerView(view);
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN || event < 0) {
                    answer(callback, event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN ? 0 : event, "play event " + event);
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
        if (player.startPlay(PLAY_URL + streamId(anchorId) + ".flv", TXLivePlayer.PLAY_TYPE_LIVE_FLV) != 0) {
            answer(callback, -1, "拉流失败");
        }
    }

    private String streamId(String anchorId) {
        return sdkAppId + "_" + roomId + "_" + anchorId + "_main";
    }

    private static void answer(TRTCLiveRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onCallback(code, msg);
        }
    }

    /** Hands an IM answer on as the room's answer, after taking in what succeeded (done, when given). */
    private static class RoomCallback implements V2TIMCallback {
        private final TRTCLiveRoomCallback.ActionCallback callback;
        private final Runnable done;

        RoomCallback(TRTCLiveRoomCallback.ActionCallback callback, Runnable done) {
            this.callback = callback;
            this.done = done;
        }

        @Override
        public void onSuccess() {
            if (done != null) {
                done.run();
            }
            answer(callback, 0, "success");
        }

        @Override
        public void onError(int code, String desc) {
            answer(callback, code, desc);
        }
    }
}
