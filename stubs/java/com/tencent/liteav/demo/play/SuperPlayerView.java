// Stand-in for the SuperPlayer demo kit (com.tencent.liteav.demo.play.SuperPlayerView): plays the model's url
// in a platform VideoView with a title, switches window / fullscreen / float mode (telling the callback) and
// reports its play state; it shows the picture its source holds (StreamPicture: no video decoder runs here) and its
// snapshot button hands that picture (read off the main thread) to the snapshot listener. It holds no LiteAV player of
// its own (getmVodPlayer() is null).
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.StreamPicture;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;


public class SuperPlayerView extends FrameLayout implements ITXVodPlayListener {
    public final VodController mVodController = new VodController();
    private final VideoView videoView;
    private final TextView titleView;
    private OnSuperPlayerViewCallback callback;
    private OnSnapshotListener snapshotListener;
    private String url;
    private int playMode = SuperPlayerConst.PLAYMODE_WINDOW;
    private int playState = SuperPlayerConst.PLAYSTATE_END;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        titleView = new TextView(context);
        // light words on a dark backing, at the top right, where the picture's own label (top left) stays clear
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x99000000);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad / 2, pad, pad / 2);
        titleView.setVisibility(View.GONE);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ImageView snapshot = new ImageView(context);
        snapshot.setImageResource(android.R.drawable.ic_menu_camera);
        snapshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapshot();
            }
        });
        addView(snapshot, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playState = SuperPlayerConst.PLAYSTATE_END;
            }
        });
    }

    public void playWithModel(SuperPlayerModel model) {
        titleView.setText(model.title);
        titleView.setVisibility(model.title == null || model.title.isEmpty() ? View.GONE : View.VISIBLE);
        // The model's appId is never read, so only a model with a url plays here; a model without
        // one changes just the title and keeps the old playback running.
        if (model.url == null || model.url.isEmpty()) return;
        url = model.url;
        videoView.setVideoURI(Uri.parse(model.url));
        videoView.start();
        StreamPicture.clear(this);
        StreamPicture.show(url, this, videoView);
        playState = SuperPlayerConst.PLAYSTATE_PLAY;
    }

    public void setSnapshotListen(OnSnapshotListener listener) {
        snapshotListener = listener;
    }

    /** Hands the picture shown (null when the source holds none) to the listener. */
    public void snapshot() {
        final OnSnapshotListener listener = snapshotListener;
        final String source = url;
        if (listener == null || source == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap result = StreamPicture.read(source);
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSnapshot(result);
                    }
                });
            }
        }).start();
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPlayState() {
        return playState;
    }

    public TXVodPlayer getmVodPlayer() {
        return null;
    }

    /**
     * Only the mode field and the callbacks change here: the view isn't resized, the screen isn't
     * turned to landscape and no floating window opens, unlike SuperPlayerView, whose mode switch
     * does all of these.
     */
    public void requestPlayMode(int mode) {
        if (mode == playMode) return;
        if (mode == SuperPlayerConst.PLAYMODE_FLOAT && !SuperPlayerGlobalConfig.getInstance().enableFloatWindow) return;
        int old = playMode;
        playMode = mode;
        if (callback == null) return;
        if (old == SuperPlayerConst.PLAYMODE_FULLSCREEN) callback.onStopFullScreenPlay();
        if (mode == SuperPlayerConst.PLAYMODE_FULLSCREEN) callback.onStartFullScreenPlay();
        if (mode == SuperPlayerConst.PLAYMODE_FLOAT) callback.onStartFloatWindowPlay();
    }

    public void onPause() {
        if (playState == SuperPlayerConst.PLAYSTATE_PLAY) {
            videoView.pause();
            playState = SuperPlayerConst.PLAYSTATE_PAUSE;
        }
    }

    public void onResume() {
        if (playState == SuperPlayerConst.PLAYSTATE_PAUSE) {
            videoView.start();
            playState = SuperPlayerConst.PLAYSTATE_PLAY;
        }
    }

    public void resetPlayer() {
        videoView.stopPlayback();
        StreamPicture.clear(this);
        playState = SuperPlayerConst.PLAYSTATE_END;
        playMode = SuperPlayerConst.PLAYMODE_WINDOW;
    }

    public void release() {
        videoView.stopPlayback();
        playState = SuperPlayerConst.PLAYSTATE_END;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) playState = SuperPlayerConst.PLAYSTATE_PLAY;
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) playState = SuperPlayerConst.PLAYSTATE_END;
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /** Seeks the playing video (seconds). */
    public class VodController {
        public void seekTo(int seconds) {
            videoView.seekTo(seconds * 1000);
        }
    }

    public interface OnSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }
}
