/*
 * Draws a ring-shaped progress indicator. A full track circle is drawn first, and a rounded arc
 * over it sweeps in proportion to percentage. setPercentage clamps the value and asks for a
 * redraw. onDraw lays both arcs in one oval inset by half the stroke, so the ring fills the view
 * without being clipped at its edges.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度（培训学习进度）
 */
public class CirclePercentView extends View {

    /**
     * Draws the full track circle under the progress arc.
     */
    protected final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF oval = new RectF();
    /**
     * 0..100
     */
    protected float percentage;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both paints share this 6 dp stroke, so the arc lies exactly on the track; at density 2
        // it is 12 px.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#3C8CFF"));
    }

    public void setPercentage(float percentage) {
        // Clamped to 0..100, so 130 draws a full ring and -5 an empty one.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = backPaint.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the line inside the view: a 12 px stroke in a 100x100
        // view gives the oval (6,6,94,94).
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // -90° is the top of the circle and the sweep runs clockwise, so percentage 25 draws a 90°
        // arc from 12 to 3 o'clock.
        canvas.drawArc(oval, -90, 360 * percentage / 100, false, arcPaint);
    }
}
