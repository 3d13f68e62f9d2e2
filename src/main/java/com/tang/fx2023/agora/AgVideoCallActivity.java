/*
 * Full-screen video call screen for both outgoing and incoming calls. onCreate reads the call type
 * and channel ID from the Intent, configures the engine and shows the local preview in the large
 * frame. An incoming call rings and waits for answer or decline, while an outgoing call plays
 * tones and joins the channel at once. Worker callbacks are moved onto the UI thread with
 * runOnUiThread before they touch views. The remoteAccept flag decides whether hanging up refuses
 * the invitation or just finishes the screen. onDestroy stops any sound and leaves the channel.
 */
package com.tang.fx2023.agora;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;

public class AgVideoCallActivity extends BaseActivity implements View.OnClickListener {

    private FrameLayout remoteFrame, localFrame;
    private RelativeLayout remotePhoneLayout, normalPhoneLayout;
    private ImageView remotePhoneDownBtn, remotePhoneUpBtn, ivPhoto;
    private ImageView phoneDownBtn, cameraExchangeBtn, voiceCloseBtn;

    /**
     * 1 means this side is being called; any other value, including the default 0, is handled as
     * an outgoing call.
     */
    private int callType;
    /**
     * The photo button reads the part after the first "|" of this ID, so a value without "|" makes
     * that lookup throw.
     */
    private String channelID;
    /**
     * remoteAccept becomes true once either side's invitation is accepted. isCloseVoice mirrors
     * the current state of the microphone mute toggle.
     */
    private boolean remoteAccept, isCloseVoice;
    /**
     * Owned by this screen. It is stopped, released and nulled only through stopCallMusic.
     */
    private MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_video);

        callType = getIntent().getIntExtra("AG_Action_CallType", 0);
        channelID = getIntent().getStringExtra("AG_Action_ChannelID");
        remoteFrame = findViewById(R.id.videoCallUI_remoteFrameView);
        localFrame = findViewById(R.id.videoCallUI_localFrameView);
        remotePhoneLayout = findViewById(R.id.videoCallUI_remoteBtnLayout);
        remotePhoneDownBtn = findViewById(R.id.videoCallUI_remotePhoneDownBtn);
        remotePhoneUpBtn = findViewById(R.id.videoCallUI_remotePhoneUpBtn);
        normalPhoneLayout = findViewById(R.id.videoCallUI_normalBtnLayout);
        phoneDownBtn = findViewById(R.id.videoCallUI_phoneDownBtn);
        cameraExchangeBtn = findViewById(R.id.videoCallUI_cameraExchangeBtn);
        voiceCloseBtn = findViewById(R.id.videoCallUI_voiceCloseBtn);
        ivPhoto = findViewById(R.id.iv_photo);

        setupForCall();

        remotePhoneDownBtn.setOnClickListener(this);
        remotePhoneUpBtn.setOnClickListener(this);
        phoneDownBtn.setOnClickListener(this);
        cameraExchangeBtn.setOnClickListener(this);
        voiceCloseBtn.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    private void setupForCall() {
        // config video
        getAgWorkerThread().configEngine(VideoEncoderConfiguration.VD_640x360, null, null);
        // The preview is set up before either branch runs, so both incoming and outgoing calls
        // start by showing the camera.
        setupLocalVideo();
        // callType 1: this side is being called
        if (callType == 1) {
            remotePhoneLayout.setVisibility(View.VISIBLE);
            normalPhoneLayout.setVisibility(View.GONE);
            // The incoming side does not join the channel here. callRemoteAccepted joins only
            // after the answer button is pressed.
            mPlayer = MediaPlayer.create(this, R.raw.basic_ring);
            mPlayer.setLooping(true);
            mPlayer.start();
        } else {
            remotePhoneLayout.setVisibility(View.GONE);
            normalPhoneLayout.setVisibility(View.VISIBLE);
            mPlayer = MediaPlayer.create(this, R.raw.basic_tones);
            mPlayer.setLooping(true);
            mPlayer.start();
            // The user's ID is the first argument and the channel ID the second.
            getAgWorkerThread().joinChannel(AppInfo.getInstance().getUserInfoEntity().userId, channelID);
        }
    }

    // ========================================
    // ====== setup local & remote video ======
    // ========================================
    private void setupLocalVideo() {
        // The preview starts in the large frame as its only child. setupRemoteVideo relies on it
        // being child 0 when it moves it.
        SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
        remoteFrame.addView(surface);
        getAgWorkerThread().preview(true, surface, 0);
        remoteFrame.setVisibility(View.VISIBLE);
    }

    private void setupRemoteVideo(int uid) {
        // move the local preview into the small frame
        View local = remoteFrame.getChildAt(0);
        remoteFrame.removeAllViews();
        ((SurfaceView)local).setZOrderMediaOverlay(true);
        ((SurfaceView)local).setZOrderOnTop(true);
        localFrame.addView(local);
        localFrame.setVisibility(View.VISIBLE);

        SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
        remoteFrame.addView(surface);
        getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, 1, uid));
        remoteFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // 被呼叫  在还没有建立通信的之前，拒绝通话
        if (callType == 1 && !remoteAccept) {
            callRemoteRefused();
        } else {
            // Reuses the hang-up button's click path, so back behaves exactly like pressing
            // hang-up.
            phoneDownBtn.callOnClick();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.videoCallUI_remotePhoneDownBtn:
                stopCallMusic();
                callRemoteRefused();
                break;
            case R.id.videoCallUI_remotePhoneUpBtn:
                stopCallMusic();
                callRemoteAccepted();
                break;
            case R.id.videoCallUI_cameraExchangeBtn:
                getRtcEngine().switchCamera();
                break;
            case R.id.videoCallUI_voiceCloseBtn:
                if (!isCloseVoice) {
                    isCloseVoice = true;
                    voiceCloseBtn.setImageResource(R.mipmap.ic_call_voice_close);
                } else {
                    isCloseVoice = false;
                    voiceCloseBtn.setImageResource(R.mipmap.ic_call_voice_open);
                }
                // Only the outgoing audio stream is muted. Incoming audio and video are
                // unaffected.
                getRtcEngine().muteLocalAudioStream(isCloseVoice);
                break;
            case R.id.videoCallUI_phoneDownBtn:
                stopCallMusic();
                // After acceptance the screen just finishes, and onDestroy leaves the channel.
                // Before acceptance, refusedTheCall receives null rather than an invitation.
                if (remoteAccept) {
                    onEndCall();
                } else {
                    callHangUp();
                }
                break;
            case R.id.iv_photo:
                // For example, "room|path" splits into ["room", "path"], and "path" is what goes
                // to the worker's sendMessage.
                String[] string = channelID.split("\\|");
                String url = string[1];
                getAgWorkerThread().sendMessage(url);
                Log.i("response",url);
                showtoast("正在抓拍现场图片");
                break;
        }
    }

    /**
     * Can be called repeatedly: after the first call mPlayer is null, so later calls do nothing.
     */
    private void stopCallMusic(){
        if(mPlayer!=null){
            if(mPlayer.isPlaying()){
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopCallMusic();
        // Leaving runs on every exit path because each path ends in finish() and then this
        // callback.
        getAgWorkerThread().leaveChannel();
        super.onDestroy();
    }

    // ===========================================
    // ===== calling operation [local & remote]  =
    // ===========================================

    private void callRemoteRefused() {
        // Status 0 marks a plain refusal. The caller's onLocalInvitationRefused sees
        // "{\"status\":0}", which contains no "1", and shows the refused message.
        getAgWorkerThread().getEngineConfig().remoteInvitation.setResponse("{\"status\":" + 0 + "}");
        getAgWorkerThread().refusedTheCall(getAgWorkerThread().getEngineConfig().remoteInvitation);
    }

    private void callRemoteAccepted() {
        // The channel is joined before the invitation is accepted.
        getAgWorkerThread().joinChannel(AppInfo.getInstance().getUserInfoEntity().userId, channelID);
        getAgWorkerThread().acceptedTheCall(getAgWorkerThread().getEngineConfig().remoteInvitation);
    }

    private void callHangUp() {
        getAgWorkerThread().refusedTheCall(null);
    }

    private void onEndCall() {
        finish();
    }

    private void onRemoteUserVideoMuted(int uid, boolean muted) {
        // Looks only at child 0 of the large frame and changes its visibility only when its tag
        // equals uid. An untagged view is left as it is.
        SurfaceView surfaceView = (SurfaceView) remoteFrame.getChildAt(0);

        Object tag = surfaceView.getTag();
        if (tag != null && (Integer) tag == uid) {
            surfaceView.setVisibility(muted ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopCallMusic();
                // From here on, hang-up and back finish the call instead of refusing it. The
                // snapshot button appears only now, with its word under it.
                remoteAccept = true;
                ivPhoto.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_photo).setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "{\"status\":1}" from a busy peer shows the busy message. Any response holding
                // both "status" and a "1" anywhere takes that branch.
                if (response.contains("status") && response.contains("1")){
                    showtoast("呼叫用户正在通话中，请稍后再拨");
                }else {
                    showtoast("当前用户拒绝了您的视频会话邀请");
                }
                onEndCall();
            }
        });
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onEndCall();
            }
        });
    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
        // already in a call: refuse with busy status
        remoteInvitation.setResponse("{\"status\":" + 1 + "}");
        getAgWorkerThread().refusedTheCall(remoteInvitation);
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopCallMusic();
                remoteAccept = true;
                // Swaps the answer/decline buttons for the in-call controls.
                remotePhoneLayout.setVisibility(View.GONE);
                normalPhoneLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onEndCall();
            }
        });
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onEndCall();
            }
        });
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onEndCall();
            }
        });
    }

    @Override
    public void onRemoteVideoStateChanged(final int uid, int state, int reason, int elapsed) {
        // Only state value 1 triggers the layout swap. Every other state is ignored.
        if (state == 0x01) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupRemoteVideo(uid);
                }
            });
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        // Any remote user going offline ends the call, whatever the uid or reason.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onEndCall();
            }
        });
    }

    @Override
    public void onExtraCallback(int type, Object... data) {
        // The base class sees every extra event first. Only the video-muted type is handled here.
        super.onExtraCallback(type, data);
        switch (type) {
            case AgEventListener.EVENT_TYPE_ON_USER_VIDEO_MUTED: {
                onRemoteUserVideoMuted((Integer) data[0], (Boolean) data[1]);
                break;
            }
        }
    }


}
