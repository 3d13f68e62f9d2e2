/*
 * Plays a camera channel from a DPSDK platform into a SurfaceView, either live or as recorded
 * playback chosen by time range, and reports each outcome to the owning Handler as a Message with
 * a negative what code. live and playback first read the login id stored on the AppInfo entity for
 * the host and call login when it is nonzero. They then request a stream whose callback pushes
 * every data block into the PlaySDK port m_iPort, which is opened and played on the surface. A
 * zero handle in mPlayId or mPlaybackId marks an open stream, and the stop methods, controlPTZ and
 * backPlayLoad act only in that state. Live and playback share one port, and the surface callbacks
 * rebind or release it on background threads as the surface comes and goes.
 */
package com.tang.fx2023.realplay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.company.PlaySDK.IPlaySDK;
import com.dh.DpsdkCore.Get_RealStream_Info_t;
import com.dh.DpsdkCore.Get_RecordStream_Time_Info_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Login_Info_t;
import com.dh.DpsdkCore.Ptz_Direct_Info_t;
import com.dh.DpsdkCore.Ptz_Operation_Info_t;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.dh.DpsdkCore.fMediaDataCallback;
import com.tang.fx2023.model.user.DaHuaEntity;
import com.tang.fx2023.net.AppInfo;

import java.io.File;
import java.util.Calendar;

// PlayerDahua7016 播放器（播放大华7016平台的监控实时画面/回放）
public class PlayerDahua7016 {

    /**
     * Tag used by every Log.e call in this class.
     */
    private final static String TAG = "PlayUtils";
    private SurfaceView surfaceView = null;
    /**
     * Parameters of the last stream that started playing. They are volatile because backPlayLoad's
     * loop, running on another thread, compares them on every pass to notice that the stream was
     * stopped or replaced.
     */
    private volatile String v_ipAddress;
    private volatile int v_portNum;
    private volatile String v_channelID;
    private volatile long v_startTime;
    private volatile long v_endTime;
    private Handler handler = null;
    private Calendar calendar;
    /**
     * Timeout argument passed to each DPSDK login, stream, close and PTZ call; timeOutGroup is
     * used only when loading group info after login.
     */
    private int timeOut = 4000;
    private int timeOutGroup = 10000;
    /**
     * Holds the DPSDK_GetRealStream result: 0 means a live stream is open, -1 is the value
     * stopLive resets it to, and any other value is a failed request's error code.
     */
    private volatile long mPlayId = -1; //播放句柄
    /**
     * Same scheme for DPSDK_GetRecordStreamByTime: 0 means a playback stream is open, and
     * stopPlayBack resets it to -1.
     */
    private volatile long mPlaybackId = -1; //播放句柄

    /**
     * Filled by the stream request; its nReturnValue is the sequence that stopLive later passes to
     * the close-by-sequence call, so it must not be replaced between the request and the stop.
     */
    private Return_Value_Info_t realPlay_ReValue;
    private Return_Value_Info_t playBack_ReValue;
    /**
     * PlaySDK port shared by live view, playback, snapshots and OSD queries; 0 means none has been
     * taken yet, and once PLAYGetFreePort assigns one it is reused and never cleared here.
     */
    private int m_iPort;
    /**
     * Host ip of the current request, used as the key for getNowDaHuaEntity in every DPSDK call.
     */
    private String placeIp;

