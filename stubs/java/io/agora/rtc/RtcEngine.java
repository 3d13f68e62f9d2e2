// Stand-in for the Agora RTC engine (io.agora.rtc.RtcEngine of io.agora.rtc:full-sdk, whose natives load on Android
// only: create threw UnsatisfiedLinkError here, which stopped the app's Agora worker thread before it was ready;
// the build leaves the SDK's own class out). It answers as the reachable service: the engine keeps its settings, a
// join is answered onJoinChannelSuccess with the uid the service gives, a leave onLeaveChannel; the local preview
// shows the phone's own camera picture (a plain drawn one) on the local canvas's view. No other party's video comes.
package io.agora.rtc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private boolean inChannel;
    private VideoCanvas local;
    private static int nextUid = 1000;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new Renderer(context);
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
        this.local = local;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int startPreview() {
        if (local != null && local.view instanceof Renderer) ((Renderer) local.view).preview(true);
        return 0;
    }

    public int stopPreview() {
        if (local != null && local.view instanceof Renderer) ((Renderer) local.view).preview(false);
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    /** The service lets the user in: the handler hears onJoinChannelSuccess with the uid it gives (optionalUid 0). */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        inChannel = true;
        int uid = optionalUid != 0 ? optionalUid : nextUid++;
        if (handler != null) {
            handler.onJoinChannelSuccess(channelName, uid, 0);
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

    /** A view the engine renders on: the local preview shows the phone's camera picture. */
    static class Renderer extends SurfaceView {
        private volatile boolean previewing;

        Renderer(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        void preview(boolean on) {
            previewing = on;
            postInvalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!previewing) return;
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawColor(Color.rgb(96, 125, 139));
            p.setColor(Color.rgb(230, 190, 160));
            float r = Math.min(getWidth(), getHeight()) / 5f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f - r / 2, r, p);
            canvas.drawRect(getWidth() / 2f - r * 1.4f, getHeight() / 2f + r * 0.7f, getWidth() / 2f + r * 1.4f, getHeight(), p);
        }
    }
}
