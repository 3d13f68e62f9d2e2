/*
 * Drives a camera device through the network SDK (INetSDK) and shows its video on a SurfaceView
 * through the play SDK (IPlaySDK), for live view, time-ranged remote playback, snapshots and
 * pan-tilt control. initSDK runs first. live or playback then log in on demand, keep the login
 * handle in mLogId, open a network stream and register a callback that pushes received type 0 data
 * into the shared decoder port mPort. Results reach the UI only as Handler messages, with what
 * codes -1 to -5. stopLive, stopPlayBack and logout undo this work in reverse order, and uninitSDK
 * ends the SDK.
 */
package com.tang.fx2023.realplay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.company.NetSDK.CB_fDataCallBack;
import com.company.NetSDK.CB_fDisConnect;
import com.company.NetSDK.CB_fDownLoadPosCallBack;
import com.company.NetSDK.CB_fRealDataCallBackEx;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.company.NetSDK.NET_PARAM;
import com.company.NetSDK.NET_TIME;
import com.company.PlaySDK.IPlaySDK;

import java.io.File;
import java.util.Calendar;

public class PlayerDahua {
    private static final String TAG = "PlayUtils";
    private static final int RECORD_STREAM_CODE_ALL = 0;    //录像类型：所有
    /**
     * Stored only after a playback starts; backPlayLoad compares its arguments with these to tell
     * whether the playback it polls is still the current one.
     */
    private volatile long v_startTime, v_endTime;   //回放时间
    /**
     * Decoder port; 0 means none yet. live and playback take a free port on first use and reuse it
     * afterwards, because nothing here sets it back to 0.
     */
    private int mPort;   //播放端口
    private SurfaceView surfaceView;
    /**
     * Handles returned by the SDK, where 0 means "none". They are volatile because backPlayLoad
     * polls mPlaybackId in a loop while other calls stop the playback.
     */
    private volatile long mLogId, mPlayId, mPlaybackId;
    /**
     * Identify the session that last started successfully; capturePicture and controlPTZ read
     * v_channelID from here.
     */
    private volatile String v_ipAddress, v_channelID;
    private volatile int v_portNum;    //服务器ip、端口、通道ID

    private Handler handler;

    /**
     * Shared by playback and backPlayLoad to split epoch milliseconds into local calendar fields.
     */
    private Calendar calendar;
    private NET_DEVICEINFO_Ex deviceInfoEx;


    /**
     * 实时预览、回放
     *
     * @param surfaceView   播放窗口
     * @param handler       消息处理的处理器
     */
    public PlayerDahua(SurfaceView surfaceView, Handler handler)
    {
        this.surfaceView = surfaceView;
        this.handler = handler;
        calendar = Calendar.getInstance();  //获取系统Calendar对象
        // Rebinds the decoder to the surface whenever Android recreates it, so playback on a port
        // that is already open survives the view being hidden and shown again.
        this.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback()
        {
            @Override
            public void surfaceCreated(SurfaceHolder holder)
            {
                // Skipped while no port has been assigned yet; live and playback pass the surface
                // directly to PLAYPlay in that case.
                if (mPort != 0 && holder.getSurface().isValid())
                    new Thread()
                    {
                        public void run()
                        {
                            IPlaySDK.InitSurface(mPort, PlayerDahua.this.surfaceView);
                        }
                    }.start();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
            {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder)
            {
                // Detaches the surface from the decoder port; the guard matches the one in
                // surfaceCreated.
                if (mPort != 0 && holder.getSurface().isValid())
                {
                    new Thread()
                    {
                        @Override
                        public void run()
                        {
                            IPlaySDK.UinitSurface(mPort);
                        }
                    }.start();
                }
            }

        });
    }


