/*
 * A RelativeLayout whose height is measured against the width spec as well, so the box it gives
 * its children is sized by the width constraint alone.
 */
package com.tang.fx2023.liveroom.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

	public SquareLayout(Context context) {
		super(context);
	}

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Use the width spec for both dimensions to keep the layout square
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
