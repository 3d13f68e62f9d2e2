/*
 * ViewGroup that turns a list of labels into TextViews and places them left to right, starting a
 * new row when the next label would overflow the width. onMeasure and onLayout apply the same wrap
 * rule and the same gap, so the measured height matches where the children end up. Clicks go to
 * the listener together with the label's data and its list position.
 */
package com.tang.fx2023.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tang.fx2023.model.LabelData;

import java.util.List;

/**
 * Shows labels (search history) as clickable texts that wrap onto new rows.
 */
public class LabelsView extends ViewGroup {
    /**
     * Space between labels in a row and between rows, 8dp.
     */
    private final int gap;
    private OnLabelClickListener onLabelClickListener;

    public interface OnLabelClickListener {
        void onLabelClick(View label, LabelData data, int position);
    }

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = DpUtil.dp2px(8);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void setLabels(List<LabelData> labels) {
        // Old labels are removed, so each call replaces the whole list.
        removeAllViews();
        int padding = DpUtil.dp2px(6);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final LabelData data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setText(data.getName());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(Color.parseColor("#666666"));
            label.setBackgroundColor(Color.parseColor("#F2F2F2"));
            label.setPadding(padding * 2, padding, padding * 2, padding);
            // The listener is read at click time, so it may be set before or after setLabels.
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(v, data, position);
                }
            });
            addView(label);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, every label stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int width = child.getMeasuredWidth();
            // A row breaks only when it already holds a label, so a label wider than maxWidth
            // still gets a row of its own. E.g. maxWidth 300, gap 16, widths 120, 120, 100: the
            // row reaches 256, and 256 + 16 + 100 = 372 exceeds 300, so the third label starts row
            // two.
            if (lineWidth > 0 && lineWidth + gap + width > maxWidth) {
                height += lineHeight + gap;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? gap : 0) + width;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the last row, which the loop never closes; zero labels give a height of 0.
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            // x equals paddingLeft plus the row width plus one gap, so this is the same test as in
            // onMeasure, and rows break at the same labels.
            if (x > getPaddingLeft() && x + width > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + width, y + child.getMeasuredHeight());
            x += width + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
