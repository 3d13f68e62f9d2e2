// Stand-in for Agora RTM (io.agora.rtm.RtmClient): the messaging client of a reachable RTM service. Who is logged in
// is the service's: the client keeps it on the backend stand-in (http://rtm.agora.io/rtm/..., which the JVM's proxy
// setting sends there; the seeded "rtmSession" rows are users logged in on their own phones). Login and logout
// change it, presence and messages read it (before this client logs in they fail: not logged in); channels join
// and leave. Calls run on the caller's thread (the app's Agora worker thread), as the callbacks do.
package io.agora.rtm;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RtmClient {
    /** The code of a failure: the service did not answer. */
    public static final int ERR_NOT_REACHABLE = 1;
    /** The code of a call made before login. */
    public static final int ERR_NOT_LOGGEDIN = 102;
    private static final String SERVICE = "http://rtm.agora.io/rtm/";

    private final RtmCallManager callManager = new RtmCallManager(this);
    String userId;

    private RtmClient() {
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        return new RtmClient();
    }

    static void fail(ResultCallback<?> callback) {
        if (callback != null) callback.onFailure(new ErrorInfo(ERR_NOT_REACHABLE, "RTM service not reachable"));
    }

    /** Asks the service (path login, logout or online) about the user; null when it did not answer. */
    static Boolean ask(String path, String user) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVICE + path + "?userId="
                    + URLEncoder.encode(String.valueOf(user), "UTF-8")).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                return answer.get("code").getAsInt() == 200 && answer.get("data").getAsBoolean();
            } finally {
                c.disconnect();
            }
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    /** False (the callback told) before login. */
    boolean loggedIn(ResultCallback<?> callback) {
        if (userId == null) callback.onFailure(new ErrorInfo(ERR_NOT_LOGGEDIN, "not logged in"));
        return userId != null;
    }

    static void answer(Boolean done, ResultCallback<Void> callback) {
        if (callback == null) return;
        if (done == null) fail(callback);
        else callback.onSuccess(null);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        Boolean done = ask("login", userId);
        if (done != null) this.userId = userId;
        answer(done, callback);
    }

    public void logout(ResultCallback<Void> callback) {
        Boolean done = userId == null ? Boolean.TRUE : ask("logout", userId);
        if (done != null) userId = null;
        answer(done, callback);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    /** Delivered when the peer is logged in; else the SDK's peer-unreachable failure. */
    public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
        if (!loggedIn(callback)) return;
        Boolean online = ask("online", peerId);
        if (online == null) fail(callback);
        else if (online) callback.onSuccess(null);
        else callback.onFailure(new ErrorInfo(3, "peer unreachable"));
    }

    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback) {
        if (!loggedIn(callback)) return;
        Map<String, Boolean> result = new HashMap<>();
        for (String peer : peerIds) {
            Boolean online = ask("online", peer);
            if (online == null) {
                fail(callback);
                return;
            }
            result.put(peer, online);
        }
        callback.onSuccess(result);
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
