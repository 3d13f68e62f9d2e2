/*
 * Wraps the com.hichip camera SDK for a HiCamera passed into each call: SDK init and teardown,
 * connect and disconnect, starting, stopping and pausing live view, saving snapshots, and pan-tilt
 * control. SDK init reports success or failure through a callback, and that callback sets a flag
 * that callers read through isHiChipInit. Snapshot and PTZ work each run on a new background
 * thread. A finished snapshot is reported by sending a CALLBACK_SCREEN_PIC message to the Handler
 * given to the constructor.
 */
package com.tang.fx2023.realplay;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.hichip.content.HiChipDefines;
import com.hichip.control.HiCamera;
import com.hichip.control.HiGLMonitor;
import com.hichip.sdk.HiChipSDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class HichipUtils {
    private Context context;
    /**
     * Only the init callback writes this flag, so it reads false until success is reported;
     * uninitSDK does not reset it.
     */
    private boolean isHiChipInit = false;
    private Handler mHandler;

    private static final String TAG = "PlayUtils";

    /**
     * Message.what value sent once a snapshot attempt ends, whether or not a file was actually
     * written.
     */
    public static final int CALLBACK_SCREEN_PIC = 200;

    public HichipUtils(Context context, Handler mHandler) {
        this.context = context;
        this.mHandler = mHandler;

    }

    /**
     * sdk初始化
     */
    public void initSDK() {
        // Init finishes through this callback, so the flag may still be false right after initSDK
        // returns.
        HiChipSDK.init(new HiChipSDK.HiChipInitCallback() {
            @Override
            public void onSuccess(int error_code, int error_extra) {
                Log.e(TAG, "init onSuccess");
                isHiChipInit = true;
            }

            @Override
            public void onFali(int error_code, int error_extra) {
                Log.e(TAG, "init onFail");
                isHiChipInit = false;
            }
        });
    }

    /**
     * sdk反初始化
     */
    public void uninitSDK() {
        Log.e(TAG, "uninitSDK");
        HiChipSDK.uninit();
    }

    /**
     * 连接状态为0时调用hiCamera.connect
     */
    public void connect(HiCamera camera) {
        // Only a connection state of 0 triggers connect; any other state leaves the camera as it
        // is, so repeated calls do not start a second connection.
        if (camera.getConnectState() == 0) {
            camera.connect();
        }
    }

    /**
     * 关闭当前UID连接， 断开连接
     */
    public void disconnect(HiCamera camera) {
        camera.disconnect();
    }

    /**
     * 设置实况 channel 通道号 从0开始
     */
    public void setLive(HiCamera camera, HiGLMonitor hiGLMonitor) {
        // The channel is fixed at 0, so only the first channel can be shown.
        camera.startLiveShow(0, hiGLMonitor);
    }

    /**
     * 停止实时视频
     */
    public void stopLive(HiCamera camera) {
        camera.stopLiveShow();
    }

    /**
     * 暂停与恢复
     */
    public void pauseOrPlay(HiCamera camera, short bPause) {
        // Only 0 resumes and 1 pauses; any other value does nothing.
        if(bPause == 0){
            camera.ResumeLiveShow();
        } else if (bPause == 1) {
            camera.PauseLiveShow();
        }
    }

    /**
     * 获取截屏
     **/
    public void getPicture(final HiCamera hiCamera){
        new Thread(){
            @Override
            public void run() {
                // The name depends only on the camera UID, so each new snapshot of the same camera
                // is written to the same path as the last one.
                String netFileName  = "hiChip_"+hiCamera.getUid()+".jpg";
                String netPath = context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath()+"/"+netFileName;
                Bitmap bitmap = hiCamera.getSnapshot();

                // The message is sent even when getSnapshot returned null and nothing was saved,
                // so receiving it does not prove the file exists.
                saveBitmap(bitmap,netPath);
                Message message1 = Message.obtain();
                message1.what = CALLBACK_SCREEN_PIC;
                mHandler.sendMessage(message1);
            }
        }.start();
    }

    /**
     * 保存图片截屏
     **/
    private void saveBitmap(Bitmap bitmap, String imageFilePath){
        // A null snapshot is skipped, with no error reported to the caller.
        if (bitmap == null) {
            return ;
        }
        File saveFile = new File(imageFilePath);
        if (saveFile.exists())
            saveFile.delete();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(saveFile);
            // Bitmap.compress ignores the quality value for PNG, so 90 has no effect on the bytes
            // written.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                fos.flush();
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing again here covers the paths where compress returns false or an exception is
            // thrown before the close above.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 上下左右控制
     * @param controlType 上下左右控制方向
     * @param turntime 转到延迟时间
     */
    public void controlPTZ(final HiCamera hiCamera, final int controlType, final short turntime){
        // Each call starts its own thread, so rapid direction changes are not guaranteed to reach
        // the camera in the order they were made.
        new Thread() {
            @Override
            public void run() {
                hiCamera.sendIOCtrl(33025,
                    HiChipDefines.HI_P2P_S_PTZ_CTRL.parseContent(2, controlType,
                        1, (short) 0x32,
                        turntime));
            }
        }.start();
    }

    public boolean isHiChipInit(){
        return isHiChipInit;
    }

}
