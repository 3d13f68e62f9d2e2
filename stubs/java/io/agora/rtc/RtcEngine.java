// Stand-in for the Agora RTC engine (io.agora.rtc.RtcEngine of io.agora.rtc:full-sdk, whose natives load on Android
// only: create threw UnsatisfiedLinkError here, which stopped the app's Agora worker thread before it was ready;
// the build leaves the SDK's own class out). No Agora service is reachable: the engine keeps its settings and
// renders nothing, a join is answered onConnectionLost (the SDK's answer when it can't reach the service), a leave
// onLeaveChannel.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private boolean inChannel;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static String getErrorDescription(int error) {
        return "error " + error;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int setEncryptionMode(String encryptionMode) {
        return 0;
    }

    public int setEncryptionSecret(String secret) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    /** The service can't be reached: the handler hears onConnectionLost. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        inChannel = true;
        if (handler != null) {
            handler.onConnectionLost();
        }
        return 0;
    }

    public int leaveChannel() {
        if (inChannel && handler != null) {
            handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        }
        inChannel = false;
        return 0;
    }
}
