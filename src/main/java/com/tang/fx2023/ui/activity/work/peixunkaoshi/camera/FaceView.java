/*
 * Draws face rectangles as green outlines; setFaces replaces the whole set and redraws.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Vector;

/**
 * Draws the face rectangles the camera2 face detection reports over the preview.
 */
public class FaceView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Vector is synchronized per call, and setFaces clears and refills it before each redraw.
     */
    private final Vector<RectF> faces = new Vector<>();

    public FaceView(Context context) {
        this(context, null);
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.GREEN);
    }

    public void setFaces(Vector<RectF> rects) {
        // Cleared before refilling, so each call replaces the previous boxes rather than adding to
        // them; null leaves no boxes.
        faces.clear();
        if (rects != null) {
            // Copies the rectangle references into this view's own vector, so the caller can reuse
            // its vector.
            faces.addAll(rects);
        }
        // invalidate must be called on the UI thread, unlike postInvalidate.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RectF rect : faces) {
            canvas.drawRect(rect, paint);
        }
    }
}