    /**
     * Loads the native libraries before Init so the SDK calls that follow can run, registers the
     * disconnect callback and then applies the connect, wait and record-search timeouts of 10000
     * ms.
     */
    public synchronized void initSDK()
    {

        DeviceDisConnect disConnect = new DeviceDisConnect();
        INetSDK.LoadLibrarys();
        //初始化
        INetSDK.Init(disConnect);

        INetSDK.SetConnectTime(4000, 2);
        NET_PARAM param = new NET_PARAM();

        param.nConnectTime = 10000;
        param.nWaittime = 10000;
        param.nSearchRecordTime = 10000;

        INetSDK.SetNetworkParam(param);  //网络参数

    }

    /**
     * Releases the SDK as a whole; logout should run first so that no login handle is left behind.
     */
    public synchronized void uninitSDK()
    {
        INetSDK.Cleanup();
    }


    /**
     * 注册设备，登录句柄保存在mLogId中
     */
    private void login(String v_ipAddress, int v_portNum, String v_userName, String v_password)
    {
        // Filled by the SDK with device details during LoginEx2.
        deviceInfoEx = new NET_DEVICEINFO_Ex();
        Integer nError = new Integer(0);

        // Inputs are trimmed, so stray spaces from text fields do not break the login. A return of
        // 0 means failure, and mLogId then stays 0, which makes live and playback return early.
        mLogId = INetSDK.LoginEx2(v_ipAddress.trim(), v_portNum, v_userName.trim(), v_password.trim(), 20, null, deviceInfoEx, nError);
        if (mLogId == 0)
        {
            // Masking with 0x7fffffff clears the top bit so the logged code prints as a
            // non-negative number, for example 0x80000001 becomes 1.
            Log.e(TAG, "登录失败，错误码：" + (INetSDK.GetLastError() & 0x7fffffff));
            messageFeedback("主机无法连接");
        }
    }

    /**
     * 直播实时预览
     *
     * @param v_ipAddress 服务器ip
     * @param v_portNum   服务器端口
     * @param v_userName  用户名
     * @param v_password  密码
     * @param v_channelID 通道ID
     */
    public void live(String v_ipAddress, int v_portNum, String v_userName, String v_password, String v_channelID)
    {
        // A login is made only when no handle is held yet, so later live or playback calls reuse
        // the first login even if they pass a different address.
        if (mLogId == 0)
        {
            login(v_ipAddress, v_portNum, v_userName, v_password);
        }

        if (mLogId == 0)
            return;

        // Opens the network stream with stream type 3 and falls back to type 2 when that fails;
        // the channel ID must parse as an int or parseInt throws.
        mPlayId = INetSDK.RealPlayEx(mLogId, Integer.parseInt(v_channelID), 3);

        if (mPlayId == 0)
        {
            Log.e(TAG, "实时预览失败，尝试换一种码流播放，错误码：" + (INetSDK.GetLastError() & 0x7fffffff));
            mPlayId = INetSDK.RealPlayEx(mLogId, Integer.parseInt(v_channelID), 2);
            if (mPlayId == 0)
            {
                Log.e(TAG, "实时预览失败，错误码：" + (INetSDK.GetLastError() & 0x7fffffff));
                messageFeedback("实时预览失败，请检查监控摄像头是否打开");
                return;
            }
        }

        if (mPort == 0)
            mPort = IPlaySDK.PLAYGetFreePort();
        // Opens the decoder in stream mode with a 2 * 1024 * 1024 = 2097152-byte input buffer.
        // Every failure branch below undoes only the steps that already succeeded, so no stream or
        // handle is left open.
        boolean openFlag = IPlaySDK.PLAYOpenStream(mPort, null, 0, 2 * 1024 * 1024) == 0 ? false : true;
        boolean playFlag = false;
        if (openFlag)
            playFlag = IPlaySDK.PLAYPlay(mPort, surfaceView) == 0 ? false : true;   //play
        else
        {
            INetSDK.StopRealPlayEx(mPlayId);
            mPlayId = 0;
            Log.e(TAG, "实时预览失败，调用IPlaySDK.PLAYOpenStream接口失败");
            messageFeedback("实时预览失败");
            return;
        }

        if (playFlag)
        {
            IPlaySDK.PLAYPlaySoundShare(mPort);  //播放声音
            RealDataCallBackEx cbe = new RealDataCallBackEx();
            // The callback is registered only after the decoder is playing, so the first data it
            // forwards through PLAYInputData lands in an open stream.
            INetSDK.SetRealDataCallBackEx(mPlayId, cbe, 0x01); //设置取流回调

            // Saved only on success, so a failed attempt leaves the previous session's details in
            // place.
            this.v_ipAddress = v_ipAddress;   //保存实时预览的服务器信息
            this.v_portNum = v_portNum;
            this.v_channelID = v_channelID;

            messageRealPlay(v_ipAddress, v_portNum, v_channelID); //设置界面

        }
        else
        {
            IPlaySDK.PLAYCloseStream(mPort);
            INetSDK.StopRealPlayEx(mPlayId);
            mPlayId = 0;
            Log.e(TAG, "实时预览失败，调用IPlaySDK.PLAYPlay接口失败");
            messageFeedback("实时预览失败");
        }
    }

