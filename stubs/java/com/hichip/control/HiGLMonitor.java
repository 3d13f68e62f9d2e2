// Stand-in for the Hichip SDK (com.hichip.control.HiGLMonitor): the surface a camera's live view draws on.
package com.hichip.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class HiGLMonitor extends SurfaceView {
    public HiGLMonitor(Context context) {
        this(context, null);
    }

    public HiGLMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
