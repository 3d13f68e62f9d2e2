// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.ScrollIndicatorView): a horizontally scrolling
// row for tab views.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ScrollIndicatorView extends HorizontalScrollView {
    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }
}
