/*
 * Connects to a networked video device through HCNetSDK and decodes its stream with the PlayM4
 * Player onto a SurfaceView, for live view, time-range playback and single-frame capture,
 * reporting results as Handler messages. live() and playback() log in lazily and register an SDK
 * data callback that forwards every packet to processRealData(). In processRealData() the header
 * packet allocates a Player port, opens the stream and starts rendering, and later packets are fed
 * in with inputData. The login, preview, playback and port handles are shared across SDK, worker
 * and UI threads and hold -1 when absent. initSDK() must come first, logout() stops both streams
 * before logging out, and uninitSDK() comes last.
 */
package com.tang.fx2023.realplay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.INT_PTR;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_JPEGPARA;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.hikvision.netsdk.NET_DVR_TIME;
import com.hikvision.netsdk.PlaybackCallBack;
import com.hikvision.netsdk.RealPlayCallBack;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Calendar;

import org.MediaPlayer.PlayM4.Player;

/**
 * 海康的视频播放工具类。
 * 使用前需调用initSDK()，之后可进行实时预览、录像回放和单帧抓拍，结束时调用logout()和uninitSDK()。
 * Handler接收信息码：
 *         *****************************
 *         -1 抓拍成功
 *         -2 消息反馈（message.obj为提示文字）
 *         -3 实时预览成功
 *         -4 录像回放成功
 *         -6 返回当前回放的进度
 *         *****************************
 */
public class PlayerHik{

    private static final String TAG = "PlayUtils";
    private static final int REALPLAY_STREAM_CODE_MAIN = 0; // 视频设备码流主码流
    private static final int REALPLAY_STREAM_CODE_SUB = 1; // 视频设备码流辅码流
    private Handler handler;
    /**
     * v_startTime, v_endTime, v_beginTime and the address fields below describe the most recent
     * successful session; they are written only after a stream has started, and backPlayLoad()
     * compares its arguments against them to tell whether the session it polls is still the
     * current one.
     */
    private volatile long v_startTime;
    private volatile long v_endTime;
    private volatile String v_ipAddress;
    private volatile int v_portNum;
    private volatile String v_channelID;
    private volatile long v_beginTime;
    /**
     * Cleared when playback starts and set only after stopPlayBack() has released every resource;
     * the inputData retry loop in processRealData() reads it to stop retrying early.
     */
    public boolean mStopPlayback;
    /**
     * One decoder port serves whichever stream's header arrives first, because processRealData()
     * allocates a port only while this is -1; stopLive() or stopPlayBack() resets it after
     * freePort succeeds.
     */
    private int m_iPort = -1;
    /**
     * While this is not -1, live() and playback() reuse the existing login, so the address and
     * credentials passed to later calls are not used to log in again.
     */
    private volatile int m_iLogID = -1; // 返回设备ID
    private volatile int m_iPlaybackID = -1; // 录像回放ID
    private volatile int m_iPlayID = -1; // 实时预览ID
    private SurfaceView surfaceView;

    /**
     * 初始化海康sdk
     */
    public void initSDK(){
        // Must run before any login or stream call on the shared SDK instance.
        HCNetSDK.getInstance().NET_DVR_Init();
    }

    /**
     * 释放sdk
     */
    public void uninitSDK(){
        // Call after logout(), once no SDK handle is still in use.
        HCNetSDK.getInstance().NET_DVR_Cleanup();
    }