    /**
     * 视频远程回放
     *
     * @param v_ipAddress 服务器ip
     * @param v_portNum   服务器端口
     * @param v_userName  用户名
     * @param v_password  密码
     * @param v_channelID 通道ID
     * @param v_back_selected_time 回放起始时间
     * @param v_startTime 回放时段开始时间
     * @param v_endTime   回放结束时间
     */
    public void playback(String v_ipAddress, int v_portNum, String v_userName, String v_password, String v_channelID, long v_back_selected_time, long v_startTime, long v_endTime)
    {
        // Shares the lazy login rule of live.
        if (mLogId == 0)
            login(v_ipAddress, v_portNum, v_userName, v_password);

        if (mLogId == 0)
            return;

        // Playback starts at v_back_selected_time, not at v_startTime. v_startTime is only stored
        // and reported to identify the time range.
        NET_TIME startTime = new NET_TIME();
        calendar.setTimeInMillis(v_back_selected_time);
        startTime.dwYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January (0) becomes dwMonth 1.
        startTime.dwMonth = calendar.get(Calendar.MONTH) + 1; //设置月份
        startTime.dwDay = calendar.get(Calendar.DAY_OF_MONTH);
        startTime.dwHour = calendar.get(Calendar.HOUR_OF_DAY);
        startTime.dwMinute = calendar.get(Calendar.MINUTE);
        startTime.dwSecond = calendar.get(Calendar.SECOND);

        NET_TIME endTime = new NET_TIME();
        calendar.setTimeInMillis(v_endTime);
        endTime.dwYear = calendar.get(Calendar.YEAR);
        // calendar.get(Calendar.MONTH)获取的月份是0~11
        endTime.dwMonth = calendar.get(Calendar.MONTH) + 1;
        endTime.dwDay = calendar.get(Calendar.DAY_OF_MONTH);
        endTime.dwHour = calendar.get(Calendar.HOUR_OF_DAY);
        endTime.dwMinute = calendar.get(Calendar.MINUTE);
        endTime.dwSecond = calendar.get(Calendar.SECOND);

        INetSDK.SetDeviceMode(mLogId, 0x06, 0);//0x06强制I帧
        INetSDK.SetDeviceMode(mLogId,0x08,0);//0x08:按帧放像

        PlayBackDataCallBack datacallBack = new PlayBackDataCallBack();
        DownLoadPosCallBack poscallback = new DownLoadPosCallBack();

        // Returns 0 on failure. On success, the data callback feeds mPort, so the port is assigned
        // right after, without waiting for the first data.
        mPlaybackId = INetSDK.PlayBackByTimeEx(mLogId, Integer.parseInt(v_channelID), startTime, endTime, poscallback, datacallBack);

        if (mPlaybackId != 0)
        {
            if (mPort == 0)
                mPort = IPlaySDK.PLAYGetFreePort();
            int nPort = mPort;

            boolean openFlag = false;
            boolean playFlag = false;
            // The played time and both buffers are reset before the stream opens, so data left
            // from an earlier session on this reused port is not shown.
            IPlaySDK.PLAYSetPlayedTimeEx(nPort,0);
            IPlaySDK.PLAYResetBuffer(nPort, 1); // 1代表码流输入缓冲区
            IPlaySDK.PLAYResetBuffer(nPort, 3); // 3代表码流输出缓冲区

            openFlag = IPlaySDK.PLAYOpenStream(nPort, null, 0, 2 * 1024 * 1024) == 0 ? false : true;
            IPlaySDK.PLAYSetStreamOpenMode(nPort,1);//1:S_MODE 流播放，0标识文件播放
            if (openFlag)
            {
                playFlag = IPlaySDK.PLAYPlay(nPort, surfaceView) == 0 ? false : true;
            }
            else
            {
                INetSDK.StopPlayBack(mPlaybackId);
                mPlaybackId = 0;
                Log.e(TAG, "远程回放失败，调用IPlaySDK.PLAYOpenStream接口失败");
                messageFeedback("远程回放失败");
                return;
            }

            if (playFlag)
            {
                IPlaySDK.PLAYPlaySoundShare(nPort);
                // Saved only when playing succeeds; backPlayLoad needs these exact values to
                // match.
                this.v_ipAddress = v_ipAddress;   //保存远程回放的服务器信息和时间信息
                this.v_portNum = v_portNum;
                this.v_channelID = v_channelID;
                this.v_startTime = v_startTime;
                this.v_endTime = v_endTime;

                messagePlayBack(v_ipAddress, v_portNum, v_channelID, v_startTime, v_endTime);   //界面层回馈信息
            }
            else
            {
                IPlaySDK.PLAYCloseStream(nPort);
                INetSDK.StopPlayBack(mPlaybackId);
                mPlaybackId = 0;
                Log.e(TAG, "远程回放失败，调用IPlaySDK.PLAYPlay接口失败");
                messageFeedback("远程回放失败");
            }
        }
        else
        {
            Log.e(TAG, "远程回放失败，错误码：" + (INetSDK.GetLastError() & 0x7fffffff));
            messageFeedback("回放失败，请检查监控摄像头是否打开");
        }

    }

