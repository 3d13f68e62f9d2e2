/*
 * Draws a progress ring: a light grey full circle as the track and, over it, an arc that starts at
 * the top and sweeps clockwise by progress percent. setProgress animates the stored percent, and
 * each animation frame redraws the view. onSizeChanged fits the ring into the padded area and
 * rebuilds any gradient for onDraw to use.
 */
package com.tang.fx2023.tools;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A ring that fills clockwise from the top to progress percent, in one colour or a gradient of two
 * (both given as colour resources).
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Gradient start and end colours, or null while a single colour is used; they are kept so the
     * shader can be rebuilt whenever the bounds change.
     */
    private int[] colors;
    private float progress;
    private ValueAnimator animator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setStrokeWidth(stroke);
    }

    public void setProgColor(int colorRes) {
        // A shader overrides the paint colour, so it is cleared for the solid colour to show.
        progPaint.setShader(null);
        colors = null;
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setProgColor(int startColorRes, int endColorRes) {
        colors = new int[]{ContextCompat.getColor(getContext(), startColorRes),
                ContextCompat.getColor(getContext(), endColorRes)};
        // Before the first layout rect is still empty, so this gradient has no extent;
        // onSizeChanged builds it again with the real bounds.
        updateShader();
        invalidate();
    }

    /**
     * Moves to progress (0..100) over animTime ms.
     */
    public void setProgress(int progress, long animTime) {
        if (animator != null) {
            animator.cancel();
        }
        // The animation starts from the current value, so a cancelled one continues from where it
        // stopped. The target is clamped, e.g. 150 becomes 100.
        animator = ValueAnimator.ofFloat(this.progress, Math.max(0, Math.min(100, progress)));
        animator.setDuration(animTime);
        animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring is the largest square centred in the padded area, inset by half the stroke so
        // the stroke stays inside it. E.g. 200x100 px, no padding, 16 px stroke: size 100, left
        // 50, top 0, rect 58,8 to 142,92.
        float half = backPaint.getStrokeWidth() / 2;
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        rect.set(left + half, top + half, left + size - half, top + size - half);
        updateShader();
    }

    private void updateShader() {
        if (colors != null) {
            progPaint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.bottom,
                    colors, null, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // -90 degrees is twelve o'clock; progress 25 gives a 90 degree sweep that ends at three
        // o'clock.
        canvas.drawArc(rect, -90, 360 * progress / 100, false, progPaint);
    }
}