    // 构造方法
    public PlayerDahua7016(SurfaceView surfaceView, Handler handler){
        this.surfaceView = surfaceView;
        this.handler = handler;
        // Single Calendar reused by backPlayLoad to split the end time into fields.
        calendar = Calendar.getInstance();
        SurfaceHolder holder = this.surfaceView.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Rebinds only when a port exists, since with m_iPort at 0 nothing has been
                // opened; the native call runs on a new thread so the UI callback returns without
                // waiting.
                if(m_iPort != 0){    //surfaceCreated后交换surface
                    if(holder.getSurface().isValid()){
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                IPlaySDK.InitSurface(m_iPort, surfaceView);
                            }
                        }.start();
                    }
                }
            }
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Releases the surface from the port on a separate thread, so the release may
                // finish after surfaceDestroyed has returned.
                if(m_iPort != 0){   //surfaceDestroyed前释放surface
                    if(holder.getSurface().isValid()){
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                IPlaySDK.UinitSurface(m_iPort);
                            }
                        }.start();
                    }
                }
            }
        });
    }


    //初始化大华SDK
    public void initSDK(){
        // Creates a DPSDK instance for each stored entity whose login id is nonzero, passing that
        // entity's login_ReValue to receive the result that login, the stream calls and the close
        // calls later read as nReturnValue. A null or empty list creates nothing.
        if(AppInfo.getInstance().getDaHuaEntityList()!=null && AppInfo.getInstance().getDaHuaEntityList().size()>0){
            for(int i=0;i<AppInfo.getInstance().getDaHuaEntityList().size();i++){
                if(AppInfo.getInstance().getDaHuaEntityList().get(i).DaHua7016LoginId != 0){   // 初始化7016监控SDK
                    IDpsdkCore.DPSDK_Create(1, AppInfo.getInstance().getDaHuaEntityList().get(i).login_ReValue);
                }

            }
        }

    }

    //卸载SDK
    public void uninitSDK() {
    }

    /**
     * 登录
     */
    private void login(String v_ipAddress, int v_portNum, String userName, String password) {
        // Builds the login request from trimmed host, user and password bytes in the platform
        // default charset, plus a fixed protocol value.
        Login_Info_t loginInfo = new Login_Info_t();
        loginInfo.szIp = v_ipAddress.trim().getBytes();
        loginInfo.nPort = v_portNum;
        loginInfo.szUsername = userName.trim().getBytes();
        loginInfo.szPassword = password.trim().getBytes();
        loginInfo.nProtocol = 2;
        Log.e(TAG, "SZIP：" + new String(loginInfo.szIp));
        Log.e(TAG, "nPort：" + loginInfo.nPort);
        Log.e(TAG, "szUsername：" + new String(loginInfo.szUsername));


        //调用登录接口
        try{
            // The DPSDK_Login result is stored on the shared entity for placeIp. Here and in live
            // and playback, 0 counts as logged in and any other value is kept as an error code, so
            // the next live or playback call logs in again.
            AppInfo.getInstance().getNowDaHuaEntity(placeIp).DaHua7016LoginId
                    = IDpsdkCore.DPSDK_Login(
                    AppInfo.getInstance().getNowDaHuaEntity(placeIp).login_ReValue.nReturnValue,
                    loginInfo, timeOut);
            //加载组织结构
            IDpsdkCore.DPSDK_LoadDGroupInfo(
                    AppInfo.getInstance().getNowDaHuaEntity(placeIp).login_ReValue.nReturnValue,
                    new Return_Value_Info_t(), timeOutGroup);
            // A nonzero login id is a failure and is reported to the Handler as a -2 message.
            if (AppInfo.getInstance().getNowDaHuaEntity(placeIp).DaHua7016LoginId != 0) {
                Log.e(TAG,"登录失败，错误码：" + AppInfo.getInstance().getNowDaHuaEntity(placeIp).DaHua7016LoginId);
                messageFeedback("主机无法连接");
            }
        }catch (Exception e){
            messageFeedback("主机无法连接");
        }

    }

    /**
     * 实时预览
     */
    public void live(String v_ipAddress, int v_portNum, String userName, String password, String v_channelID) {
        // placeIp must be set before login and the stream calls, because each of them looks up the
        // entity by it.
        placeIp = v_ipAddress;  //登录值
        if (AppInfo.getInstance().getNowDaHuaEntity(placeIp).DaHua7016LoginId != 0) {  //若没登录则进行登录
            login(v_ipAddress, v_portNum, userName, password);
        }
        // Continues only with login id 0; if login failed, login has already sent the error and
        // nothing else happens.
        if (AppInfo.getInstance().getNowDaHuaEntity(placeIp).DaHua7016LoginId == 0) {
            // Each data block from the DPSDK is fed into the PlaySDK port. m_iPort is read when
            // data arrives, so it uses the port assigned below even though the callback is created
            // first.
            fMediaDataCallback fMediaDataCallback = new fMediaDataCallback() {
                @Override
                public void invoke(int i, int i1, int i2, byte[] bytes, int i3, byte[] bytes1, int i4) {
                    IPlaySDK.PLAYInputData(m_iPort, bytes1, i4);
                }
            };
            Get_RealStream_Info_t real_stream = new Get_RealStream_Info_t();
            realPlay_ReValue = new Return_Value_Info_t();
            real_stream.szCameraId = v_channelID.getBytes();
            // Fixed media, right and transport values are sent; the stream type is tried as 2
            // first and then as 1.
            real_stream.nMediaType = 3;
            real_stream.nStreamType = 2;
            real_stream.nRight = 0;
            real_stream.nTransType = 1;

            mPlayId = IDpsdkCore.DPSDK_GetRealStream(
                    AppInfo.getInstance().getNowDaHuaEntity(placeIp).login_ReValue.nReturnValue,
                    realPlay_ReValue, real_stream, fMediaDataCallback, timeOut);
            // A nonzero result is an error code. One retry with stream type 1 reuses the same
            // callback and result object, and a second failure sends -2 and returns before any
            // port is opened.
            if(mPlayId != 0){
                Log.e(TAG,"实时预览失败，尝试换一种码流播放，错误码：" + mPlayId);
                real_stream.nStreamType = 1;
                mPlayId = IDpsdkCore.DPSDK_GetRealStream(AppInfo.getInstance().getNowDaHuaEntity(placeIp).login_ReValue.nReturnValue,
                        realPlay_ReValue, real_stream, fMediaDataCallback, timeOut);
                if (mPlayId != 0) {
                    Log.e(TAG, "实时预览失败，错误码：" + mPlayId);
                    messageFeedback("实时预览失败，请检查监控摄像头是否打开");
                    return;
                }
            }
            // Reuses the port from an earlier stream, so only the first successful stream request
            // takes a free port.
            if (m_iPort == 0)
                m_iPort = IPlaySDK.PLAYGetFreePort();
            boolean ret = true;
            // Opens the port in stream mode with no header and a 2 MB (2,097,152-byte) size
            // argument; PlaySDK returns 0 on failure, which makes ret false.
            ret = IPlaySDK.PLAYOpenStream(m_iPort, null, 0, 2 * 1024 * 1024) == 0 ? false : true;
            if (ret) {
                // Starts rendering onto the surface; shared sound is enabled only after this
                // succeeds.
                ret = IPlaySDK.PLAYPlay(m_iPort, surfaceView) == 0 ? false : true;
                if (ret) {
                    IPlaySDK.PLAYPlaySoundShare(m_iPort);
                    //记录回调返回的有效数据
                    this.v_ipAddress = v_ipAddress;
                    this.v_portNum = v_portNum;
                    this.v_channelID = v_channelID;
                    messageRealPlay(v_ipAddress, v_portNum, v_channelID);
                } else {
                    // When play fails the opened port stream is closed, while mPlayId stays 0, so
                    // a later stopLive still closes the DPSDK stream.
                    IPlaySDK.PLAYCloseStream(m_iPort);
                    Log.e(TAG,"实时预览失败，调用IPlaySDK.PLAYPlay接口失败");
                    messageFeedback("实时预览失败");
                }
            } else {
                Log.e(TAG,"实时预览失败，调用IPlaySDK.PLAYOpenStream接口失败");
                messageFeedback("实时预览失败");
            }
        }
    }

    /**
     * 回放
     */
    public void playback(String v_ipAddress, int v_portNum, String userName, String password, String v_channelID, long beginTime, long backStartTime, long backEndTime) {
        // Same login check as live: placeIp selects the entity, and a nonzero login id triggers
        // login.
        placeIp = v_ipAddress;  //登录值

        if (AppInfo.getInstance().getNowDaHuaEntity(placeIp).DaHua7016LoginId != 0) {  //若没登录则进行登录
            login(v_ipAddress, v_portNum, userName, password);
        }
        if (AppInfo.getInstance().getNowDaHuaEntity(placeIp).DaHua7016LoginId == 0) {
            fMediaDataCallback fMediaDataCallback = new fMediaDataCallback() {
                @Override
                public void invoke(int i, int i1, int i2, byte[] bytes, int i3, byte[] bytes1, int i4) {
                    IPlaySDK.PLAYInputData(m_iPort, bytes1, i4);
                }
            };
            // Requests recordings by time. uBeginTime comes from beginTime and uEndTime from
            // backEndTime, both divided by 1000 to turn milliseconds into seconds, so 90500 ms
            // becomes 90. backStartTime is not sent; it is only stored and reported.
            Get_RecordStream_Time_Info_t record_stream = new Get_RecordStream_Time_Info_t();
            playBack_ReValue = new Return_Value_Info_t();
            record_stream.szCameraId = v_channelID.getBytes();
            record_stream.nRight = 0;
            record_stream.nMode = 1;
            record_stream.uBeginTime = beginTime/1000; //时间，单位:秒
            record_stream.uEndTime = backEndTime/1000; //时间，单位:秒
            record_stream.nSource = 3;
            mPlaybackId = IDpsdkCore.DPSDK_GetRecordStreamByTime(
                    AppInfo.getInstance().getNowDaHuaEntity(placeIp).login_ReValue.nReturnValue, playBack_ReValue,
                    record_stream,
                    fMediaDataCallback,
                    timeOut);

            // Zero means the record stream is open; any other value is logged as an error code and
            // sent as a -2 message.
            if(mPlaybackId == 0){
                if (m_iPort == 0)
                    m_iPort = IPlaySDK.PLAYGetFreePort();
                boolean ret = true;
                // Resets the played time to 0 and buffers 1 and 3 on the shared port before
                // opening it again for this stream.
                IPlaySDK.PLAYSetPlayedTimeEx(m_iPort, 0);
                IPlaySDK.PLAYResetBuffer(m_iPort, 1);
                IPlaySDK.PLAYResetBuffer(m_iPort, 3);
                ret = IPlaySDK.PLAYOpenStream(m_iPort, null, 0, 2 * 1024 * 1024) == 0 ? false : true;
                // Open mode 1 is set on the port right after PLAYOpenStream.
                IPlaySDK.PLAYSetStreamOpenMode(m_iPort, 1);
                if (ret) {
                    ret = IPlaySDK.PLAYPlay(m_iPort, surfaceView) == 0 ? false : true;
                    if (ret) {
                        IPlaySDK.PLAYPlaySoundShare(m_iPort);
                        //记录回调返回的有效数据
                        this.v_ipAddress = v_ipAddress;
                        this.v_portNum = v_portNum;
                        this.v_channelID = v_channelID;
                        // The start and end recorded here are what backPlayLoad compares its own
                        // arguments against; it does nothing unless both match.
                        this.v_startTime = backStartTime;
                        this.v_endTime = backEndTime;
                        messagePlayBack(v_ipAddress, v_portNum, v_channelID, backStartTime, backEndTime);
                    } else {
                        IPlaySDK.PLAYCloseStream(m_iPort);
                        Log.e(TAG, "远程回放失败，调用IPlaySDK.PLAYPlay接口失败");
                        messageFeedback("远程回放失败");
                    }
                } else {
                    Log.e(TAG, "远程回放失败，调用IPlaySDK.PLAYOpenStream接口失败");
                    messageFeedback("远程回放失败");
                }
            }else{
                Log.e(TAG,"远程回放失败，错误码：" + mPlaybackId);
                messageFeedback("回放失败，请检查监控摄像头是否打开");
            }
        }
    }

    //获取OSD时间
    public String getOSDtime() {
        // Returns null when the query fails, for example before any port has played; backPlayLoad
        // skips a null result and queries again on its next pass.
        String dateTime = null;
        byte[] dateInfo = new byte[24];
        Integer Out_length = new Integer(0);
        // Info type 1 fills 24 bytes with six 32-bit little-endian integers, in the order year,
        // month, day, hour, minute, second.
        if (IPlaySDK.PLAYQueryInfo(m_iPort, 1, dateInfo, dateInfo.length, Out_length) != 0) {
            // Each field joins four bytes with the low byte first, so bytes 0C 00 00 00 give 12.
            long year = (((long) (dateInfo[3] & 0xFF)) << 24) + (((long) (dateInfo[2] & 0xFF)) << 16) + (((long) (dateInfo[1] & 0xFF)) << 8) + (dateInfo[0] & 0xFF);
            long month = (((long) (dateInfo[7] & 0xFF)) << 24) + (((long) (dateInfo[6] & 0xFF)) << 16) + (((long) (dateInfo[5] & 0xFF)) << 8) + (dateInfo[4] & 0xFF);
            long day = (((long) (dateInfo[11] & 0xFF)) << 24) + (((long) (dateInfo[10] & 0xFF)) << 16) + (((long) (dateInfo[9] & 0xFF)) << 8) + (dateInfo[8] & 0xFF);
            long hour = (((long) (dateInfo[15] & 0xFF)) << 24) + (((long) (dateInfo[14] & 0xFF)) << 16) + (((long) (dateInfo[13] & 0xFF)) << 8) + (dateInfo[12] & 0xFF);
            long minute = (((long) (dateInfo[19] & 0xFF)) << 24) + (((long) (dateInfo[18] & 0xFF)) << 16) + (((long) (dateInfo[17] & 0xFF)) << 8) + (dateInfo[16] & 0xFF);
            long second = (((long) (dateInfo[23] & 0xFF)) << 24) + (((long) (dateInfo[22] & 0xFF)) << 16) + (((long) (dateInfo[21] & 0xFF)) << 8) + (dateInfo[20] & 0xFF);
            // Zero-padded fields in a fixed order make two such strings compare in time order with
            // String.compareTo.
            dateTime = String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
        }
        return dateTime;
    }

    //暂停回放
    public void pauseOrPlay(short flag) {
        // Passes flag straight to PLAYPause on the shared port, so it affects whichever stream is
        // currently playing there.
        IPlaySDK.PLAYPause(m_iPort, flag);
    }

    //关闭实时预览所有回调
    public void stopLive() {
        // Acts only while a live stream is open; after closing, mPlayId becomes -1, so a second
        // call does nothing.
        if (mPlayId == 0) {
            // Closes the DPSDK stream by the sequence saved in realPlay_ReValue, then stops
            // playback and sound and closes the port stream. The port number itself stays assigned
            // for reuse.
            int i = IDpsdkCore.DPSDK_CloseRealStreamBySeq(
                    AppInfo.getInstance().getNowDaHuaEntity(placeIp).login_ReValue.nReturnValue,
                    realPlay_ReValue.nReturnValue, timeOut);
            // The close result is only logged; the port is stopped either way.
            if(i==0){
                Log.e(TAG,"按请求序号关闭实时码流成功");
            }
            IPlaySDK.PLAYStop(m_iPort);
            IPlaySDK.PLAYStopSoundShare(m_iPort);
            IPlaySDK.PLAYStopSound();
            IPlaySDK.PLAYCloseStream(m_iPort);
            mPlayId = -1;
            Log.e(TAG,"停止实时预览成功");
        }
    }
    //关闭远程回放所有回调
    public void stopPlayBack() {
        // Same sequence for playback, using the sequence saved in playBack_ReValue and resetting
        // mPlaybackId to -1.
        if (mPlaybackId == 0) {
            int i = IDpsdkCore.DPSDK_CloseRecordStreamBySeq(
                    AppInfo.getInstance().getNowDaHuaEntity(placeIp).login_ReValue.nReturnValue,
                    playBack_ReValue.nReturnValue, timeOut);
            if(i==0){
                Log.e(TAG,"按请求序号关闭回放码流成功");
            }
            IPlaySDK.PLAYStop(m_iPort);
            IPlaySDK.PLAYStopSoundShare(m_iPort);
            IPlaySDK.PLAYStopSound();
            IPlaySDK.PLAYCloseStream(m_iPort);
            mPlaybackId = -1;
            Log.e(TAG,"停止远程回放成功");
        }
    }

    //停止实时预览和远程回放
    public void logout() {
        // Each stop method does nothing unless its own handle is 0, so calling both works when
        // only one stream is open.
        stopLive();
        stopPlayBack();
    }

    //截图
    public void captureFrame(Context mContext, String filePath, String iOrder) {
        // The path is relative to the app's external files directory. A snapshot is taken only if
        // no file exists there yet, and a -1 message is sent only when it succeeds.
        String fileFullPath = mContext.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/" + filePath;
        File file = new File(fileFullPath);
        if (!file.exists())
            if (capturePicture(fileFullPath, iOrder)) {
                Message msg = Message.obtain();
                msg.what = -1;
                handler.sendMessage(msg);
            }
    }

    //截图
    private boolean capturePicture(String fileFullPath, String iOrder) {
        boolean ret = false;
        // Requires an opened port and that iOrder equals the channel of the last stream that
        // started; a request for any other channel returns false.
        if (m_iPort != 0) {
            if (iOrder.equals(v_channelID)) {
                // Writes the current frame to the path using format value 1; a nonzero result
                // means success.
                ret = IPlaySDK.PLAYCatchPicEx(m_iPort, fileFullPath, 1) == 0 ? false : true;
                if (ret) {
                    Log.e(TAG, "截图成功");
                }
            }
        }
        return ret;
    }

    // 回放加载进度条(循环获取当前播放进度)
    public void backPlayLoad(String ipAddress, int portNum, String channelNo, long beginTime, long endTime) {
        // Returns at once unless a playback stream is open and all five arguments match the values
        // recorded by playback.
        if (mPlaybackId == 0) {
            if (ipAddress.equals(v_ipAddress) && portNum == v_portNum && channelNo.equals(v_channelID) && beginTime == v_startTime && endTime == v_endTime) {
                // EndTime is formatted in the default time zone, in the same pattern getOSDtime
                // uses, because the loop compares the two strings in order down to the second.
                calendar.setTimeInMillis(endTime);
                // Calendar.MONTH is zero-based, hence the +1: an end time in March gives 2 + 1 =
                // 3, formatted as 03.
                long year = (long) calendar.get(Calendar.YEAR);
                long month = (long) calendar.get(Calendar.MONTH) + 1;
                long day = (long) calendar.get(Calendar.DATE);
                long hour = (long) calendar.get(Calendar.HOUR_OF_DAY);
                long minute = (long) calendar.get(Calendar.MINUTE);
                long second = (long) calendar.get(Calendar.SECOND);
                String EndTime = String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
                String playedNetTime;
                // This loop blocks, sleeping 500 ms per pass, so run it off the UI thread. It
                // posts what=-5 progress messages until the OSD time string reaches or passes EndTime. It
                // also stops as soon as playback stops or another stream replaces this one,
                // because the v_ fields no longer match.
                do {
                    playedNetTime = getOSDtime();
                    if (playedNetTime != null) {
                        Message msg = Message.obtain();
                        Bundle bundle = new Bundle();
                        bundle.putString("ipAddress", ipAddress);
                        bundle.putInt("portNum", portNum);
                        bundle.putString("channelNo", channelNo);
                        bundle.putLong("backStartTime", beginTime);
                        bundle.putLong("backEndTime", endTime);
                        bundle.putString("playedTimeStr", playedNetTime);
                        msg.setData(bundle);
                        msg.what = -5;
                        handler.sendMessage(msg);
                    }
                    Log.e(TAG, "playedNetTime:" + playedNetTime);
                    // After the 500 ms pause the loop condition is checked. With EndTime ending
                    // 10:00:00 and the OSD time ending 09:59:59, compareTo is positive and the
                    // loop runs again; at 10:00:00 it is 0 and the loop ends.
                    try {
                        // An interrupt is swallowed and the loop goes on, so it ends only through
                        // its condition.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                    }
                } while (mPlaybackId == 0 && ipAddress.equals(v_ipAddress) && portNum == v_portNum && channelNo.equals(v_channelID) && beginTime == v_startTime && endTime == v_endTime ? playedNetTime == null || EndTime.compareTo(playedNetTime) > 0 : false);
            }
        }
    }

    //云镜转动，参数为：操作指令、转动速度
    public void controlPTZ(int gCommand, int gSpeed) {
        // PTZ commands are sent only while a live stream is open, and always for the channel that
        // live recorded.
        if (mPlayId == 0) {
            byte[] sId = v_channelID.getBytes();
            int nPtzOp = 5;
            int nPtzDir = 0;
            // Commands below 10 are directions: 1→3, 2→4, 3→1, 4→2, and 5 to 7 keep their own
            // value. Any other value below 10, including 0 and negatives, maps to 8.
            if (gCommand < 10) {
                switch (gCommand) {
                    case 1:
                        nPtzDir = 3;
                        break;
                    case 2:
                        nPtzDir = 4;
                        break;
                    case 3:
                        nPtzDir = 1;
                        break;
                    case 4:
                        nPtzDir = 2;
                        break;
                    case 5:
                        nPtzDir = 5;
                        break;
                    case 6:
                        nPtzDir = 6;
                        break;
                    case 7:
                        nPtzDir = 7;
                        break;
                    default:
                        nPtzDir = 8;
                }
                Ptz_Direct_Info_t ptz_direct_info = new Ptz_Direct_Info_t();
                // Copies the channel bytes into the structure's own camera id array, starting at
                // index 0.
                System.arraycopy(sId, 0, ptz_direct_info.szCameraId, 0, sId.length);    // 设备ID
                ptz_direct_info.bStop = false;    // 控制开始
                ptz_direct_info.nDirect = nPtzDir;    // 方向
                ptz_direct_info.nStep = gSpeed;    // 速度
                // Sends a start command with gSpeed as the step. Only if it returns 0 does the
                // calling thread pause 300 ms and then send a stop for the same direction with
                // step 0, so each call gives one short movement.
                int i = IDpsdkCore.DPSDK_PtzDirection(
                        AppInfo.getInstance().getNowDaHuaEntity(placeIp).login_ReValue.nReturnValue,
                        ptz_direct_info, timeOut);
                if (i == 0) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                    }
                    Ptz_Direct_Info_t ptz_direct_info2 = new Ptz_Direct_Info_t();
                    System.arraycopy(sId, 0, ptz_direct_info2.szCameraId, 0, sId.length);    // 设备ID
                    ptz_direct_info2.bStop = true;    // 控制停止
                    ptz_direct_info2.nDirect = nPtzDir;    // 方向
                    ptz_direct_info2.nStep = 0;    // 速度
                    i = IDpsdkCore.DPSDK_PtzDirection(
                            AppInfo.getInstance().getNowDaHuaEntity(placeIp).login_ReValue.nReturnValue,
                            ptz_direct_info2, timeOut);
                }
            } else {
                // Commands of 10 and above are camera operations: 50→0, 51→3, 60→1, 61→4 and 70→2.
                // Any other value keeps the initial 5.
                switch (gCommand) {
                    case 50:
                        nPtzOp = 0;
                        break;
                    case 51:
                        nPtzOp = 3;
                        break;
                    case 60:
                        nPtzOp = 1;
                        break;
                    case 61:
                        nPtzOp = 4;
                        break;
                    case 70:
                        nPtzOp = 2; //大华7016存疑
                        break;
                }
                Ptz_Operation_Info_t ptz_op_info = new Ptz_Operation_Info_t();
                System.arraycopy(sId, 0, ptz_op_info.szCameraId, 0, sId.length);
                ptz_op_info.bStop = false;
                ptz_op_info.nOperation = nPtzOp;
                ptz_op_info.nStep = gSpeed;
                // Same start, 300 ms pause and stop sequence as the direction branch, using the
                // operation call.
                int i = IDpsdkCore.DPSDK_PtzCameraOperation(
                        AppInfo.getInstance().getNowDaHuaEntity(placeIp).login_ReValue.nReturnValue,
                        ptz_op_info, timeOut);
                if (i == 0) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                    }
                    Ptz_Operation_Info_t ptz_op_info2 = new Ptz_Operation_Info_t();
                    System.arraycopy(sId, 0, ptz_op_info2.szCameraId, 0, sId.length);
                    ptz_op_info2.bStop = true;
                    ptz_op_info2.nOperation = nPtzOp;
                    ptz_op_info2.nStep = 0;
                    i = IDpsdkCore.DPSDK_PtzCameraOperation(
                            AppInfo.getInstance().getNowDaHuaEntity(placeIp).login_ReValue.nReturnValue,
                            ptz_op_info2, timeOut);
                }
            }
        }
    }



    /**
     * 事件消息反馈（错误提示）
     */
    private void messageFeedback(String msgInfo){
        // Code -2 carries user-facing error text in obj. The other codes used here are -1 snapshot
        // saved, -3 live started, -4 playback started and -5 playback progress; the last three
        // carry a Bundle.
        Message msg = Message.obtain();
        msg.what = -2;
        msg.obj = msgInfo;
        handler.sendMessage(msg);
    }
    /**
     * 事件消息反馈（实施预览成功）
     */
    private void messageRealPlay(String ipAddress, int portNum, String channelNo){
        // Bundle keys ipAddress, portNum and channelNo identify the stream that started.
        Message msg = Message.obtain();
        msg.what = -3;
        Bundle bundle = new Bundle();
        bundle.putString("ipAddress", ipAddress);
        bundle.putInt("portNum", portNum);
        bundle.putString("channelNo", channelNo);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }
    /**
     * 事件消息反馈（远程回放成功）
     */
    private void messagePlayBack(String ipAddress, int portNum, String channelNo, long startTime, long endTime){
        // Adds backStartTime and backEndTime, the same keys that backPlayLoad uses in its -5
        // progress messages.
        Message msg = Message.obtain();
        msg.what = -4;
        Bundle bundle = new Bundle();
        bundle.putString("ipAddress",ipAddress);
        bundle.putInt("portNum", portNum);
        bundle.putString("channelNo",channelNo);
        bundle.putLong("backStartTime",startTime);
        bundle.putLong("backEndTime",endTime);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }
}
