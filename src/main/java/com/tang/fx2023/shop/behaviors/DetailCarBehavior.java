/*
 * A CoordinatorLayout behavior that overrides nothing and so keeps the default Behavior responses.
 */
package com.tang.fx2023.shop.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 详情界面购物车行为类
 */
public class DetailCarBehavior extends CoordinatorLayout.Behavior<View> {
    public DetailCarBehavior() {
    }

    /**
     * CoordinatorLayout calls this constructor when the behavior is named in layout XML.
     */
    public DetailCarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
