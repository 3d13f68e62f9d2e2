package com.tang.fx2023.shop.utils;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Size conversions and the blurred header image of the shop screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * dp to px, rounded: 10dp at density 3 gives 30.
     */
    public static int dip2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp to px, rounded, following the user's font scale.
     */
    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Shows the image at uri ("res:///id" or a web address) blurred: it is loaded at a tenth of the
     * view's size and stretched back, which smears the detail away.
     */
    public static void getBlurFresco(Context context, SimpleDraweeView view, String uri) {
        Uri parsed = Uri.parse(uri);
        if ("res".equals(parsed.getScheme()) && parsed.getPath() != null) {
            Glide.with(context).load(Integer.parseInt(parsed.getPath().replace("/", ""))).sizeMultiplier(0.1f).into(view);
        } else {
            Glide.with(context).load(parsed).sizeMultiplier(0.1f).into(view);
        }
    }
}
