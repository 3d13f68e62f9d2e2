// Stand-in for Agora RTM (io.agora.rtm.RtmCallManager): call invitations through the RTM service. An invitation to
// a logged-in peer reaches it (onLocalInvitationReceivedByPeer; the peer's phone answers on its own), to a peer
// who is not logged in it fails (peer offline); cancelling one is answered onLocalInvitationCanceled; accepting or
// refusing one this user received is answered on the event listener.
package io.agora.rtm;

public class RtmCallManager {
    /** LocalInvitationError: the callee is not logged in. */
    public static final int LOCAL_INVITATION_ERR_PEER_OFFLINE = 1;
    private final RtmClient client;
    private RtmCallEventListener listener;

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
        if (online) listener.onLocalInvitationReceivedByPeer(invitation);
        else listener.onLocalInvitationFailure(invitation, LOCAL_INVITATION_ERR_PEER_OFFLINE);
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (invitation == null) {
            callback.onFailure(new ErrorInfo(2, "invalid argument: no invitation"));
            return;
        }
        callback.onSuccess(null);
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
