/*
 * RecyclerView decoration that leaves a one-pixel gap under each item and paints divider_gray
 * lines between the visible rows. getItemOffsets reserves the space and onDraw fills it, so the
 * two must agree on dividerHeight.
 */
package com.tang.fx2023.shop.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Measured in pixels, not dp.
     */
    private int dividerHeight = 1;
    private Paint dividerPaint = new Paint();

    public SimpleDividerDecoration(Context context) {
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.divider_gray));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Space is reserved below every item, including the last one.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Lines span the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Stopping before the last child leaves no line under the final visible row: five visible
        // children get four lines.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            int top = view.getBottom();
            int bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
