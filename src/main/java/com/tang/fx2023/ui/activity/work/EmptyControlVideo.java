/*
 * Video player view based on StandardGSYVideoPlayer with its touch controls turned off. A double
 * tap does nothing, and a drag on the surface can no longer seek, change volume or change
 * brightness. It inflates its own layout in place of the standard one.
 */
package com.tang.fx2023.ui.activity.work;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tang.fx2023.R;

public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //重写双击事件
    @Override
    protected void touchDoubleUp(MotionEvent e) {

    }

    /**
     * The superclass runs first and may set the three flags from the drag distances. Clearing them
     * afterwards leaves all three gestures off, whatever the drag was.
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }
}
