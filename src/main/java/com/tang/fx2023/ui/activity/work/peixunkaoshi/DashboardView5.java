/*
 * Draws a score dial: a 240° track with an arc over it proportional to a score out of 150, and the
 * score followed by 分 in the centre. setCreditValueWithAnim clamps the score and runs a one-second
 * animator from 0 to it. Each update stores the value in creditValue and redraws, and animFinish
 * turns true once the target is reached; callers can read that through isAnimFinish.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 考试得分仪表盘：0~150 分的 240° 表盘，指针动画到得分
 */
public class DashboardView5 extends View {

    private static final int MAX = 150;
    /**
     * Angles run clockwise from 3 o'clock, so starting at 150° and sweeping 240° ends at 30°,
     * leaving a 120° gap at the bottom.
     */
    private static final float START_ANGLE = 150, SWEEP_ANGLE = 240;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The value currently drawn, which steps from 0 to the target during the animation.
     */
    private int creditValue;
    /**
     * True when no animation is running; set false at the start of each setCreditValueWithAnim.
     */
    private boolean animFinish = true;

    public DashboardView5(Context context) {
        this(context, null);
    }

    public DashboardView5(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.parseColor("#E5E5E5"));
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(stroke);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint.setColor(Color.parseColor("#FF6A4D"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Animates the dial from 0 to value; isAnimFinish() is false while it runs.
     */
    public void setCreditValueWithAnim(int value) {
        // Scores outside 0..150 are clamped, so 200 animates to 150 and -3 to 0.
        int target = Math.max(0, Math.min(MAX, value));
        animFinish = false;
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            // ofInt yields Integer values, so the cast unboxes the current step.
            creditValue = (int) animation.getAnimatedValue();
            invalidate();
            // The flag turns true only on the update that reaches the target value.
            if (creditValue == target) {
                animFinish = true;
            }
        });
        animator.start();
        // With a target of 0 there is nothing to animate, so the value and flag are set here
        // directly; isAnimFinish is then true right after the call.
        if (target == 0) {
            creditValue = 0;
            animFinish = true;
        }
    }

    public boolean isAnimFinish() {
        return animFinish;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = arcPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // SWEEP_ANGLE is a float, so the division is not truncated: a score of 75 sweeps
        // 240*75/150 = 120°.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * creditValue / MAX, false, valuePaint);
        // The text baseline sits at the vertical centre, so the digits appear just above the
        // middle.
        canvas.drawText(creditValue + "分", getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
