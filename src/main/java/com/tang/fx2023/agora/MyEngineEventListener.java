/*
 * Fans Agora SDK callbacks out to every registered AgEventListener. It holds one RTM call
 * listener, one RTM client listener, one RTM channel listener and one RTC engine handler as
 * fields, which AgWorkerThread fetches through the getters when it creates the client, engine and
 * channel or logs in. The notify methods are called from the worker's result callbacks for its own
 * requests. Listeners are kept as keys of a concurrent map, so registration from any thread can
 * overlap with dispatch.
 */
package com.tang.fx2023.agora;

import android.content.Context;
import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MyEngineEventListener {
    private Context context;
    private EngineConfig engineConfig;
    /**
     * Used as a concurrent set: values are always 0 and only the keys matter; iteration never
     * throws ConcurrentModificationException when listeners are added or removed mid-dispatch, and
     * a null listener is rejected with NullPointerException.
     */
    private ConcurrentHashMap<AgEventListener, Integer> mEventHandlerList = new ConcurrentHashMap<>();

    public MyEngineEventListener(Context context, EngineConfig engineConfig) {
        this.context = context;
        // The same instance the worker thread holds, so onJoinChannelSuccess writes the uid where
        // getEngineConfig readers see it.
        this.engineConfig = engineConfig;
    }

    /**
     * Adding a listener twice keeps one entry, so each listener is notified once per event.
     */
    public void addEventListener(AgEventListener listener) {
        mEventHandlerList.put(listener, 0);
    }

    /**
     * MyEventListener封装了对各种监听事件的封装
     * @param listener
     */
    public void removeEventListener(AgEventListener listener) {
        // Removing a listener that was never added leaves the map unchanged.
        mEventHandlerList.remove(listener);
    }

    public void notifyRtmLoginSuccess(String userId) {
        for (AgEventListener listener : mEventHandlerList.keySet()) {
            listener.onLoginSuccess(userId);
        }
    }

    public void notifyRtmLoginFailure(String userId, ErrorInfo errorInfo) {
        for (AgEventListener listener : mEventHandlerList.keySet()) {
            listener.onLoginFailure(userId, errorInfo);
        }
    }

    /**
     * Also reached with false when the online-status query itself failed.
     */
    public void notifyRtmPeersOnlineStatus(String userId, boolean online) {
        for (AgEventListener listener : mEventHandlerList.keySet()) {
            listener.onPeerOnlineStatus(userId, online);
        }
    }

    /**
     * Each callback forwards its arguments unchanged to every listener; AgWorkerThread attaches
     * this instance to the call manager in connectToRtmService.
     */
    private RtmCallEventListener rtmCallEventListener = new RtmCallEventListener() {
        @Override
        public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onLocalInvitationReceivedByPeer(localInvitation);
            }
        }

        @Override
        public void onLocalInvitationAccepted(LocalInvitation localInvitation, String s) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onLocalInvitationAccepted(localInvitation, s);
            }
        }

        @Override
        public void onLocalInvitationRefused(LocalInvitation localInvitation, String s) {
            // Logged before forwarding, unlike the other call callbacks.
            Log.e("BaseActivity", "listener onLocalInvitationRefused");
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onLocalInvitationRefused(localInvitation, s);
            }
        }

        @Override
        public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onLocalInvitationCanceled(localInvitation);
            }
        }

        @Override
        public void onLocalInvitationFailure(LocalInvitation localInvitation, int i) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onLocalInvitationFailure(localInvitation, i);
            }
        }

        @Override
        public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onRemoteInvitationReceived(remoteInvitation);
            }
        }

        @Override
        public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onRemoteInvitationAccepted(remoteInvitation);
            }
        }

        @Override
        public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onRemoteInvitationRefused(remoteInvitation);
            }
        }

        @Override
        public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onRemoteInvitationCanceled(remoteInvitation);
            }
        }

        @Override
        public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int i) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onRemoteInvitationFailure(remoteInvitation, i);
            }
        }
    };

    public RtmCallEventListener getRtmCallEventListener() {
        return rtmCallEventListener;
    }

    /**
     * Passed to RtmClient.createInstance when the worker thread builds the client.
     */
    private RtmClientListener rtmClientListener = new RtmClientListener() {
        /*
         * 这回调用于通知连接状态的改变。
         */
        @Override
        public void onConnectionStateChanged(int i, int i1) {
            Log.e("BaseActivity", "onConnectionStateChanged:"+i);
            // The iterator is taken once before branching, and only states 1 and 5 produce
            // callbacks; any other state is just logged. Example: i = 5 gives every listener
            // onExtraCallback(20, true).
            Set<AgEventListener> set = mEventHandlerList.keySet();
            Iterator<AgEventListener> iter = set.iterator();
            // 1: 连接断开，5: 已连接
            if (1 == i){
                while(iter.hasNext()){
                    AgEventListener listener = iter.next();
                    listener.onExtraCallback(19,false);
                }
            }
            else if (5 == i){
                while(iter.hasNext()) {
                    AgEventListener listener = iter.next();
                    listener.onExtraCallback(20,true);
                }
            }
        }

        /*
         * 在从对端收到图片消息时会收到这个回调。
         */
        @Override
        public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {

        }

        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

        }

        @Override
        public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

        }

        @Override
        public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

        }

        /*
         * 收到点对点消息时会触发此回调。
         */
        @Override
        public void onMessageReceived(RtmMessage rtmMessage, String s) {

        }

        /*
         * 当被监视用户在线状态更新时，会收到这个回调。
         */
        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

        }

        @Override
        public void onTokenExpired() {

        }
    };

    public RtmClientListener getRtmClientListener() {
        return rtmClientListener;
    }

    /**
     * One instance is passed to createChannel for every channel the worker joins, so it serves
     * whichever channel is current.
     */
    private RtmChannelListener rtmChannelListener =  new RtmChannelListener() {
        @Override
        public void onMemberCountUpdated(int i) {

        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {

        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {

        }

    };

    public RtmChannelListener getRtmChannelListener() {
        return rtmChannelListener;
    }

    /**
     * Passed to RtcEngine.create, so every engine event arrives here and is relayed to the
     * listeners.
     */
    private IRtcEngineEventHandler rtcEngineEventHandler =new IRtcEngineEventHandler() {
        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onLeaveChannel(stats);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            // Remote video stats go out through the generic onExtraCallback with code 10 instead
            // of a dedicated listener method.
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onExtraCallback(10, stats);
            }
        }
        /*
         * 发生错误回调。
         */
        @Override
        public void onError(int i) {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                // Sends the raw error code together with the SDK's text description for it.
                listener.onExtraCallback(9, i, RtcEngine.getErrorDescription(i));
            }
        }
        /*
         * 表示 SDK 与服务器断开。
         */
        @Override
        public void onConnectionLost() {
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                // Reported through onExtraCallback with code 13 and the fixed value 3.
                listener.onExtraCallback(13, 3);
            }
        }

        /*
         * 成功加入频道回调
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // The uid is stored before listeners are notified, so they read the new value from the
            // config; since joinChannel passes uid 0, this is where the assigned uid arrives.
            engineConfig.mUid = uid;
            for (AgEventListener listener : mEventHandlerList.keySet()) {
                listener.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }


    };

    public IRtcEngineEventHandler getRtcEngineEventHandler() {
        return rtcEngineEventHandler;
    }


}
