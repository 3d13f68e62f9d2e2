/*
 * Callback contract for a video-call client, with one method per RTC engine or RTM messaging event
 * plus a generic onExtraCallback for events without their own method. The call screen overrides
 * these methods to drive its UI from the worker's events.
 */
package com.tang.fx2023.agora;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;

public interface AgEventListener {

    /**
     * Type codes for onExtraCallback. They are neither contiguous nor in order, so each must be
     * matched by its exact value.
     */
    int EVENT_TYPE_ON_AGORA_MEDIA_ERROR = 0x09;
    int EVENT_TYPE_ON_SPEAKER_STATS = 0x08;
    int EVENT_TYPE_ON_USER_VIDEO_MUTED = 0x06;
    int EVENT_TYPE_ON_APP_ERROR = 0x0D;
    int EVENT_TYPE_ON_USER_VIDEO_STATS = 0x0A;
    int EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED = 0x12;
    int EVENT_TYPE_ON_RELOGIN_DISCONNECTED = 0x13;
    int EVENT_TYPE_ON_RELOGIN_ABORTED = 0x14;

    /**
     * The layout of data depends on type. For EVENT_TYPE_ON_USER_VIDEO_MUTED the call screen reads
     * data[0] as an Integer uid and data[1] as a Boolean muted flag.
     */
    void onExtraCallback(int type, Object... data);

    /**
     * rtc engine callback
     */
    void onUserOffline(int uid, int reason);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    /**
     * rtm client callback
     */
    void onLoginSuccess(String name);

    void onLoginFailure(String name, ErrorInfo errorInfo);

    void onPeerOnlineStatus(String peerId, boolean isOnline);

    /**
     * jsonStr is the peer's response text. The call screen scans it for "status" and "1" to tell a
     * busy peer from a refusal.
     */
    void onLocalInvitationAccepted(LocalInvitation localInvitation, String jsonStr);

    void onLocalInvitationRefused(LocalInvitation localInvitation, String jsonStr);

    void onLocalInvitationCanceled(LocalInvitation localInvitation);

    void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode);

    void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation);

    void onRemoteInvitationRefused(RemoteInvitation remoteInvitation);

    void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation);

    void onRemoteInvitationReceived(RemoteInvitation remoteInvitation);

    void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode);

    void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation);
}
