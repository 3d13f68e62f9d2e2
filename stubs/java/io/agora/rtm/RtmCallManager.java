// Stand-in for Agora RTM (io.agora.rtm.RtmCallManager): call invitations through the RTM service. An invitation to
// a logged-in peer reaches it (onLocalInvitationReceivedByPeer) and the peer's phone or intercom picks it up after two
// seconds of ringing (onLocalInvitationAccepted) unless it was cancelled first, to a peer who is not logged in it fails
// (peer offline); cancelling one is answered onLocalInvitationCanceled; accepting or
// refusing one this user received is answered on the event listener.
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class RtmCallManager {
    /** LocalInvitationError: the callee is not logged in. */
    public static final int LOCAL_INVITATION_ERR_PEER_OFFLINE = 1;
    private final RtmClient client;
    private RtmCallEventListener listener;
    private final Set<LocalInvitation> cancelled = new HashSet<>();

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (!client.loggedIn(callback)) return;
        Boolean online = RtmClient.ask("online", invitation.getCalleeId());
        RtmClient.answer(online, callback);
        if (online == null || listener == null) return;
        if (online) {
            listener.onLocalInvitationReceivedByPeer(invitation);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!cancelled.remove(invitation) && listener != null) listener.onLocalInvitationAccepted(invitation, "{}");
            }, 2000);
        } else listener.onLocalInvitationFailure(invitation, LOCAL_INVITATION_ERR_PEER_OFFLINE);
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (invitation == null) {
            callback.onFailure(new ErrorInfo(2, "invalid argument: no invitation"));
            return;
        }
        callback.onSuccess(null);
        cancelled.add(invitation);
        if (listener != null) listener.onLocalInvitationCanceled(invitation);
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        callback.onSuccess(null);
        if (listener != null) listener.onRemoteInvitationAccepted(invitation);
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        callback.onSuccess(null);
        if (listener != null) listener.onRemoteInvitationRefused(invitation);
    }
}
