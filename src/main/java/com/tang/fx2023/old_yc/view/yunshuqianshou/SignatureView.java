/*
 * Draws touch strokes into an offscreen white ARGB bitmap, which onDraw then copies to the screen.
 * A down event only records the start point. Each move or up joins the previous point to the new
 * one through drawSegment, which sets isSign, and an up ends the stroke. getSignatureBitmap
 * returns the live bitmap: further strokes draw into it until clear or a resize puts a new bitmap
 * in its place.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: the finger draws smooth strokes (each move is one Bezier segment) on a white
 * bitmap. isSign tells whether anything was drawn; clear wipes the pad.
 */
public class SignatureView extends View {
    /**
     * A black, round-capped 6 px stroke. Anti-aliasing smooths the many short lines each segment
     * is split into.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap signatureBitmap;
    private Canvas signatureCanvas;
    /**
     * Null outside a stroke. It is set on down, advanced on each move and cleared on up.
     */
    private TimedPoint lastPoint;
    private boolean isSign;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // createBitmap rejects a zero size, so a zero width or height keeps the old bitmap.
        if (w > 0 && h > 0) {
            Bitmap old = signatureBitmap;
            newBitmap(w, h);
            if (old != null) {
                // The old drawing keeps its pixel size at the top-left corner: shrinking the view
                // crops it, and growing it leaves the new area white.
                signatureCanvas.drawBitmap(old, 0, 0, null);
            }
        }
    }

    private void newBitmap(int w, int h) {
        signatureBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        signatureCanvas = new Canvas(signatureBitmap);
        signatureCanvas.drawColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TimedPoint point = new TimedPoint(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastPoint = point;
                // Returning true on down is what makes the view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // With no start point, for example after clear in mid-stroke, this event only
                // becomes the new start point.
                if (lastPoint != null) {
                    drawSegment(lastPoint, point);
                }
                lastPoint = event.getAction() == MotionEvent.ACTION_UP ? null : point;
                invalidate();
                return true;
            default:
                // Other actions, such as cancel, return false and leave lastPoint unchanged.
                return false;
        }
    }

    private void drawSegment(TimedPoint start, TimedPoint end) {
        // A touch can come before onSizeChanged has made a bitmap. Math.max(..., 1) keeps the size
        // above zero.
        if (signatureCanvas == null) {
            newBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1));
        }
        // The control points lie at one third and two thirds of the straight line from start to
        // end. For example, (0,0) to (30,0) gives (10,0) and (20,0).
        TimedPoint c1 = new TimedPoint(start.x + (end.x - start.x) / 3, start.y + (end.y - start.y) / 3);
        TimedPoint c2 = new TimedPoint(start.x + 2 * (end.x - start.x) / 3, start.y + 2 * (end.y - start.y) / 3);
        Bezier curve = new Bezier(start, c1, c2, end);
        // The curve length is truncated to an int, with a minimum of 1. A length of 30.7 gives 30
        // steps, and any length under 1 gives 1 step.
        int steps = Math.max(1, (int) curve.length());
        float px = start.x;
        float py = start.y;
        for (int i = 1; i <= steps; i++) {
            // t runs from 1/steps up to 1, and each line starts where the previous one ended, so
            // the pieces join at start and end without gaps.
            float t = (float) i / steps;
            float x = (float) curve.point(t, start.x, c1.x, c2.x, end.x);
            float y = (float) curve.point(t, start.y, c1.y, c2.y, end.y);
            signatureCanvas.drawLine(px, py, x, y, paint);
            px = x;
            py = y;
        }
        isSign = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first size change there is no bitmap, so only the background is drawn.
        if (signatureBitmap != null) {
            canvas.drawBitmap(signatureBitmap, 0, 0, null);
        }
    }

    public void clear() {
        if (signatureBitmap != null) {
            // A fresh white bitmap of the same size replaces the drawing. A bitmap fetched earlier
            // from getSignatureBitmap keeps its strokes.
            newBitmap(signatureBitmap.getWidth(), signatureBitmap.getHeight());
        }
        lastPoint = null;
        isSign = false;
        invalidate();
    }

    public boolean isSign() {
        return isSign;
    }

    public Bitmap getSignatureBitmap() {
        // Called before layout, this builds a bitmap from the current size or 1 by 1, so callers
        // always get a bitmap. Use isSign to know whether it holds a stroke.
        if (signatureBitmap == null) {
            newBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1));
        }
        return signatureBitmap;
    }
}