    /**
     * Construction
     *
     * @param surfaceView 画面显示的控件
     * @param handler     消息处理
     */
    public PlayerHik(SurfaceView surfaceView, Handler handler){
        this.surfaceView = surfaceView;
        this.handler = handler;

        // Rebinds the decoder's output when the surface is recreated or destroyed, which play()
        // alone cannot handle because it receives the holder only once.
        this.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback(){

            @Override
            public void surfaceCreated(SurfaceHolder holder){
                // No port means decoding has not started yet, and play() in processRealData() will
                // bind the holder itself.
                if(m_iPort == -1){
                    return;
                }
                final SurfaceHolder h = holder;
                if(h.getSurface().isValid()){
                    // The native setVideoWindow call runs on its own thread, so the thread that
                    // delivers surface callbacks does not wait on it.
                    new Thread(){
                        public void run(){
                            Player.getInstance().setVideoWindow(m_iPort, 0, h);
                        }
                    }.start();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder){
                if(m_iPort == -1){
                    return;
                }
                final SurfaceHolder h = holder;
                if(h.getSurface().isValid()){
                    new Thread(){
                        public void run(){
                            // Passing null detaches the decoder from a surface that is about to go
                            // away.
                            Player.getInstance().setVideoWindow(m_iPort, 0, null);
                        }
                    }.start();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height){
            }
        });
    }

    /**
     * 设备注册
     */
    private void login(String v_ipAddress, int v_portNum, String userName, String password){

        NET_DVR_DEVICEINFO_V30 m_oNetDvrDeviceInfoV30 = new NET_DVR_DEVICEINFO_V30();
        // Each string is trimmed before use, so a null address, user name or password throws
        // NullPointerException here.
        m_iLogID = HCNetSDK.getInstance().NET_DVR_Login_V30(v_ipAddress.trim(), v_portNum, userName.trim(), password.trim(), m_oNetDvrDeviceInfoV30);

        // Failure is signalled only by m_iLogID staying -1, which is why live() and playback()
        // test the field again after calling login().
        if(m_iLogID == -1){
            int errorNum = HCNetSDK.getInstance().NET_DVR_GetLastError();
            Log.e(TAG, "网络设备登录失败! 错误码:" + errorNum);
            switch(errorNum){
                case 1:
                    messageFeedback("连接设备失败：设备的用户名或者密码错误");
                    break;
                case 7:
                    messageFeedback("连接设备失败：设备离线或者连接超时");
                    break;
                default:
                    messageFeedback("连接设备失败：其他错误");
                    break;
            }
        }
    }

    /**
     * 设备实时预览
     *
     * @param v_ipAddress 设备ip，例如："192.168.80.42".
     * @param v_portNum   设备的端口，例如：8000.
     * @param userName    用户名
     * @param password    密码
     * @param v_channelID 设备的逻辑通道号 (从1开始)，输入格式例如："1"
     */
    public void live(String v_ipAddress, int v_portNum, String userName, String password, String v_channelID){

        if(m_iLogID == -1){
            login(v_ipAddress, v_portNum, userName, password); // 登录设备
        }
        // When login failed, login() has already sent the -2 feedback message, so nothing more is
        // reported here.
        if(m_iLogID != -1){
            // 获取实时预览回调
            RealPlayCallBack fRealDataCallBack = getRealPlayerCbf();
            if(fRealDataCallBack == null){
                Log.e(TAG, "实时预览回调对象创建失败");
                messageFeedback("实时预览失败");
                return;
            }
            // 实时预览方式
            NET_DVR_PREVIEWINFO previewinfo = new NET_DVR_PREVIEWINFO();
            // A channel string that is not a plain integer, such as " 1" or "A1", throws
            // NumberFormatException.
            previewinfo.lChannel = Integer.parseInt(v_channelID);
            previewinfo.dwStreamType = REALPLAY_STREAM_CODE_SUB;// 码流种类，辅码流
            previewinfo.bBlocked = 1;
            // 实时预览
            m_iPlayID = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(m_iLogID, previewinfo, fRealDataCallBack);
            if(m_iPlayID == -1){ // 预览失败再用另一种码流播放
                Log.e(TAG, "实时预览失败，尝试换一种码流播放，错误码：" + HCNetSDK.getInstance().NET_DVR_GetLastError());
                previewinfo.dwStreamType = REALPLAY_STREAM_CODE_MAIN;// 码流种类，主码流
                m_iPlayID = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(m_iLogID, previewinfo, fRealDataCallBack);
                if(m_iPlayID == -1){
                    Log.e(TAG, "实时预览失败，错误码：" + HCNetSDK.getInstance().NET_DVR_GetLastError());
                    messageFeedback("实时预览失败，请检查监控摄像头是否打开");
                    return;
                }
            }
            // Recorded only after preview succeeds; capturePicture() refuses channels that differ
            // from v_channelID.
            this.v_ipAddress = v_ipAddress;
            this.v_portNum = v_portNum;
            this.v_channelID = v_channelID;
            messageRealPlay(v_ipAddress, v_portNum, v_channelID);
        }
    }

    /**
     * 设备回放
     *
     * @param v_ipAddress 设备ip，例如："192.168.80.42"
     * @param v_portNum   设备的端口，例如：8000
     * @param userName    用户名
     * @param password    密码
     * @param v_channelID 设备的逻辑通道号(从1开始)，输入格式例如："1"
     * @param v_beginTime 回放开始时间的毫秒数
     * @param v_startTime 开始时间，转换成毫秒数
     * @param v_endTime   截止时间，转换成毫秒数
     */
    public void playback(String v_ipAddress, int v_portNum, String userName, String password,
                         String v_channelID, long v_beginTime, long v_startTime, long v_endTime){

        if(m_iLogID == -1){
            login(v_ipAddress, v_portNum, userName, password); // 登录设备
        }
        if(m_iLogID != -1){
            // 获取回放回调
            PlaybackCallBack fPlayDataCallBack = getPlaybackPlayerCbf();
            if(fPlayDataCallBack == null){
                Log.e(TAG, "远程回放回调对象创建失败");
                messageFeedback("远程回放失败");
                return;
            }
            // 时间格式转换
            Calendar mCalendar = Calendar.getInstance();
            // Milliseconds are split into wall-clock fields in the phone's default time zone;
            // Calendar.MONTH counts from zero, so March is read as 2 and sent as 3.
            NET_DVR_TIME mStartTime = new NET_DVR_TIME();
            mCalendar.setTimeInMillis(v_beginTime);
            mStartTime.dwYear = mCalendar.get(Calendar.YEAR);
            mStartTime.dwMonth = mCalendar.get(Calendar.MONTH) + 1;
            mStartTime.dwDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            mStartTime.dwHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            mStartTime.dwMinute = mCalendar.get(Calendar.MINUTE);
            mStartTime.dwSecond = mCalendar.get(Calendar.SECOND);

            // The device range runs from v_beginTime to v_endTime; v_startTime is not sent and
            // only serves as part of the session key checked by backPlayLoad().
            NET_DVR_TIME mStopTime = new NET_DVR_TIME();
            mCalendar.setTimeInMillis(v_endTime);
            mStopTime.dwYear = mCalendar.get(Calendar.YEAR);
            mStopTime.dwMonth = mCalendar.get(Calendar.MONTH) + 1;
            mStopTime.dwDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            mStopTime.dwHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            mStopTime.dwMinute = mCalendar.get(Calendar.MINUTE);
            mStopTime.dwSecond = mCalendar.get(Calendar.SECOND);

            // 按照时间回放
            m_iPlaybackID = HCNetSDK.getInstance().NET_DVR_PlayBackByTime(m_iLogID, Integer.parseInt(v_channelID), mStartTime, mStopTime);
            if(m_iPlaybackID == -1){
                Log.e(TAG, "远程回放失败，错误码：" + HCNetSDK.getInstance().NET_DVR_GetLastError());
                messageFeedback("回放失败，请检查监控摄像头是否打开");
            } else {
                // The data callback is attached to the new handle before the start command is
                // sent.
                if(!HCNetSDK.getInstance().NET_DVR_SetPlayDataCallBack(m_iPlaybackID, fPlayDataCallBack)){
                    Log.e(TAG, "设置远程回放回调失败，错误码：" + HCNetSDK.getInstance().NET_DVR_GetLastError());
                    messageFeedback("远程回放失败");
                    return;
                }
                // 1：开始播放
                if(!HCNetSDK.getInstance().NET_DVR_PlayBackControl_V40(m_iPlaybackID, 1, null, 0, null)){
                    Log.e(TAG, "远程回放开始失败，错误码：" + HCNetSDK.getInstance().NET_DVR_GetLastError());
                    messageFeedback("远程回放失败");
                    return;
                }
                // Cleared here so the retry loop in processRealData() keeps retrying for this
                // session.
                mStopPlayback = false;

                // These become the session key that backPlayLoad() checks on every poll.
                this.v_ipAddress = v_ipAddress;
                this.v_portNum = v_portNum;
                this.v_channelID = v_channelID;
                this.v_beginTime = v_beginTime;
                this.v_startTime = v_startTime;
                this.v_endTime = v_endTime;
                messagePlayBack(v_ipAddress, v_portNum, v_channelID, v_startTime, v_endTime);
            }
        }
    }

    /**
     * 设备回放暂停
     */
    public void pauseOrPlay(short pauseOrPlay){
        // Acts on the local decoder port, not on the device playback handle.
        Player.getInstance().pause(m_iPort, pauseOrPlay);
    }

    /**
     * 设备录像回放停止
     */
    public void stopPlayBack(){
        if(m_iPlaybackID == -1){
            return;
        }
        // 停止远程回放
        if(!HCNetSDK.getInstance().NET_DVR_StopPlayBack(m_iPlaybackID)){
            Log.e(TAG, "调用停止远程回放接口失败，错误码：" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            return;
        }
        // 停止音频
        Player.getInstance().stopSound();
        // 停止播放
        if(!Player.getInstance().stop(m_iPort)){
            Log.e(TAG, "停止回放失败，调用stop接口失败，错误码：" + Player.getInstance().getLastError(m_iPort));
            return;
        }
        // 关闭播放流
        if(!Player.getInstance().closeStream(m_iPort)){
            Log.e(TAG, "停止回放失败，关闭流失败，错误码：" + Player.getInstance().getLastError(m_iPort));
            return;
        }
        // 释放播放库
        if(!Player.getInstance().freePort(m_iPort)){
            Log.e(TAG, "停止回放失败，调用freePort接口失败，错误码：" + Player.getInstance().getLastError(m_iPort));
            return;
        }
        // Resetting the handle also ends any running retry loop and any backPlayLoad() poll.
        m_iPlaybackID = -1;
        m_iPort = -1;
        mStopPlayback = true;
    }

    /**
     * 设备实时预览停止
     */
    public void stopLive(){
        // Mirrors stopPlayBack() but leaves mStopPlayback alone.
        if(m_iPlayID == -1){
            return;
        }
        // 停止实时预览
        if(!HCNetSDK.getInstance().NET_DVR_StopRealPlay(m_iPlayID)){
            Log.e(TAG, "调用停止实时预览接口失败，错误码：" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            return;
        }
        Player.getInstance().stopSound();
        // 停止播放
        if(!Player.getInstance().stop(m_iPort)){
            Log.e(TAG, "停止预览失败，调用stop接口失败，错误码：" + Player.getInstance().getLastError(m_iPort));
            return;
        }
        // 关闭播放流
        if(!Player.getInstance().closeStream(m_iPort)){
            Log.e(TAG, "停止预览失败，关闭流失败，错误码：" + Player.getInstance().getLastError(m_iPort));
            return;
        }
        // 释放播放库
        if(!Player.getInstance().freePort(m_iPort)){
            Log.e(TAG, "停止预览失败，调用freePort接口失败，错误码：" + Player.getInstance().getLastError(m_iPort));
            return;
        }
        // Both handles are reset only after every release step has succeeded.
        m_iPlayID = -1;
        m_iPort = -1;
    }

    /**
     * 注销登录
     */
    public void logout(){
        // Streams are stopped first because their handles depend on the login handle released
        // below.
        stopLive();
        stopPlayBack();
        // If either stop method returned early, its handle stays set, but logout still proceeds.
        if(m_iLogID == -1){
            return;
        }
        if(!HCNetSDK.getInstance().NET_DVR_Logout_V30(m_iLogID)){
            Log.e(TAG, "登出设备失败，错误码：" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            return;
        }
        m_iLogID = -1;
        Log.e(TAG, "登出设备成功");
    }

    /**
     * 获取实时预览回调
     *
     * @return 实时预览回调
     */
    private RealPlayCallBack getRealPlayerCbf(){
        // Runs on an SDK thread for every live packet, not on the UI thread.
        RealPlayCallBack cbf = new RealPlayCallBack(){
            public void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize){
                // 播放库句柄对应参数
                int streamOpenMode = 0;
                processRealData(iDataType, pDataBuffer, iDataSize, streamOpenMode);
            }
        };
        return cbf;
    }

    /**
     * 获取录像回调
     */
    private PlaybackCallBack getPlaybackPlayerCbf(){
        PlaybackCallBack cbf = new PlaybackCallBack(){
            @Override
            public void fPlayDataCallBack(int iPlayHandle, int iDataType, byte[] pDataBuffer, int iDataSize){
                int streamOpenMode = 1; // 播放库句柄对应参数
                processRealData(iDataType, pDataBuffer, iDataSize, streamOpenMode);
            }
        };
        return cbf;
    }

    /**
     * 接收数据并播放
     *
     * @param iDataType      数据类型，1为系统头
     * @param pDataBuffer    数据内容
     * @param iDataSize      数据大小
     * @param streamOpenMode 实时预览为0，录像回放为1
     */
    public void processRealData(int iDataType, byte[] pDataBuffer, int iDataSize, int streamOpenMode){
        if(1 == iDataType){
            // A header arriving while a port is already held is ignored, so a second stream never
            // opens its own decoder.
            if(m_iPort != -1){
                return;
            }
            m_iPort = Player.getInstance().getPort();
            if(m_iPort == -1){
                Log.e(TAG, "获取端口失败，错误码：" + Player.getInstance().getLastError(m_iPort));
                return;
            }
            Log.e(TAG, "获取端口成功，端口：" + m_iPort);
            // With a zero-size header the port stays allocated, but no stream is opened or played.
            if(iDataSize > 0){
                if(!Player.getInstance().setStreamOpenMode(m_iPort, streamOpenMode)){ // 设置播放模式
                    Log.e(TAG, "设置流打开类型失败");
                    return;
                }
                // The last argument is the stream buffer size: 2 * 1024 * 1024 = 2,097,152 bytes.
                if(!Player.getInstance().openStream(m_iPort, pDataBuffer, iDataSize, 2 * 1024 * 1024)){ // 打开流
                    Log.e(TAG, "打开流失败");
                    return;
                }
                // 播放界面
                if(!Player.getInstance().play(m_iPort, surfaceView.getHolder())){
                    Log.e(TAG, "播放失败");
                    return;
                }
                if(!Player.getInstance().playSound(m_iPort)){ // 播放声音
                    Log.e(TAG, "播放声音失败");
                    return;
                }
            }
        } else{
            // Data packets are fed into the port opened by the header packet.
            if(!Player.getInstance().inputData(m_iPort, pDataBuffer, iDataSize)){
                // 输入失败时重试，直到成功、超出次数或回放停止
                for(int i = 0; i < 4000 && m_iPlaybackID >= 0 && !mStopPlayback; i += 1){
                    if(Player.getInstance().inputData(m_iPort, pDataBuffer, iDataSize)){
                        break;
                    }
                    try{
                        Thread.sleep(10);
                    } catch(InterruptedException e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 单帧抓拍
     *
     * @param context     上下文
     * @param fileName    图片存储文件名，保存在应用私有外部文件目录下
     * @param v_channelID 设备的逻辑通道号(从1开始)，输入格式例如："1"
     */
    public void captureFrame(Context context, String fileName, String v_channelID){

        // 获得私有文件路径
        File pathFile = context.getApplicationContext().getExternalFilesDir(null);
        String storePathFile = pathFile.getAbsolutePath() + "/" + fileName;

        File aa = new File(storePathFile);
        // An existing file ends the call quietly, with no Handler message.
        if(aa.exists()){ // 先检查该路径是否存在，存在就跳过
            return;
        }

        // 保存图片
        if(capturePicture(aa, v_channelID)){
            Message message = Message.obtain();
            message.what = -1;
            handler.sendMessage(message);
        }
    }

    /**
     * 设备单帧抓拍
     *
     * @param file        图片存储文件
     * @param v_channelID 设备的逻辑通道号(从1开始)，输入格式例如："1"
     */
    private boolean capturePicture(File file, String v_channelID){
        // 检验工作
        if(m_iPort == -1){
            return false;
        } else if(!v_channelID.equals(this.v_channelID)){
            return false;
        }

        // 从播放库获取BMP图像数据，压缩成JPEG保存
        Player.MPInteger stWidth = new Player.MPInteger();
        Player.MPInteger stHeight = new Player.MPInteger();
        if(!Player.getInstance().getPictureSize(m_iPort, stWidth, stHeight)){
            return false;
        }
        // The buffer is sized at five bytes per pixel; a 640 x 480 picture gives 5 * 640 * 480 =
        // 1,536,000 bytes.
        int nSize = 5 * stWidth.value * stHeight.value;
        byte[] picBuf = new byte[nSize];
        Player.MPInteger stSize = new Player.MPInteger();
        // 获取图像数据输出BMP格式数据
        if(!Player.getInstance().getBMP(m_iPort, picBuf, nSize, stSize)){
            return false;
        } else{
            // stSize holds the length getBMP actually wrote, so only that part of the buffer is
            // decoded.
            Bitmap mBitmap = BitmapFactory.decodeByteArray(picBuf, 0, stSize.value);
            FileOutputStream mFileOutputStream = null;
            try{
                mFileOutputStream = new FileOutputStream(file);
                // Quality 90 on a scale of 0 to 100; a false result becomes an IOException so the
                // catch block deletes the partly written file.
                if(!mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, mFileOutputStream)){
                    throw new IOException("compress failed");
                }
                mFileOutputStream.flush();
            } catch(Exception e){
                e.printStackTrace();
                file.delete();
                return false;
            } finally{
                if(mFileOutputStream != null){
                    try{
                        mFileOutputStream.close();
                    } catch(IOException e){
                        e.printStackTrace();
                    }
                }
                // The bitmap is recycled in the finally block, after the stream is closed, whether
                // or not writing succeeded.
                mBitmap.recycle();
            }
            return true;
        }
    }

    /**
     * 设备单帧抓拍
     *
     * @param storePathName 图片存储路径即文件名
     * @param v_channelID   设备的逻辑通道号(从1开始)，输入格式例如："1"
     */
    private boolean capturePicture_old1(String storePathName, String v_channelID){
        if(m_iPort != -1){
            if(v_channelID.equals(this.v_channelID)){
                // 抓拍方式
                NET_DVR_JPEGPARA mJPEGPara;
                mJPEGPara = new NET_DVR_JPEGPARA();
                mJPEGPara.wPicSize = 0x2;// 图像尺寸
                mJPEGPara.wPicQuality = 2;// 图像质量
                // The device encodes the JPEG and the SDK writes it straight to storePathName,
                // using the login handle, although the check above still requires a local port.
                if(HCNetSDK.getInstance().NET_DVR_CaptureJPEGPicture(m_iLogID, Integer.parseInt(v_channelID), mJPEGPara, storePathName)){
                    Log.e(TAG, "截图1成功");
                    return true;
                } else{
                    Log.e(TAG, "截图1失败:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
                }
            }
        }
        return false;
    }

    /***
     * 抓拍JPEG图像到内存后写入文件
     * @param storePathFile 图片存储路径即文件名
     * @param v_channelID 设备的逻辑通道号(从1开始)
     * @param mJPEGPara 图片参数
     */
    private boolean capturePicture_old2(String storePathFile, String v_channelID, NET_DVR_JPEGPARA mJPEGPara){
        if(m_iPort != -1){
            if(v_channelID.equals(this.v_channelID)){
                // A fixed 1 MiB array receives the JPEG; outLen reports how many bytes of it are
                // valid.
                ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
                INT_PTR outLen = new INT_PTR();
                if(HCNetSDK.getInstance().NET_DVR_CaptureJPEGPicture_NEW(m_iLogID, Integer.parseInt(v_channelID), mJPEGPara, buffer.array(), buffer.capacity(), outLen)){//outLen.iValue得到buffer实际长度
                    Log.e(TAG, "截图2成功:" + outLen.iValue);
                    File file = new File(storePathFile);
                    BufferedOutputStream bos = null;
                    try{
                        bos = new BufferedOutputStream(new FileOutputStream(file));
                        // Only outLen.iValue bytes are written, not the whole 1,048,576-byte
                        // buffer.
                        bos.write(buffer.array(), 0, outLen.iValue);//write a byte array to the file output stream
                        bos.flush();
                    } catch(Exception e){
                        e.printStackTrace();
                    } finally{
                        if(bos != null){
                            try{
                                bos.close();
                            } catch(IOException e){
                                e.printStackTrace();
                            }
                        }
                    }
                    return true;
                } else{
                    Log.e(TAG, "截图2失败:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
                }
            }
        }
        return false;
    }

    /**
     * 录像回放进度监听
     *
     * @param v_channelID   设备的逻辑通道号(从1开始)，输入格式例如："1"
     * @param backStartTime 开始时间的毫秒数
     * @param backEndTime   停止时间的毫秒数
     */
    public void backPlayLoad(String v_ipAddress, int v_portNum, String v_channelID, long backStartTime, long backEndTime){
        // Polling happens only if the arguments match the current session; Thread.sleep in the
        // loop blocks the calling thread for as long as playback runs.
        if(m_iPlaybackID != -1 && v_ipAddress.equals(this.v_ipAddress)
                && v_portNum == this.v_portNum && v_channelID.equals(this.v_channelID)
                && backStartTime == v_startTime && backEndTime == v_endTime){ // 只监听当前这次回放
            long playedDuration;
            do{
                long playedTimeEx;
                int playedTime = 0;
                playedTime = Player.getInstance().getPlayedTime(m_iPort);
                // Played time is read in seconds and scaled to milliseconds; 90 seconds becomes
                // 90,000 ms.
                playedDuration = playedTime * 1000;
                // Absolute position equals the requested start plus elapsed time; a begin of
                // 10:00:00 plus 90,000 ms gives 10:01:30.
                playedTimeEx = this.v_beginTime + playedDuration;
                // When the decoder cannot report yet, getPlayedTime returns -1, no message is sent
                // and playedDuration is -1000, so the loop keeps polling.
                if(playedTime != -1){ // 可以获取播放参数
                    Message message = Message.obtain();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("ipAddress", v_ipAddress);
                    mBundle.putInt("portNum", v_portNum);
                    mBundle.putString("channelNo", v_channelID);
                    mBundle.putLong("backStartTime", backStartTime);
                    mBundle.putLong("backEndTime", backEndTime);
                    mBundle.putLong("playedTimeEx", playedTimeEx);
                    message.setData(mBundle);
                    message.what = -6;
                    handler.sendMessage(message);
                }
                Log.e(TAG, "playedTimeEx:" + playedTime);
                try{
                    Thread.sleep(500);
                } catch(InterruptedException e){
                }
            } while(m_iPlaybackID != -1 && v_ipAddress.equals(this.v_ipAddress)
                    && v_portNum == this.v_portNum && v_channelID.equals(this.v_channelID)
                    && backStartTime == v_startTime && backEndTime == v_endTime
                    && playedDuration < backEndTime - this.v_beginTime);
        }
    }

    /**
     * 消息反馈
     *
     * @param str 提示文字
     */
    private void messageFeedback(String str){
        // Callers run on SDK and worker threads, and the Handler delivers the message on its own
        // looper thread.
        Message message = Message.obtain();
        message.what = -2;
        message.obj = str;
        handler.sendMessage(message);
    }

    /**
     * 实时预览成功
     */
    private void messageRealPlay(String v_ipAddress, int v_portNum, String v_channelID){
        Message message = Message.obtain();
        message.what = -3;
        Bundle mBundle = new Bundle();
        // These keys must match what the receiver reads; the -4 and -6 messages use the same keys
        // and add their own.
        mBundle.putString("ipAddress", v_ipAddress);
        mBundle.putInt("portNum", v_portNum);
        mBundle.putString("channelNo", v_channelID);
        message.setData(mBundle);
        handler.sendMessage(message);
    }

    /**
     * 录像回放成功
     */
    private void messagePlayBack(String v_ipAddress, int v_portNum, String v_channelID, long startTime, long endTime){
        Message message = Message.obtain();
        message.what = -4;
        Bundle mBundle = new Bundle();
        mBundle.putString("ipAddress", v_ipAddress);
        mBundle.putInt("portNum", v_portNum);
        mBundle.putString("channelNo", v_channelID);
        mBundle.putLong("backStartTime", startTime);
        mBundle.putLong("backEndTime", endTime);
        message.setData(mBundle);
        handler.sendMessage(message);
    }
}
