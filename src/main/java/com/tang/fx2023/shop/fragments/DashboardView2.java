/*
 * Draws a gray 240-degree track starting at 150 degrees, a colored arc over it whose sweep is
 * proportional to creditValue, and the number centered in the view. setCreditValueWithAnim clamps
 * the value and animates creditValue from 0 up to it over one second. Each animation frame calls
 * invalidate, so onDraw repaints with the new value.
 */
package com.tang.fx2023.shop.fragments;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Credit gauge of the qualification tab: an arc from 0 to 100 filled up to the shop's score, with
 * the score in the middle. setCreditValueWithAnim runs the fill from 0 to the value.
 */
public class DashboardView2 extends View {

    private static final int MAX = 100;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int creditValue;

    public DashboardView2(Context context) {
        this(context, null);
    }

    public DashboardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * density);
        textPaint.setColor(Color.parseColor("#FF6B3A"));
    }

    public int getCreditValue() {
        return creditValue;
    }

    /**
     * Values are kept within 0..100.
     */
    public void setCreditValueWithAnim(int value) {
        // Clamps into 0..MAX: 150 becomes 100 and -5 becomes 0.
        int target = Math.max(0, Math.min(MAX, value));
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            creditValue = (int) a.getAnimatedValue();
            invalidate();
        });
        creditValue = target;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        // The oval is inset by the stroke width on every side, so the thick arc is not clipped at
        // the view's edges.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        arcPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 150, 240, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#FF6B3A"));
        // The sweep is 240 degrees scaled by the score: 50 gives 120 degrees and 100 fills the
        // whole track.
        canvas.drawArc(oval, 150, 240f * creditValue / MAX, false, arcPaint);
        canvas.drawText(String.valueOf(creditValue), getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
