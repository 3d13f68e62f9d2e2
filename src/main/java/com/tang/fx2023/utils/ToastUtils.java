package com.tang.fx2023.utils;

import com.tang.fx2023.control.CustomToast;

/**
 * Short toast through the app's single-toast CustomToast.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String msg) {
        CustomToast.showToast(msg);
    }
}
