// Stand-in for the Hichip SDK (com.hichip.control.HiGLMonitor): the surface a camera's live view draws on; it
// shows the picture its HiCamera paints, scaled to the view.
package com.hichip.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class HiGLMonitor extends SurfaceView {
    private volatile Bitmap picture;

    public HiGLMonitor(Context context) {
        this(context, null);
    }

    public HiGLMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    void show(Bitmap bitmap) {
        picture = bitmap;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap shown = picture;
        if (shown != null) canvas.drawBitmap(shown, null, new Rect(0, 0, getWidth(), getHeight()), null);
    }
}
