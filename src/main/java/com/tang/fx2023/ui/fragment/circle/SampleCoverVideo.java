/*
 * Adds nothing to StandardGSYVideoPlayer; its three constructors only pass their arguments up, so
 * it can be created in code or from XML.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 圈子列表里的视频播放器：标准播放器，列表行和评论里的视频都用它，全屏时切到当前播放器。
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /**
     * fullFlag goes to the parent unchanged.
     */
    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout.
     */
    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
