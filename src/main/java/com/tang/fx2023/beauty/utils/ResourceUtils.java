package com.tang.fx2023.beauty.utils;

import android.content.res.Resources;

import com.tang.fx2023.YCApp;

/**
 * The app's resources, reachable where no Context is at hand.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static Resources getResources() {
        return YCApp.getApplication().getResources();
    }
}
