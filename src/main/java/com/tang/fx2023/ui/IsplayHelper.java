package com.tang.fx2023.ui;

import android.content.res.Resources;

/**
 * Display unit helpers.
 */
public final class IsplayHelper {

    private IsplayHelper() {
    }

    /**
     * Pixels to density-independent pixels of this display, rounded.
     */
    public static int pxToDp(int px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