    /**
     * Reads the time of the currently displayed frame from the decoder and returns null when the
     * query fails or no port is held.
     */
    public String getOSDtime()
    {
        byte[] time = new byte[24];
        Integer size = new Integer(0);
        int res = IPlaySDK.PLAYQueryInfo(mPort, 1, time, time.length, size);
        if (res != 0)
        {
            // 每4个字节按小端序组成一个时间字段
            long year = ((long) (0xFF & time[3]) << 24) + ((long) (0XFF & time[2]) << 16) + ((long) (0xFF & time[1]) << 8) + (long) (0XFF & time[0]);
            long month = ((long) (0xFF & time[7]) << 24) + ((long) (0XFF & time[6]) << 16) + ((long) (0xFF & time[5]) << 8) + (long) (0XFF & time[4]);
            long day = ((long) (0xFF & time[11]) << 24) + ((long) (0XFF & time[10]) << 16) + ((long) (0xFF & time[9]) << 8) + (long) (0XFF & time[8]);
            long hour = ((long) (0xFF & time[15]) << 24) + ((long) (0XFF & time[14]) << 16) + ((long) (0xFF & time[13]) << 8) + (long) (0XFF & time[12]);
            long minute = ((long) (0xFF & time[19]) << 24) + ((long) (0XFF & time[18]) << 16) + ((long) (0xFF & time[17]) << 8) + (long) (0XFF & time[16]);
            long second = ((long) (0xFF & time[23]) << 24) + ((long) (0XFF & time[22]) << 16) + ((long) (0xFF & time[21]) << 8) + (long) (0XFF & time[20]);
            // Zero padding makes these strings sort in time order, which the loop in backPlayLoad
            // relies on when it compares them.
            return String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
        }
        return null;
    }

