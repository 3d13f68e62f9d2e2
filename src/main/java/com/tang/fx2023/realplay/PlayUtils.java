/*
 * Routes live view, playback, snapshot, pause, stop, PTZ and logout calls to one of three vendor
 * player objects, chosen once by modeType in the constructor. The constructor creates the matching
 * player and starts its SDK init on a background thread, and nothing waits for that init, so later
 * calls can reach a player before it has finished. Most operations start a new thread per call and
 * branch on modeType. Pause and stop run on the caller's thread, and snapshots are posted to the
 * shared Handler with a 3 s delay. Both stop methods clear every pending callback and message on
 * that Handler.
 */
package com.tang.fx2023.realplay;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceView;

public class PlayUtils {
    private static final String TAG = "PlayUtils";

    private Context context;//上下文环境
    /**
     * Only 0, 1 and 2 create a player; with any other value all three fields stay null and every
     * dispatch skips the players.
     */
    private int modeType = -1;// 0大华 1海康 2大华7016
    private Handler handler;

    /**
     * At most one of these three players is ever created, the one matching modeType, and the
     * others stay null.
     */
    private PlayerDahua playerDahua;// 大华播放器
    private PlayerDahua7016 playerDahua7016;// 大华7016播放器
    private PlayerHik playerHik;// 海康播放器
    private SurfaceView surfaceView;

    public PlayUtils(Context context, int modeType, SurfaceView surfaceView, Handler handler) {
        this.context = context;
        this.modeType = modeType;
        this.surfaceView = surfaceView;
        this.handler = handler;

        if (this.modeType == 0) {
            playerDahua = new PlayerDahua(this.surfaceView, this.handler);
        } else if (this.modeType == 1) {
            playerHik = new PlayerHik(this.surfaceView, this.handler);
        } else if (this.modeType == 2) {
            playerDahua7016 = new PlayerDahua7016(this.surfaceView, this.handler);
        }

        // Init runs off the calling thread with no signal back, so callers cannot tell when the
        // SDK is ready.
        new Thread() {
            @Override
            public void run() {
                if (PlayUtils.this.modeType == 0) {
                    playerDahua.initSDK();
                } else if (PlayUtils.this.modeType == 1) {
                    playerHik.initSDK();
                } else if (PlayUtils.this.modeType == 2) {
                    playerDahua7016.initSDK();
                }
            }
        }.start();

    }

    /**
     * 实时视频
     */
    public void setLive(final VideoPlayModel videoInfoModel) {
        new Thread() {
            @Override
            public void run() {
                String channelNo = videoInfoModel.getChannelNo();
                String ipAddress = videoInfoModel.getIpAddress();
                // A null or non-numeric proxy port makes parseInt throw on this worker thread
                // before any player is called.
                int proxyPort = Integer.parseInt(videoInfoModel.getProxyPort());
                String userName = videoInfoModel.getUserName();
                String uPassWord = videoInfoModel.getUPassWord();

                if (modeType == 0) {
                    playerDahua.live(ipAddress, proxyPort, userName, uPassWord, channelNo);
                } else if (modeType == 1) {
                    playerHik.live(ipAddress, proxyPort, userName, uPassWord, channelNo);
                } else if (modeType == 2) {
                    playerDahua7016.live(ipAddress, proxyPort, userName, uPassWord, channelNo);
                }
            }
        }.start();
    }


    /**
     * 回放
     */
    public void setPlayback(final ProduceModel produceBaseModel, final long beginTime) {
        // Takes the time range from the model's own start and end values and passes beginTime to
        // the player unchanged alongside them.
        new Thread() {
            @Override
            public void run() {
                String channelNo = produceBaseModel.getChannelNo();
                String ipAddress = produceBaseModel.getIpAddress();
                int proxyPort = Integer.parseInt(produceBaseModel.getProxyPort());
                String userName = produceBaseModel.getUserName();
                String uPassWord = produceBaseModel.getUPassWord();

                if (modeType == 0) {
                    playerDahua.playback(ipAddress, proxyPort, userName, uPassWord, channelNo, beginTime, produceBaseModel.getStartTimeLong(), produceBaseModel.getEndTimeLong());
                } else if (modeType == 1) {
                    playerHik.playback(ipAddress, proxyPort, userName, uPassWord, channelNo, beginTime, produceBaseModel.getStartTimeLong(), produceBaseModel.getEndTimeLong());
                } else if (modeType == 2) {
                    playerDahua7016.playback(ipAddress, proxyPort, userName, uPassWord, channelNo, beginTime, produceBaseModel.getStartTimeLong(), produceBaseModel.getEndTimeLong());
                }
            }
        }.start();
    }

