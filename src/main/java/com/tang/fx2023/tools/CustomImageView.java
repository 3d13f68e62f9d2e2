package com.tang.fx2023.tools;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Sizes a view to a height/width ratio: across the screen less the side margins, or across the
 * view's own width.
 */
public class CustomImageView {

    private static final CustomImageView INSTANCE = new CustomImageView();

    public static CustomImageView getInstance() {
        return INSTANCE;
    }

    /**
     * width = screen width - left - right (px), height = width * ratio.
     */
    public void customView(Context context, View view, int left, int right, double ratio) {
        int width = context.getResources().getDisplayMetrics().widthPixels - left - right;
        setSize(view, width, (int) (width * ratio));
    }

    /**
     * Keeps the view's width (the screen width before it is laid out), height = width * ratio.
     */
    public void customView(Context context, ImageView view, double ratio) {
        int width = view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        setSize(view, width, (int) (width * ratio));
    }

    private void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
