package com.tang.fx2023.tools;

import android.content.res.Resources;

/**
 * dp to px with the screen density, so callers need no Context.
 */
public final class DpUtil {

    private DpUtil() {
    }

    public static int dp2px(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
