/*
 * Scales each ViewPager page by its distance from the centered position: 1.0 at the center,
 * falling linearly to 0.9 at one page away and staying there beyond.
 */
package com.tang.fx2023.ui.activity.work.map;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager动画效果设置
 */
public class LoopTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            position = -1.0f;
        } else if (position > 1) {
            position = 1.0f;
        }
        //缩放值,最小为0.9
        float tempScale = position < 0 ? 1 + position : 1 - position;
        float slope = (1 - MIN_SCALE) / 1;
        float scaleValue = MIN_SCALE + tempScale * slope;
        //X轴缩放
        page.setScaleX(scaleValue);
        //Y轴缩放
        page.setScaleY(scaleValue);
    }


}
