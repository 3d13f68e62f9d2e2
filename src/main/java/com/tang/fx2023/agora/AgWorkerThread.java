/*
 * Runs the real-time audio/video engine and the messaging client on one dedicated looper thread.
 * run prepares the looper, creates mThreadHandler, tries to build the RTM client and then the RTC
 * engine, sets mReady and loops, while callers on other threads block in waitForReady until that
 * point. The call and channel operations check whether they are running on this thread; if not,
 * they pack their arguments into a Message for mThreadHandler and return, otherwise they call the
 * SDK directly. SDK results flow back through the shared MyEngineEventListener, and channel,
 * invitation and video-size state live in the shared EngineConfig.
 */
package com.tang.fx2023.agora;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallManager;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AgWorkerThread extends Thread {
    private final static String TAG = "AgWordThread";
    /*
     * 声网配置项目
     */
    private static final String appID = "YOUR_AGORA_APP_ID";
    private Context mContext;
    /**
     * Assigned inside run on the worker thread but read by callers on other threads, hence
     * volatile; it is null until run starts, so a thread-hopping method called before waitForReady
     * returns has no handler to post to.
     */
    private volatile AgThreadHandler mThreadHandler;

    private EngineConfig engineConfig;
    //声网提供互动音视频功能的类
    private RtcEngine mRtcEngine;
    //声网提供互动及时通讯功能的类
    private RtmClient mRtmClient;
    //声网提供的一个订阅组，这里主要为了进行聊天交互
    private RtmChannel mRtmChannel;

    /**
     * Written by the worker thread and polled by waitForReady on other threads; volatile makes the
     * flag's change visible without locking.
     */
    private volatile boolean mReady;

    /**
     * Built with the same engineConfig instance this thread holds, so the uid the listener stores
     * on joining a channel is visible through getEngineConfig.
     */
    private MyEngineEventListener myEngineEventListener;


    //声网的初始化
    public AgWorkerThread(Context context) {
        this.mContext = context;

        // Only plain objects are built here on the caller's thread; the SDK client and engine are
        // created later inside run, on the worker thread.
        engineConfig = new EngineConfig();
        myEngineEventListener = new MyEngineEventListener(mContext, engineConfig);
    }

    /**
     * Polls mReady every 20 ms; an interruption is printed and the loop carries on, so the method
     * returns only once run has set the flag.
     */
    public final void waitForReady() {
        while (!mReady) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    public void run() {
        // Looper.prepare gives this thread its message queue; it has to come before the handler is
        // built, and Looper.loop below then blocks here processing messages until exit quits it.
        Looper.prepare();

        mThreadHandler = new AgThreadHandler(this);

        //ensure that the RTM client service is capable
        ensureRtmClientReadyLock();

        //ensure that the RTC engine is capable
        ensureRtcEngineReadyLock();

        // Both ensure methods swallow their exceptions, so mReady is set even when an SDK object
        // failed to build and its field is still null.
        mReady = true;

        Looper.loop();
    }

    /**
     * Off the worker thread this only queues code 4112 and returns; the teardown below runs when
     * exit is entered on the worker thread itself.
     */
    public final void exit() {
        if (Thread.currentThread() != this) {
            mThreadHandler.sendEmptyMessage(4112);
            return;
        }

        mReady = false;

        // Pending messages are dropped before the looper quits, so no queued SDK request runs
        // after teardown starts.
        mThreadHandler.removeCallbacksAndMessages(null);
        Looper.myLooper().quit();

        mThreadHandler.release();
    }

    /*
     * 检测客户端是否创建，未创建时创建实时通信客户端
     */
    private void ensureRtmClientReadyLock() {
        // Creates the client only once; if createInstance throws, the error is logged, the field
        // stays null and the next call tries again.
        if (mRtmClient == null) {
            try {
                mRtmClient = RtmClient.createInstance(mContext, appID, myEngineEventListener.getRtmClientListener());
            } catch (Exception e) {
                Log.e(TAG, "ensureRtmClientError:" + Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a fixed text message to the given peer and ignores the outcome; it calls mRtmClient
     * directly from whatever thread invokes it, so the client must already exist.
     */
    public void sendMessage(String peerUid) {
        mRtmClient.sendMessageToPeer(peerUid, mRtmClient.createMessage("jt"), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
    }

    /**
     * ensure that the RTC engine is capable
     * 确认RTC引擎已正确构建，其实就是构建RTC引擎
     */
    private void ensureRtcEngineReadyLock() {
        // Builds the engine with the listener's RTC handler, then sets channel profile, client
        // role, web interoperability and video in that order; any exception leaves mRtcEngine null
        // so a later call retries.
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(mContext, appID, myEngineEventListener.getRtcEngineEventHandler());
                mRtcEngine.setChannelProfile(1);
                mRtcEngine.setClientRole(1);
                mRtcEngine.enableWebSdkInteroperability(true);
                Log.i("TTTTGGGGG","++++++++");
                mRtcEngine.enableVideo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void connectToRtmService(final String userId) {
        if (Thread.currentThread() != this) {
            /*
            不是当前线程调用时，全部送到队列里统一处理
             */
            Message envelop = Message.obtain();
            // The user id travels in obj, and the request is redone when the method runs on the
            // worker thread.
            envelop.what = 8213;
            envelop.obj = userId;
            mThreadHandler.sendMessage(envelop);
            return;
        }

        ensureRtmClientReadyLock();

        // Logs out before logging in, with both outcomes ignored, so a repeated connect starts
        // from a logged-out client; both requests are asynchronous and only queued here.
        mRtmClient.logout(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                
            }
        });

        // The login result reaches the app only through the listener's notifyRtmLoginSuccess or
        // notifyRtmLoginFailure, which fan it out to every registered AgEventListener.
        mRtmClient.login("", userId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.e(TAG, "Rtm Login success:" + userId);
                myEngineEventListener.notifyRtmLoginSuccess(userId);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "Rtm Login error:" + errorInfo);
                myEngineEventListener.notifyRtmLoginFailure(userId, errorInfo);
            }
        });

        // Attaches the call listener after login is requested, so incoming and outgoing invitation
        // events reach MyEngineEventListener.
        mRtmClient.getRtmCallManager().setEventListener(myEngineEventListener.getRtmCallEventListener());
    }

    //退出登录
    public final void disconnectFromRtmService() {
        if (Thread.currentThread() != this) {
            mThreadHandler.sendEmptyMessage(8214);
            return;
        }

        // Skipped when the client never got built, so disconnecting an unconnected worker does
        // nothing.
        if(mRtmClient!=null){
            mRtmClient.logout(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.e(TAG, "Rtm logout success");
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.e(TAG, "Rtm logout error:" + errorInfo);
                }
            });
        }
    }

    public final void queryPeerOnlineStatus(final String userId) {
        if (Thread.currentThread() != this) {
            Message envelop = Message.obtain();
            envelop.what = 8215;
            envelop.obj = userId;
            mThreadHandler.sendMessage(envelop);
            return;
        }

        // The query API takes a set, so one id is wrapped in a single-element set and the result
        // map is read back with the same id.
        final Set<String> peers = new HashSet<>();
        peers.add(userId);
        mRtmClient.queryPeersOnlineStatus(peers, new ResultCallback<Map<String, Boolean>>() {
            @Override
            public void onSuccess(Map<String, Boolean> _result) {
                Log.e(TAG, "Rtm queryPeersOnline success:" + userId + " " + String.valueOf(_result.get(userId)));
                myEngineEventListener.notifyRtmPeersOnlineStatus(userId, _result.get(userId));
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "Rtm queryPeersOnline error:" + userId + " " + errorInfo);
                // A failed query is reported to listeners as offline, so they see the same false
                // as for a peer that is really offline.
                myEngineEventListener.notifyRtmPeersOnlineStatus(userId, false);
            }
        });
    }

    public final void sendLocalCall(final String partnerId, final String callId) {
        if (Thread.currentThread() != this) {
            Message envelop = Message.obtain();
            envelop.what = 8216;
            // Arguments go in as a String array in the order partner id, call id.
            envelop.obj = new String[]{partnerId, callId};
            mThreadHandler.sendMessage(envelop);
            return;
        }
        RtmCallManager callManager = mRtmClient.getRtmCallManager();

        // create a new local invitation
        engineConfig.localInvitation = callManager.createLocalInvitation(partnerId);
        engineConfig.localInvitation.setChannelId(callId);
        // The call id is used both as the invitation's channel id and as its content.
        engineConfig.localInvitation.setContent(callId);    // we simply use callId as the invitation content
        
        callManager.sendLocalInvitation(engineConfig.localInvitation, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.e(TAG, "Rtm sendLocalInvitation success:" + partnerId);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "Rtm queryPeersOnline error:" + partnerId + " " + errorInfo);
            }
        });
    }

    public final void acceptedTheCall(final RemoteInvitation remoteInvitation) {
        if (Thread.currentThread() != this) {
            Message envelop = Message.obtain();
            envelop.what = 8217;
            envelop.obj = remoteInvitation;
            mThreadHandler.sendMessage(envelop);
            return;
        }

        // Accepts the invitation the SDK delivered earlier; both outcomes are ignored.
        mRtmClient.getRtmCallManager().acceptRemoteInvitation(remoteInvitation, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
    }

    public final void refusedTheCall(final RemoteInvitation remote) {
        if (Thread.currentThread() != this) {
            Message envelop = Message.obtain();
            envelop.what = 8224;
            envelop.obj = remote;
            mThreadHandler.sendMessage(envelop);
            return;
        }
        // A null remote means the local user is cancelling its own outgoing call; otherwise an
        // incoming invitation is being refused.
        RtmCallManager rtmCallManager = mRtmClient.getRtmCallManager();
        //没有远端邀请时取消本地发出的呼叫
        if (remote == null){
            // Cancels the invitation saved by sendLocalCall; the outcome is only logged.
            rtmCallManager.cancelLocalInvitation(engineConfig.localInvitation, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void sSo) {
                    Log.d("未接通主动挂断", "SUCCESS");
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.d("未接通主动挂断", "ERROR" + errorInfo.toString());
                }
            });
        }

        //拒绝远端邀请
        else {
            rtmCallManager.refuseRemoteInvitation(remote, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d("refuseRemoteInvitation", "SUCCESS");
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.d("refuseRemoteInvitation", "ERROR"+errorInfo.toString());
                }
            });
        }


    }
    
    public final void joinChannel(final String token, final String channelId) {
        if (Thread.currentThread() != this) {
            Message envelop = Message.obtain();
            envelop.what = 8208;
            // Arguments go in as a String array in the order token, channel id.
            envelop.obj = new String[]{token, channelId};
            mThreadHandler.sendMessage(envelop);

            return;
        }

        // Both SDK objects are ensured first, since this may run before either was successfully
        // built.
        ensureRtmClientReadyLock();

        ensureRtcEngineReadyLock();

        // 0 means agora will generate an UID for us
        mRtcEngine.joinChannel(null, channelId, "YcBase", 0);

         // Reuses the RTM channel when its id matches; otherwise it leaves, releases and recreates
         // it. Example: current channel "a", request "b" leads to leave a, release, create b, then
         // join b below.
         if (mRtmChannel==null) {
             mRtmChannel=mRtmClient.createChannel(channelId, myEngineEventListener.getRtmChannelListener());
         }
         else if(!TextUtils.equals(mRtmChannel.getId(), channelId)){
             //leave and release channel
             mRtmChannel.leave(new ResultCallback<Void>() {
                 @Override
                 public void onSuccess(Void aVoid) {
                     
                 }

                 @Override
                 public void onFailure(ErrorInfo errorInfo) {
                     
                 }
             });

             // Release follows the asynchronous leave request at once, and the field is cleared
             // before the new channel is created.
             mRtmChannel.release();
             mRtmChannel = null;

             //recreate
             mRtmChannel = mRtmClient.createChannel(channelId, myEngineEventListener.getRtmChannelListener());
         }
        // Join is requested in every branch, including when an existing channel with the same id
        // is reused.
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });

        // Recorded right after the requests are issued, not when the join actually succeeds.
        engineConfig.mChannel = channelId;
    }

    /*
     * 这是离频道的方法
     */
    public final void leaveChannel() {
        if (Thread.currentThread() != this) {
            mThreadHandler.sendEmptyMessage(8209);
            return;
        }

        // The RTM channel is left and released only if one exists; the RTC engine is then told to
        // leave its channel.
        if (mRtmChannel != null) {
            mRtmChannel.leave(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                }
            });

            mRtmChannel.release();
            mRtmChannel = null;
        }

        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        // Clears the stored invitations and the channel name; mUid and videoDimension keep their
        // values.
        engineConfig.reset();
    }

    public final void configEngine(VideoEncoderConfiguration.VideoDimensions videoDimension, String encryptionSecret, String encryptionMode) {
        if (Thread.currentThread() != this) {
            Message envelop = Message.obtain();
            envelop.what = 8210;
            // Arguments go in as an Object array in the order dimensions, secret, mode.
            envelop.obj = new Object[] {videoDimension, encryptionSecret, encryptionMode};
            mThreadHandler.sendMessage(envelop);
            return;
        }

        ensureRtcEngineReadyLock();

        engineConfig.videoDimension = videoDimension;

        // Encryption is set only when a non-empty secret is given, with the mode applied before
        // the secret.
        if (!TextUtils.isEmpty(encryptionSecret)) {
            mRtcEngine.setEncryptionMode(encryptionMode);
            mRtcEngine.setEncryptionSecret(encryptionSecret);
        }

        // Encodes at the given dimensions, 15 fps, fixed portrait orientation.
        mRtcEngine.setVideoEncoderConfiguration(
            new VideoEncoderConfiguration(videoDimension,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
    }

    public final void preview(boolean start, SurfaceView surface, int uid) {
        if (Thread.currentThread() != this) {
            /**
             * 不是本线程，把内容推送到队列里一会儿处理
             */
            Message envelop = Message.obtain();
            envelop.what = 8212;
            // start and uid are boxed into the Object array, in the order start, surface, uid.
            envelop.obj = new Object[] {start, surface, uid};
            mThreadHandler.sendMessage(envelop);

            return;
        }

        ensureRtcEngineReadyLock();

        // Starting binds the surface to the local video canvas before the preview starts; stopping
        // only stops the preview and ignores the surface.
        if (start) {
            mRtcEngine.setupLocalVideo(new VideoCanvas(surface, 1, uid));
            mRtcEngine.startPreview();
        } else {
            mRtcEngine.stopPreview();
        }
    }

    public MyEngineEventListener getEventListener() {
        return myEngineEventListener;
    }

    public final EngineConfig getEngineConfig() {
        return engineConfig;
    }

    /**
     * Returns null before run has built the engine or when creation failed.
     */
    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }
}
