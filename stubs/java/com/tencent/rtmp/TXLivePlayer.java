// Stand-in for the LiteAV live player (com.tencent.rtmp.TXLivePlayer of LiteAVSDK_Professional, whose natives load
// on Android only: its startPlay throws UnsatisfiedLinkError here; the build leaves the SDK's own class out). It
// plays the stream url with the platform MediaPlayer on a SurfaceView inside the player view, tells the play listener
// PLAY_EVT_PLAY_BEGIN once the stream is prepared or PLAY_ERR_NET_DISCONNECT when it can't be played (an unreachable camera stream), and
// it shows the picture its source holds (StreamPicture: no video decoder runs here) and its snapshot is that
// picture (off the main thread).
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.SurfaceView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    /** The play type of a live stream over http-flv. */
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Context context;
    private TXCloudVideoView playerView;
    private SurfaceView surface;
    private MediaPlayer mediaPlayer;
    private ITXLivePlayListener listener;
    private String url;

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** Plays the url in the player view; -1 (as the SDK answers) without a url or a player view. */
    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty() || playerView == null) {
            return -1;
        }
        stopPlay(true);
        url = playUrl;
        surface = new SurfaceView(context);
        playerView.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                event(TXLiveConstants.PLAY_ERR_NET_DISCONNECT);
                return true;
            }
        });
        StreamPicture.show(playUrl, playerView, surface);
        try {
            mediaPlayer.setDataSource(context, Uri.parse(playUrl));
        } catch (java.io.IOException | IllegalArgumentException e) {
            event(TXLiveConstants.PLAY_ERR_NET_DISCONNECT);
            return 0;
        }
        mediaPlayer.setDisplay(surface.getHolder());
        mediaPlayer.prepareAsync();
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            StreamPicture.clear(playerView);
            playerView.removeView(surface);
            mediaPlayer = null;
        }
        url = null;
        return 0;
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** Hands the picture shown (null when the source holds none) to the listener. */
    public void snapshot(final ITXSnapshotListener snapshotListener) {
        final String source = url;
        if (snapshotListener == null || source == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap frame = StreamPicture.read(source);
                snapshotListener.onSnapshot(frame);
            }
        }).start();
    }

    private void event(int event) {
        if (listener != null) {
            listener.onPlayEvent(event, new Bundle());
        }
    }

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
