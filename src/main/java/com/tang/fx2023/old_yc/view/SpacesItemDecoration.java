/*
 * RecyclerView decoration that adds the same bottom offset, in pixels, under every item, including
 * the last one.
 */
package com.tang.fx2023.old_yc.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space pixels below every row of a list.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, so top, left and right stay as passed in. A space of 0 adds no
        // gap.
        outRect.bottom = space;
    }
}
