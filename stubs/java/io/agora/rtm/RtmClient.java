// Stand-in for Agora RTM (io.agora.rtm.RtmClient): the messaging client. No RTM service is reachable from here: the client is made, and every call that needs the service (login, logout, messages, presence) answers onFailure.
package io.agora.rtm;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public class RtmClient {
    /** The code of every failure: the service cannot be reached. */
    public static final int ERR_NOT_REACHABLE = 1;

    private final RtmCallManager callManager = new RtmCallManager();

    private RtmClient() {
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        return new RtmClient();
    }

    static void fail(ResultCallback<?> callback) {
        if (callback != null) callback.onFailure(new ErrorInfo(ERR_NOT_REACHABLE, "RTM service not reachable"));
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        fail(callback);
    }

    public void logout(ResultCallback<Void> callback) {
        fail(callback);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
        fail(callback);
    }

    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback) {
        fail(callback);
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        return new RtmChannel(channelId);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    public void release() {
    }
}
