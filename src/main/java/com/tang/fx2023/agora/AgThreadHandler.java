/*
 * Turns queued Messages into calls on an AgWorkerThread, so callers can request engine, channel
 * and invitation work by posting a code and an argument. Each code in msg.what selects one worker
 * method, and msg.obj carries that method's arguments in a fixed layout per code. Calls run on the
 * thread whose Looper the handler was bound to at construction. After release, any message still
 * in the queue is dropped.
 */
package com.tang.fx2023.agora;

import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.RemoteInvitation;

public class AgThreadHandler extends Handler {

    /**
     * Values for msg.what. Any code not listed in handleMessage is ignored without error.
     */
    public static final int ACTION_CONFIG_ENGINE = 0x2012;
    public static final int ACTION_JOIN_CHANNEL = 0x2010;
    public static final int ACTION_LEAVE_CHANNEL = 0x2011;
    public static final int ACTION_QUERY_PEER_ONLINE_STATUS = 0x2017;

    public static final int ACTION_SEND_LOCAL_CALL = 0x2018;
    public static final int ACTION_ACCEPTED_CALL = 0x2019;
    public static final int ACTION_REFUSED_CALL = 0x2020;
    public static final int ACTION_CONNECT_TO_RTM_SERVICE = 0x2015;
    public static final int ACTION_DISCONNECT_FROM_RTM_SERVICE = 0x2016;
    public static final int ACTION_WORKER_PREVIEW = 0x2014;
    public static final int ACTION_THREAD_QUIT = 0x1010;
    // ==========================================
    // ==== ipc between worker and ui thread ====
    // ==========================================

    private AgWorkerThread mThread;


    /**
     * The no-argument Handler constructor binds to the Looper of the thread running this
     * constructor. That thread therefore runs every worker call made from handleMessage.
     */
    public AgThreadHandler(AgWorkerThread thread) {
        super();
        mThread = thread;
    }

    /**
     * Clears the worker reference so that messages already queued, or posted later, hit the null
     * check in handleMessage and do nothing.
     */
    public void release() {
        mThread = null;
    }


    @Override
    public void handleMessage(Message msg) {
        // Guards against messages that arrive after release().
        if (mThread == null) {
            return;
        }

        switch (msg.what) {
            case AgThreadHandler.ACTION_THREAD_QUIT: {
                mThread.exit();
                break;
            }
            case AgThreadHandler.ACTION_CONFIG_ENGINE: {
                // obj must be an Object[] holding video dimensions followed by two Strings. Any
                // other layout throws ClassCastException or ArrayIndexOutOfBoundsException.
                Object[] data = (Object[]) msg.obj;
                mThread.configEngine((VideoEncoderConfiguration.VideoDimensions) data[0], (String) data[1], (String) data[2]);
                break;
            }
            case AgThreadHandler.ACTION_JOIN_CHANNEL: {
                // obj is a String[] whose two entries are passed to joinChannel in order.
                String[] data = (String[]) msg.obj;
                mThread.joinChannel(data[0], data[1]);
                break;
            }

            case AgThreadHandler.ACTION_LEAVE_CHANNEL: {
                mThread.leaveChannel();
                break;
            }

            case AgThreadHandler.ACTION_WORKER_PREVIEW: {
                // obj is an Object[] of a Boolean, a SurfaceView and an Integer. A null Boolean or
                // Integer throws when unboxed for preview.
                Object[] data = (Object[]) msg.obj;
                mThread.preview((Boolean) data[0], (SurfaceView) data[1], (Integer) data[2]);
                break;
            }

            case AgThreadHandler.ACTION_CONNECT_TO_RTM_SERVICE: {
                // For the connect, query and call-response codes, obj is the single argument
                // itself rather than an array.
                String account = (String) msg.obj;
                mThread.connectToRtmService(account);
                break;
            }

            case AgThreadHandler.ACTION_DISCONNECT_FROM_RTM_SERVICE: {
                mThread.disconnectFromRtmService();
                break;
            }

            case AgThreadHandler.ACTION_QUERY_PEER_ONLINE_STATUS: {
                String peerId = (String) msg.obj;
                mThread.queryPeerOnlineStatus(peerId);
                break;
            }

            case AgThreadHandler.ACTION_SEND_LOCAL_CALL: {
                // obj is a String[] whose first two entries are passed to sendLocalCall in order.
                String[] data = (String[]) msg.obj;
                mThread.sendLocalCall(data[0], data[1]);
                break;
            }

            case AgThreadHandler.ACTION_ACCEPTED_CALL: {
                RemoteInvitation remoteInvitation = (RemoteInvitation) msg.obj;
                mThread.acceptedTheCall(remoteInvitation);
                break;
            }

            case AgThreadHandler.ACTION_REFUSED_CALL: {
                RemoteInvitation remoteInvitation = (RemoteInvitation) msg.obj;
                mThread.refusedTheCall(remoteInvitation);
                break;
            }

        }
    }
}