    /**
     * Required by PlayBackByTimeEx; download progress is ignored.
     */
    public class DownLoadPosCallBack implements CB_fDownLoadPosCallBack
    {
        @Override
        public void invoke(long loginHandle, int dwTotalSize, int dwDownLoadSize)
        {
        }
    }

    /**
     * Forwards playback data of type 0 to the decoder, passing on the value PLAYInputData returns;
     * other data types are dropped and 0 is returned.
     */
    class PlayBackDataCallBack implements CB_fDataCallBack
    {
        @Override
        public int invoke(long lPlayHandle, int dwDataType, byte[] buffer, int dwBufSize)
        {
            if (dwDataType == 0)
            {
                // Passes the whole array length rather than dwBufSize.
                return IPlaySDK.PLAYInputData(mPort, buffer, buffer.length);
            }
            return 0;
        }

    }

    /**
     * 暂停或继续播放
     */
    public void pauseOrPlay(short nControl)
    {
        // nControl is passed to PLAYPause unchanged; this acts on mPort whichever session is
        // currently using it.
        IPlaySDK.PLAYPause(mPort, nControl);

    }

    /**
     * 结束实时播放，关闭流，释放端口号和设备通信
     */
    public void stopLive()
    {
        //结束实时预览
        if (mPlayId != 0)
        {
            IPlaySDK.PLAYStop(mPort);
            IPlaySDK.PLAYStopSoundShare(mPort);
            IPlaySDK.PLAYStopSound();
            IPlaySDK.PLAYCloseStream(mPort);
            INetSDK.StopRealPlayEx(mPlayId);  //关闭流,阻塞
            mPlayId = 0;
            Log.e(TAG, "停止实时预览成功");
        }


    }

    /**
     * 结束远程回放，关闭流，释放端口号和设备通信
     */
    public void stopPlayBack()
    {
        // Same teardown as stopLive, applied to the playback handle.
        if (mPlaybackId != 0)
        {
            IPlaySDK.PLAYStop(mPort);
            IPlaySDK.PLAYStopSoundShare(mPort);
            IPlaySDK.PLAYStopSound();
            IPlaySDK.PLAYCloseStream(mPort);
            INetSDK.StopPlayBack(mPlaybackId);
            mPlaybackId = 0;
            Log.e(TAG, "停止远程回放成功");
        }
    }

    /**
     * 登出设备，释放连接占用的资源
     */
    public void logout()
    {
        // Both streams are stopped before logout, so no open handle refers to the login that is
        // about to end.
        stopLive();
        stopPlayBack();

        if (mLogId != 0)
        {
            //登出设备，通知SDK结束该设备的所有业务（包括播放），并销毁句柄
            if (INetSDK.Logout(mLogId))
            {
                // Cleared only on success; if logout fails, the old handle is kept and the next
                // live or playback call skips login.
                mLogId = 0;
                Log.e(TAG, "登出设备成功");
            }
            else
                Log.e(TAG, "登出设备失败，错误码：" + (INetSDK.GetLastError() & 0x7fffffff));
        }
    }


    /**
     * 抓拍当前画面，保存到应用的外部文件目录，文件已存在时不抓拍
     */
    public void captureFrame(Context context, String fileName, String v_channelID)
    {
        // The file name is joined onto the app's external files directory, and an existing file
        // there prevents a second capture under the same name.
        String fullPath = context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/" + fileName;
        File file = new File(fullPath);
        if (file.exists())
        {
            return;
        }

        if (!capturePicture(fullPath, v_channelID))
        {
            return;
        }

        Message message = Message.obtain();
        // what = -1 is sent only after a capture succeeds; no message is sent on failure.
        message.what = -1;
        handler.sendMessage(message);
    }

