/*
 * Tab title for a pager indicator whose text size and weight follow selection. Each title starts
 * at normalSize sp in the normal typeface; the selected one switches to selectedSize sp and bold,
 * and deselection restores both.
 */
package com.tang.fx2023.tools;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title: the selected tab is bold and may be larger (text sizes in sp).
 */
public class HomeTitleView extends SimplePagerTitleView {
    private final int normalSize;
    private final int selectedSize;

    /**
     * Defaults: 14 sp normal, 16 sp selected.
     */
    public HomeTitleView(Context context) {
        this(context, 14, 16);
    }

    public HomeTitleView(Context context, int normalSize, int selectedSize) {
        super(context);
        this.normalSize = normalSize;
        this.selectedSize = selectedSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // super runs first so the base class's selection handling is kept, and size and typeface
        // are then applied on top of it.
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
        setTypeface(Typeface.DEFAULT);
    }
}
