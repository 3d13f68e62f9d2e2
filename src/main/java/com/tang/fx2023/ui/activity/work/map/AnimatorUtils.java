/*
 * Static helpers that build property animations on a target object, set interpolator, duration and
 * optional start delay, and start them at once. ObjectAnimator finds each property by name, so the
 * target must expose a matching setter such as setRotation or setAlpha. The scale helpers take a
 * View because they also set its pivot first. Methods that return the animator or AnimatorSet let
 * callers cancel it or add listeners after it has started.
 */
package com.tang.fx2023.ui.activity.work.map;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * 动画工具类
 */
public class AnimatorUtils {

    /**
     * @param time 时间 颜色，亮度渐变动画 a，R,G,B 整形数字的范围是0——255
     */
    public static void gradient(Object target, int initialColor, int endColor,
                                long time) {
        // The int property backgroundColor maps to setBackgroundColor. ArgbEvaluator blends alpha,
        // red, green and blue separately, whereas plain int interpolation of the packed color
        // would pass through unrelated colors.
        ObjectAnimator toArgb = ObjectAnimator.ofInt(target, "backgroundColor", initialColor, endColor);
        // ARGB 颜色插值
        toArgb.setEvaluator(new ArgbEvaluator());
        // 设置减速插值器
        toArgb.setInterpolator(new DecelerateInterpolator(1.0f));
        // 开始动画
        toArgb.setDuration(time).start();
    }

    /**
     * 旋转动画
     * duration   持续时间
     * degree 旋转角度
     */
    public static void DD(Object target, float initialDegree, float degree) {
        // Fixed 300 ms decelerating turn from initialDegree to degree; no handle is returned.
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, "rotation", initialDegree, degree);
        // 设置减速插值器
        anim.setInterpolator(new DecelerateInterpolator(1.0f));
        // 开始动画
        anim.setDuration(300).start();
    }

    /**
     * 旋转动画
     * duration   持续时间
     * degree 旋转角度
     */
    public static ObjectAnimator rotate(Object target, float initialDegree, float degree,
                                        long time) {
        // Linear interpolation keeps angular speed constant for the whole duration.
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, "rotation", initialDegree, degree);
        // 设置匀速插值器
        anim.setInterpolator(new LinearInterpolator());
        // 开始动画
        anim.setDuration(time).start();
        return anim;
    }

    /**
     * 不断旋转的动画
     */
    public static void rotate(Object target) {
        // One full turn every 1500 ms, repeated forever; nothing is returned, so this method
        // leaves the caller no reference for stopping it.
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, "rotation", 0.0F, 360.0F);
        // 设置匀速插值器
        anim.setInterpolator(new LinearInterpolator());
        // 开始动画
        anim.setDuration(1500).setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
    }

    /**
     * 位移动画
     * initialX       起点X坐标
     * initialY       起点Y坐标
     * x      终点X坐标
     * y      终点Y坐标
     * duration   持续时间
     */
    public static AnimatorSet translate(Object target, float initialX, float x,
                                        float initialY, float y, int duration) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.setInterpolator(new DecelerateInterpolator(1.0f));
        animSet.setDuration(duration);
        // x and y run in parallel under the set's duration and decelerating interpolator, so both
        // progress by the same fraction and the target moves in a straight line.
        animSet.playTogether(
                ObjectAnimator.ofFloat(target, "x", initialX, x),
                ObjectAnimator.ofFloat(target, "y", initialY, y)
        );
        animSet.start();
        return animSet;
    }

    /**
     * 位移动画
     * initialX       起点X坐标
     * initialY       起点Y坐标
     * x      终点X坐标
     * y      终点Y坐标
     * duration   持续时间
     */
    public static AnimatorSet translate(Object target, float initialX, float x,
                                        float initialY, float y, int duration, long startDelay) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.setInterpolator(new DecelerateInterpolator(1.0f));
        animSet.setDuration(duration);
        animSet.playTogether(
                ObjectAnimator.ofFloat(target, "x", initialX, x),
                ObjectAnimator.ofFloat(target, "y", initialY, y)
        );
        // The delay is applied before start, so the movement begins startDelay ms after the call.
        animSet.setStartDelay(startDelay);
        animSet.start();
        return animSet;
    }

    /**
     * 缩放动画
     * sacleX     X方向缩放比例
     * sacleY     Y方向缩放比例
     * duration   持续时间
     */
    public static AnimatorSet scale(View v, float initialSacleX, float sacleX,
                                    float initialSacleY, float sacleY, int duration) {
        // Passes -1 for both pivots, meaning the view's center, and no start delay.
        return scale(v, initialSacleX, sacleX, initialSacleY, sacleY, -1, -1, 0, duration);
    }

    /**
     * 缩放动画
     * sacleX     X方向缩放比例
     * sacleY     Y方向缩放比例
     * duration   持续时间
     */
    public static AnimatorSet scale(View v, float initialSacleX, float sacleX,
                                    float initialSacleY, float sacleY, float pivotX, float pivotY, int duration) {
        return scale(v, initialSacleX, sacleX, initialSacleY, sacleY, pivotX, pivotY, 0, duration);
    }

    /**
     * 缩放动画，pivotX/pivotY 为 -1 时以中心为缩放点
     */
    public static AnimatorSet scale(View v, float initialSacleX, float sacleX,
                                    float initialSacleY, float sacleY, float pivotX, float pivotY, int startDelay, int duration) {
        // -1 is the sentinel for centering, so an exact pivot of -1 px cannot be requested.
        // Example: a 200 px wide view with pivotX -1 scales about x = 100. Before layout
        // getWidth() returns 0, so the centered pivot falls at 0.
        if (pivotX != -1) {
            v.setPivotX(pivotX);
        } else {
            v.setPivotX(v.getWidth() * .5f);
        }
        if (pivotY != -1) {
            v.setPivotY(pivotY);
        } else {
            v.setPivotY(v.getHeight() * .5f);
        }
        AnimatorSet animSet = new AnimatorSet();
        animSet.setInterpolator(new DecelerateInterpolator(1.0f));
        animSet.setDuration(duration);
        animSet.playTogether(
                ObjectAnimator.ofFloat(v, "scaleX", initialSacleX, sacleX),
                ObjectAnimator.ofFloat(v, "scaleY", initialSacleY, sacleY)
        );
        animSet.setStartDelay(startDelay);
        animSet.start();
        return animSet;
    }


    /**
     * 透明度动画
     * initialAlpha   起始透明度
     * alpha      变化后的透明度
     * duration   持续时间
     */
    public static ObjectAnimator alpha(Object target, float initialAlpha, float alpha,
                                       int duration) {
        // Returned so callers can cancel the fade or listen for its end.
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, "alpha", initialAlpha, alpha);
        // 设置减速插值器
        anim.setInterpolator(new DecelerateInterpolator(1.0f));
        // 开始动画
        anim.setDuration(duration).start();
        return anim;
    }

    /**
     * 透明度动画
     * initialAlpha   起始透明度
     * alpha      变化后的透明度
     * duration   持续时间
     */
    public static ObjectAnimator alpha(Object target, float initialAlpha, float alpha,
                                       int duration, int startDelay) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, "alpha", initialAlpha, alpha);
        // 设置减速插值器
        anim.setInterpolator(new DecelerateInterpolator(1.0f));
        // 开始动画
        anim.setDuration(duration).setStartDelay(startDelay);
        anim.start();
        return anim;
    }
}
