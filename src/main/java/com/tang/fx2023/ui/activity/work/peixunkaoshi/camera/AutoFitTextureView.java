/*
 * Keeps the TextureView at a chosen width-to-height ratio so the camera preview is not stretched.
 * setAspectRatio stores the ratio and requests layout, and onMeasure then fits the largest box of
 * that ratio inside the space offered.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

//TextureView自定义大小，修复TextureView 拉伸变形问题
public class AutoFitTextureView extends TextureView {
    /**
     * 当比例值尚未通过调用方法设置时用作初始比率
     */
    private int mRatioWidth = 0;
    private  int mRatioHeight = 0;
    public AutoFitTextureView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }
    public  AutoFitTextureView(Context context){
        this(context, (AttributeSet)null);
    }
    public  AutoFitTextureView(Context context ,AttributeSet attrs){
        this(context, attrs, 0);
    }
    /**
     * 设置该视图的宽高比。视图的大小将根据控件计算 在传递的纵横比中
     * @param width 宽
     * @param height 高
     */
    public void setAspectRatio(int width, int height){
        // Zero is allowed and turns the ratio off, so onMeasure uses the full offered size.
        if (width < 0 || height < 0) {
            throw  new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }
    @Override
    protected void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        int targetWidth = MeasureSpec.getSize(width);
        int targetHeight = MeasureSpec.getSize(height);
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(targetWidth, targetHeight);
        }else {
            // Picks the limiting side. With ratio 4:3 and 1080x1920 offered, 1920*4/3=2560 exceeds
            // 1080, so the size becomes 1080x810; integer division truncates.
            if (targetWidth < targetHeight * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(targetWidth,
                        targetWidth * mRatioHeight / mRatioWidth);
            }else{
                setMeasuredDimension(
                        targetHeight * mRatioWidth / mRatioHeight,
                        targetHeight);
            }
        }
    }
}
