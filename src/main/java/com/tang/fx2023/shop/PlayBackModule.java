/*
 * startPlayBack first tears down any earlier session, then takes a free decoder port and opens and
 * starts a stream on the surface. It then asks the SDK for time-based playback on the
 * application's login handle and feeds each received block into that port. The port (-1 when none)
 * and the playback handle (0 when none) are the shared state that stopPlayBack, the speed calls
 * and getOSDtime check before acting.
 */
package com.tang.fx2023.shop;

import android.content.Context;
import android.view.SurfaceView;

import com.company.NetSDK.CB_fDataCallBack;
import com.company.NetSDK.CB_fDownLoadPosCallBack;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_TIME;
import com.company.PlaySDK.IPlaySDK;
import com.tang.fx2023.YCApp;

/**
 * 大华录像回放：在已登录的设备上按时间段回放一个通道，录像数据交给播放库解码到 SurfaceView 上；
 * 支持快放、慢放、正常速度和停止。
 */
public class PlayBackModule {
    private final Context mContext;
    private SurfaceView mSurfaceView;
    private CB_fDownLoadPosCallBack mPosCallBack;
    private int mPlayPort = -1;
    private long mPlayHandle;
    private boolean mNoRecord;
    private NET_TIME mStartTime;

    public PlayBackModule(Context context) {
        mContext = context;
    }

    public void setView(SurfaceView view) {
        mSurfaceView = view;
    }

    public void setPosCallBack(CB_fDownLoadPosCallBack posCallBack) {
        mPosCallBack = posCallBack;
    }

    /**
     * 开始回放；结果通过 taskDone 告知。查不到录像时 isNoRecord() 为 true。
     */
    public void startPlayBack(int channel, int streamType, int recordType, NET_TIME start, NET_TIME end, OnPlayBackTaskDone taskDone) {
        // Stops a running session so its handle and port are not left open when a new one starts.
        stopPlayBack();
        mNoRecord = false;
        mStartTime = start;
        mPlayPort = IPlaySDK.PLAYGetFreePort();
        if (mPlayPort == -1) {
            taskDone.onTaskDone(false);
            return;
        }
        IPlaySDK.PLAYOpenStream(mPlayPort, null, 0, 5 * 1024 * 1024);
        // The decoder is already playing before the network request, so blocks delivered by the
        // data callback have a stream to go into.
        IPlaySDK.PLAYPlay(mPlayPort, mSurfaceView);
        CB_fDataCallBack dataCallBack = (lPlayHandle, dwDataType, buffer, dwBufSize) -> {
            IPlaySDK.PLAYInputData(mPlayPort, buffer, dwBufSize);
            return 0;
        };
        mPlayHandle = INetSDK.PlayBackByTimeEx(YCApp.getApplication().getLoginHandle(), channel, start, end, mPosCallBack, dataCallBack);
        if (mPlayHandle == 0) {
            // A failure counts as no record unless the SDK reports a network error or an
            // invalid-handle error.
            mNoRecord = INetSDK.GetLastError() != INetSDK.NET_NETWORK_ERROR && INetSDK.GetLastError() != INetSDK.NET_INVALID_HANDLE;
            // Only the port needs releasing here, because no playback handle was obtained.
            releasePort();
            taskDone.onTaskDone(false);
            return;
        }
        taskDone.onTaskDone(true);
    }

    public void stopPlayBack() {
        if (mPlayHandle != 0) {
            INetSDK.StopPlayBack(mPlayHandle);
            mPlayHandle = 0;
        }
        releasePort();
    }

    private void releasePort() {
        if (mPlayPort != -1) {
            IPlaySDK.PLAYStop(mPlayPort);
            IPlaySDK.PLAYCloseStream(mPlayPort);
            mPlayPort = -1;
        }
    }

    public boolean isNoRecord() {
        return mNoRecord;
    }

    public boolean playFast() {
        return mPlayPort != -1 && IPlaySDK.PLAYFast(mPlayPort) != 0;
    }

    public boolean playSlow() {
        return mPlayPort != -1 && IPlaySDK.PLAYSlow(mPlayPort) != 0;
    }

    public boolean playNormal() {
        return mPlayPort != -1 && IPlaySDK.PLAYPlay(mPlayPort) != 0;
    }

    /**
     * 当前画面上的时间（播放库 PLAY_CMD_GetTime 给出的年、月、日、时、分、秒，各 4 字节），没有在播放时为 null。
     */
    public NET_TIME getOSDtime() {
        if (mPlayPort == -1 || mStartTime == null) {
            return null;
        }
        byte[] buffer = new byte[24];
        Integer returned = 0;
        if (IPlaySDK.PLAYQueryInfo(mPlayPort, 1, buffer, buffer.length, returned) == 0) {
            return null;
        }
        long[] fields = new long[6];
        // Bytes are read four per field, low byte first: byte i goes to field i/4, shifted by
        // 8×(i%4), so bytes 01 02 00 00 give 0x0201 = 513. The & 0xff stops a negative byte such
        // as -1 from spreading sign bits over the field.
        for (int i = 0; i < 24; i++) {
            fields[i / 4] |= (long) (buffer[i] & 0xff) << (8 * (i % 4));
        }
        NET_TIME time = new NET_TIME();
        time.dwYear = fields[0];
        time.dwMonth = fields[1];
        time.dwDay = fields[2];
        time.dwHour = fields[3];
        time.dwMinute = fields[4];
        time.dwSecond = fields[5];
        return time;
    }

    /**
     * Besides stopping playback, it drops the references to the surface and the position callback.
     */
    public void release() {
        stopPlayBack();
        mSurfaceView = null;
        mPosCallBack = null;
    }

    public interface OnPlayBackTaskDone {
        void onTaskDone(boolean isSuccess);
    }
}