    /**
     * Works like the overload above, but the start and end of the range come from the caller
     * instead of from a ProduceModel.
     */
    public void setPlayback(final VideoPlayModel produceBaseModel, final long beginTime, final long startTimeLong, final long endTimeLong) {
        new Thread() {
            @Override
            public void run() {
                String channelNo = produceBaseModel.getChannelNo();
                String ipAddress = produceBaseModel.getIpAddress();
                int proxyPort = Integer.parseInt(produceBaseModel.getProxyPort());
                String userName = produceBaseModel.getUserName();
                String uPassWord = produceBaseModel.getUPassWord();

                if (modeType == 0) {
                    playerDahua.playback(ipAddress, proxyPort, userName, uPassWord, channelNo, beginTime, startTimeLong, endTimeLong);
                } else if (modeType == 1) {
                    playerHik.playback(ipAddress, proxyPort, userName, uPassWord, channelNo, beginTime, startTimeLong, endTimeLong);
                } else if (modeType == 2) {
                    playerDahua7016.playback(ipAddress, proxyPort, userName, uPassWord, channelNo, beginTime, startTimeLong, endTimeLong);
                }
            }
        }.start();
    }

    /**
     * 获取截屏
     */
    public void getPicture(final String ipAddress, final int portNum, final String channelNo) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String imgName = ipAddress + "-" + portNum + "-" + channelNo + ".jpg";

                if (modeType == 0) {
                    playerDahua.captureFrame(context, imgName, channelNo);
                } else if (modeType == 1) {
                    playerHik.captureFrame(context, imgName, channelNo);
                } else if (modeType == 2) {
                    playerDahua7016.captureFrame(context, imgName, channelNo);
                }
            }
        };

        // The capture runs on the Handler's thread after 3000 ms, not on a new thread, and a
        // stopLive or stopPlayBack call within that delay cancels it.
        handler.postDelayed(runnable, 3000);
    }

    /**
     * 暂停与恢复
     */
    public void pauseOrPlay(short bPause) {
        // Runs on the caller's thread, unlike live view, playback and the other calls that start a
        // thread.
        if (modeType == 0) {
            playerDahua.pauseOrPlay(bPause);
        } else if (modeType == 1) {
            playerHik.pauseOrPlay(bPause);
        } else if (modeType == 2) {
            playerDahua7016.pauseOrPlay(bPause);
        }

    }

    /**
     * 停止播放
     */
    public void stopLive() {
        // Passing null removes every pending callback and message on the shared handler, including
        // a delayed getPicture and anything else the caller posted to it.
        handler.removeCallbacksAndMessages(null);
        if (modeType == 0) {
            playerDahua.stopLive();
        } else if (modeType == 1) {
            playerHik.stopLive();
        } else if (modeType == 2) {
            playerDahua7016.stopLive();
        }
    }

    /**
     * 停止回放
     */
    public void stopPlayBack() {
        // Clears the shared handler in the same way as stopLive before stopping playback.
        handler.removeCallbacksAndMessages(null);
        if (modeType == 0) {
            playerDahua.stopPlayBack();
        } else if (modeType == 1) {
            playerHik.stopPlayBack();
        } else if (modeType == 2) {
            playerDahua7016.stopPlayBack();
        }
    }

    /**
     * 退出登录并反初始化sdk
     */
    public void logout() {
        // Checks each player for null instead of branching on modeType, and always logs out before
        // uninitializing that player's SDK.
        new Thread() {
            @Override
            public void run() {

                if (playerDahua != null) {
                    playerDahua.logout();
                    playerDahua.uninitSDK();
                }

                if (playerHik != null) {
                    playerHik.logout();
                    playerHik.uninitSDK();
                }


                if (playerDahua7016 != null) {
                    playerDahua7016.logout();
                    playerDahua7016.uninitSDK();
                }

            }
        }.start();
    }

    /**
     * 方向控制
     * direction 仅大华与大华7016使用该参数，速度固定为6
     */
    public void controlPTZ(final int direction) {
        new Thread() {
            @Override
            public void run() {
                // Speed 6 is passed as a byte to the mode 0 player and as an int to the mode 2
                // player. Mode 1 has no branch here, so PTZ calls in that mode do nothing.
                byte vSpeed = 6;
                if (modeType == 0) {
                    playerDahua.controlPTZ(direction, vSpeed);
                } else if (modeType == 2) {
                    playerDahua7016.controlPTZ(direction, 6);
                }
            }
        }.start();
    }

    /**
     * 按时间段加载回放
     */
    public void backPlayLoad(final String ipAddress, final int portNum, final String channelNo, final long startLong, final long endLong) {
        // Passes the caller's address, port, channel and range to the player on a new thread,
        // without the user name and password that setPlayback supplies.
        new Thread() {
            @Override
            public void run() {
                if (modeType == 0) {
                    playerDahua.backPlayLoad(ipAddress, portNum, channelNo, startLong, endLong);
                } else if (modeType == 1) {
                    playerHik.backPlayLoad(ipAddress, portNum, channelNo, startLong, endLong);
                } else if (modeType == 2) {
                    playerDahua7016.backPlayLoad(ipAddress, portNum, channelNo, startLong, endLong);
                }
            }
        }.start();
    }

}