    private boolean capturePicture(String fullPath, String v_channelID)
    {
        // Captures only when a port exists and the requested channel equals the channel of the
        // last session that started successfully.
        if (mPort != 0 && v_channelID.equals(this.v_channelID))
        {
            return IPlaySDK.PLAYCatchPicEx(mPort, fullPath, 1) == 0 ? false : true;
        }
        return false;
    }


    /**
     * 循环查询回放进度并通知界面，直到回放结束或播放到结束时间
     */

    public void backPlayLoad(String v_ipAddress, int v_portNum, String v_channelID, long v_startTime, long v_endTime)
    {
        if (mPlaybackId != 0 && v_ipAddress.equals(this.v_ipAddress) && v_portNum == this.v_portNum && v_channelID.equals(this.v_channelID)
                && v_startTime == this.v_startTime && v_endTime == this.v_endTime)
        {

            // The end time is formatted exactly like getOSDtime output so the two strings can be
            // compared as text.
            calendar.setTimeInMillis(v_endTime);
            long backEndYear = calendar.get(Calendar.YEAR);
            long backEndMonth = calendar.get(Calendar.MONTH) + 1;
            long backEndDay = calendar.get(Calendar.DAY_OF_MONTH);
            long backEndHour = calendar.get(Calendar.HOUR_OF_DAY);
            long backEndMinute = calendar.get(Calendar.MINUTE);
            long backEndSecond = calendar.get(Calendar.SECOND);
            String backEndStr = String.format("%04d-%02d-%02d %02d:%02d:%02d", backEndYear, backEndMonth, backEndDay, backEndHour, backEndMinute, backEndSecond);
            String playedTimeStr;
            do
            {
                // A null time, for example before the first frame decodes, skips the message for
                // this round but keeps the loop running.
                if ((playedTimeStr = getOSDtime()) != null)
                {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("ipAddress", v_ipAddress);
                    bundle.putInt("portNum", v_portNum);
                    bundle.putString("channelNo", v_channelID);
                    bundle.putLong("backStartTime", v_startTime);
                    bundle.putLong("backEndTime", v_endTime);
                    bundle.putString("playedTimeStr", playedTimeStr);

                    message.setData(bundle);
                    // what = -5 carries the session details plus the played time string.
                    message.what = -5;
                    handler.sendMessage(message);   //修改分段的进度、显示的时间
                }

                try
                {
                    // An interrupt only shortens this sleep; the loop exit depends on the
                    // conditions below.
                    Thread.sleep(500);
                } catch (InterruptedException e)
                {
                }
            }
            // The loop also exits when the on-screen time string reaches or passes backEndStr,
            // compared in order to the second. Both strings use the same format pattern, so
            // changing either format breaks this exit.
            while (mPlaybackId != 0 && v_ipAddress.equals(this.v_ipAddress) && v_portNum == this.v_portNum && v_channelID.equals(this.v_channelID)
                    && v_startTime == this.v_startTime && v_endTime == this.v_endTime && (playedTimeStr == null || backEndStr.compareTo(playedTimeStr) > 0));

        }
    }

