// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer): a video view (platform
// VideoView) on black with title, back and fullscreen buttons, a start button (播放 / 暂停) in its middle, the subclass's layout (getLayoutId) beneath them, play,
// pause, resume, looping, mute and a fullscreen copy; a double tap toggles pause and a drag sets the
// position/volume/brightness flags subclasses clear. It shows the picture its source holds (StreamPicture, as the
// LiteAV players do: no video decoder runs here).
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.tencent.rtmp.StreamPicture;

import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;

    private final VideoView videoView;
    private final TextView titleView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView startButton;
    private boolean started;
    private final GestureDetector gestures;
    private VideoAllCallBack callBack;
    private Map<String, String> headers;
    private MediaPlayer mediaPlayer;
    private boolean looping;
    private boolean mute;
    private boolean touchWiget = true;
    private StandardGSYVideoPlayer fullscreenPlayer;
    private float downX;
    private float downY;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
    }

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setBackgroundColor(Color.BLACK);
        startButton = new TextView(context);
        startButton.setText("播放");
        startButton.setTextColor(Color.WHITE);
        startButton.setBackgroundColor(0x80000000);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        startButton.setPadding(pad, pad / 2, pad, pad / 2);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) { // plays from the start, pauses, or goes on
                if (videoView.isPlaying()) {
                    onVideoPause();
                } else if (!started) {
                    startPlayLogic();
                } else {
                    onVideoResume();
                }
            }
        });
        addView(startButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                mp.setLooping(looping);
                setMute(mute);
                if (callBack != null) callBack.onPrepared(mUrl);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (callBack != null) callBack.onAutoComplete(mUrl);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (callBack != null) callBack.onPlayError(mUrl);
                return true;
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
    }

    /** The subclass's own layout, shown beneath the controls; 0 for none. */
    public int getLayoutId() {
        // The library's player returns its own control layout here; this stub returns 0 and builds
        // its controls in code.
        return 0;
    }

    protected void touchDoubleUp(MotionEvent e) {
        if (videoView.isPlaying()) {
            onVideoPause();
        } else {
            onVideoResume();
        }
    }

    /** Decides what a drag changes: horizontal moves the position, vertical the volume (right) or brightness (left). */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        float threshold = 80;
        if (absDeltaX > threshold) {
            mChangePosition = true;
        } else if (absDeltaY > threshold) {
            boolean right = downX >= getWidth() * 0.5f;
            mChangeVolume = right;
            mBrightness = !right;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        if (!touchWiget && !mIfCurrentIsFullscreen) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            mChangePosition = mChangeVolume = mBrightness = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !mChangePosition && !mChangeVolume && !mBrightness) {
            // A drag only seeks, on release; a volume or brightness drag sets its flag but changes
            // nothing here, unlike the library, which adjusts volume or brightness as the finger
            // moves.
            touchSurfaceMoveFullLogic(Math.abs(event.getX() - downX), Math.abs(event.getY() - downY));
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mChangePosition && videoView.getDuration() > 0) {
            int delta = (int) ((event.getX() - downX) / Math.max(getWidth(), 1) * videoView.getDuration());
            videoView.seekTo(Math.max(0, videoView.getCurrentPosition() + delta));
        }
        return true;
    }

    /**
     * cacheWithPlay is ignored and the URL is only stored here; the library caches the file while
     * it plays when that flag is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        titleView.setText(title);
        return true;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void setMapHeadData(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void startPlayLogic() {
        if (mUrl == null) return;
        GSYVideoManager.instance().setCurrentPlayer(this);
        videoView.setVideoURI(Uri.parse(mUrl), headers);
        videoView.start();
        started = true;
        startButton.setText("暂停");
        StreamPicture.clear(this);
        StreamPicture.show(mUrl, this, videoView);
    }

    public void onVideoPause() {
        videoView.pause();
        startButton.setText("播放");
    }

    public void onVideoResume() {
        videoView.start();
        startButton.setText("暂停");
    }

    public void release() {
        videoView.stopPlayback();
        started = false;
        startButton.setText("播放");
        StreamPicture.clear(this);
        mediaPlayer = null;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullscreenPlayer != null ? fullscreenPlayer : this;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Shows a fullscreen copy over the activity's content, going on from the current position; back leaves it. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored, so no bar is hidden as the library does. The
        // running playback is not handed over either: it is released and started again in a new
        // player, which then seeks to the saved position.
        final ViewGroup content = findActivityContent(context);
        if (content == null) return null;
        final int position = videoView.getCurrentPosition();
        release();
        final StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context, true);
        full.setUp(mUrl, false, String.valueOf(titleView.getText()));
        full.setMapHeadData(headers);
        full.setLooping(looping);
        full.setVideoAllCallBack(callBack);
        content.addView(full, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreenPlayer = full;
        full.startPlayLogic();
        full.videoView.seekTo(position);
        full.backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = full.videoView.getCurrentPosition();
                full.release();
                content.removeView(full);
                fullscreenPlayer = null;
                startPlayLogic();
                videoView.seekTo(at);
                if (callBack != null) callBack.onQuitFullscreen(mUrl);
            }
        });
        if (callBack != null) callBack.onEnterFullscreen(mUrl);
        return full;
    }

    private static ViewGroup findActivityContent(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
    }
}
