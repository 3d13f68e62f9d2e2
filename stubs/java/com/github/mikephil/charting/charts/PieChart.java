// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.PieChart): keeps the data it is given and
// draws it as a pie (slices in the data set's colours, value labels through its formatter).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Keeps the chart settings and, once data is set, draws each entry as a slice sized by its share
 * of the summed values, starting at the rotation angle, with optional value labels through the
 * data's formatter. Unlike MPAndroidChart, it draws no hole, centre text, legend or description,
 * shows nothing without data, and ignores the rotation and tap settings.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private PieData data;
    private float rotationAngle = 270f;
    private float transparentCircleRadius = 55f;
    private final float[] extraOffsets = new float[4];
    private boolean usePercentValues;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /**
     * Only redraws at once, ignoring the duration and easing, where MPAndroidChart animates the
     * slices in over the given time.
     */
    public void animateY(int durationMillis, Easing.EasingOption option) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry entry : entries) total += entry.getValue();
        if (total <= 0) return;
        float density = getResources().getDisplayMetrics().density;
        RectF box = new RectF(extraOffsets[0] * density, extraOffsets[1] * density,
                getWidth() - extraOffsets[2] * density, getHeight() - extraOffsets[3] * density);
        float size = Math.min(box.width(), box.height()) * 0.8f;
        RectF oval = new RectF(box.centerX() - size / 2, box.centerY() - size / 2, box.centerX() + size / 2, box.centerY() + size / 2);
        List<Integer> colors = set.getColors();
        float angle = rotationAngle;
        paint.setTextSize(data.getValueTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            float value = entries.get(i).getValue();
            float sweep = value / total * 360f;
            paint.setColor(colors.isEmpty() ? 0xff888888 : colors.get(i % colors.size()));
            canvas.drawArc(oval, angle, Math.max(sweep - set.getSliceSpace(), 0), true, paint);
            if (data.isDrawValues()) {
                double middle = Math.toRadians(angle + sweep / 2);
                float radius = size / 2 * (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? 1.15f : 0.7f);
                paint.setColor(data.getValueTextColor());
                float shown = usePercentValues ? value / total * 100f : value;
                canvas.drawText(data.getValueFormatter().getFormattedValue(shown),
                        oval.centerX() + (float) Math.cos(middle) * radius, oval.centerY() + (float) Math.sin(middle) * radius, paint);
            }
            angle += sweep;
        }
    }
}