    /**
     * 云台控制
     */
    public void controlPTZ(int ptzControl, byte speed)
    {
        // Acts only while a live view is open, using the stored login and channel.
        if (mPlayId != 0)
        {
            int command;
            byte param1 = 0;
            byte param2 = speed;

            // Codes up to 4 map to commands 2, 3, 0 and 1, and anything else at or below 4,
            // including 0 or negative values, falls to 1. Codes 5 to 9 map to 32, 34 and 33, with
            // 8 and 9 both giving 35; this group also sends speed as param1.
            if (ptzControl <= 4)
            {
                if (ptzControl == 1)
                    command = 2;
                else if (ptzControl == 2)
                    command = 3;
                else if (ptzControl == 3)
                    command = 0;
                else
                    command = 1;
            }
            else if (ptzControl <= 9)
            {
                if (ptzControl == 5)
                    command = 32;
                else if (ptzControl == 6)
                    command = 34;
                else if (ptzControl == 7)
                    command = 33;
                else
                    command = 35;

                param1 = speed;

            }
            else
            {
                // Codes 50, 51, 60, 61 and 70 map to 4 through 8, and any other code above 9 gives
                // 9.
                if (ptzControl == 50)
                    command = 4;
                else if (ptzControl == 51)
                    command = 5;
                else if (ptzControl == 60)
                    command = 6;
                else if (ptzControl == 61)
                    command = 7;
                else if (ptzControl == 70)
                    command = 8;
                else
                    command = 9;
            }


            //云台控制，300毫秒后停止
            boolean ptzFlag = INetSDK.SDKPTZControl(mLogId, Integer.parseInt(v_channelID), command, param1, param2, (byte) 0, false);

            // The command runs for 300 ms and is then sent again with the stop flag true and zero
            // parameters; the calling thread blocks during that wait.
            if (ptzFlag)
            {
                try
                {
                    Thread.sleep(300);
                } catch (InterruptedException e)
                {

                }

                INetSDK.SDKPTZControl(mLogId, Integer.parseInt(v_channelID), command, (byte) 0, (byte) 0, (byte) 0, true);

            }
        }
    }

    //====================================Handler消息信息=============================================
    private void messageFeedback(String feedbackMsg)
    {
        // what = -2 carries a user-facing failure text in obj.
        Message message = Message.obtain();
        message.what = -2;
        message.obj = feedbackMsg;
        handler.sendMessage(message);
    }

    private void messageRealPlay(String v_ipAddress, int v_portNum, String v_channelID)   //实时预览信息回馈
    {
        Message message = Message.obtain();
        // what = -3 reports that a live view started, with its server address, port and channel.
        message.what = -3;
        Bundle bundle = new Bundle();
        bundle.putString("ipAddress", v_ipAddress);    //服务器ip
        bundle.putInt("portNum", v_portNum);   //服务器端口
        bundle.putString("channelNo", v_channelID);   //通道ID
        message.setData(bundle);
        handler.sendMessage(message);
    }

    private void messagePlayBack(String v_ipAddress, int v_portNum, String v_channelID, long v_startTime, long v_endTime)   //远程回放信息回馈
    {
        Message message = Message.obtain();
        // what = -4 reports that a playback started, with its session details and time range.
        message.what = -4;
        Bundle bundle = new Bundle();
        bundle.putString("ipAddress", v_ipAddress);
        bundle.putInt("portNum", v_portNum);
        bundle.putString("channelNo", v_channelID);
        bundle.putLong("backStartTime", v_startTime);
        bundle.putLong("backEndTime", v_endTime);
        message.setData(bundle);
        handler.sendMessage(message);
    }


    /**
     * Forwards live data of type 0 to the decoder on mPort and ignores other data types.
     */
    class RealDataCallBackEx implements CB_fRealDataCallBackEx
    {   //直播

        @Override
        public void invoke(long lRealHandle, int dwDataType, byte[] pBuffer, int dwBufSize, int param)
        {
            if (dwDataType == 0)
            {
                // 对预览回调的音视频码流进行处理
                IPlaySDK.PLAYInputData(mPort, pBuffer, pBuffer.length);
            }
        }
    }


    /**
     * Passed to INetSDK.Init; disconnects are not handled, so mLogId stays as it was after a
     * connection drops.
     */
    public class DeviceDisConnect implements CB_fDisConnect
    {
        @Override
        public void invoke(long lLoginID, String pchDVRIP, int nDVRPort)
        {
        }
    }


}
