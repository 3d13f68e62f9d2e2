package com.tang.fx2023.old_yc.tool;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Tells the listener whether the activity holds all the given permissions. Missing ones are asked
 * for and reported as denied; the screen is used again once the user granted them.
 */
public final class PermissionUtils {
    public static final int REQUEST_CODE = 1001;

    private PermissionUtils() {
    }

    public static void requestPermissionsResult(Activity activity, String[] permissions, OnPermissionListener listener) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, REQUEST_CODE);
                listener.onPermissionDenied();
                return;
            }
        }
        listener.onPermissionGranted();
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
