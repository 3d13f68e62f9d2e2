/*
 * Adds the rounded percentage, as text in the centre, to the progress ring; it is drawn after the
 * rings so it sits on top.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * 环形得分（答题卡），圆环中间写出百分比
 */
public class CirclePercentView2 extends CirclePercentView {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePercentView2(Context context) {
        this(context, null);
    }

    public CirclePercentView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size uses scaledDensity, so it follows the user's font-size setting, unlike the
        // ring stroke.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down by half the text height and centres the glyphs vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // Math.round shows 42.6 as "43%".
        canvas.drawText(Math.round(percentage) + "%", getWidth() / 2f, y, textPaint);
    }
}
