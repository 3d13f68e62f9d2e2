/*
 * Calls openCamera on the activity once storage and camera permissions are held, and otherwise
 * requests them under request code 61. When the result comes back: if granted, it opens the
 * camera; if denied with no rationale to show, as after "don't ask again", it calls askAgain; if
 * denied with a rationale possible, it calls openCameraWrong.
 */
package com.tang.fx2023.ui.activity.work.shiMingGouYao;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Routes the camera action of ShiMingGouYaoActivity through a runtime permission check.
 */
final class ShiMingGouYaoActivityPermissionsDispatcher {
    /**
     * Request code that ties the permission result back to the camera action.
     */
    private static final int REQUEST_OPENCAMERA = 61;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    private ShiMingGouYaoActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(@NonNull ShiMingGouYaoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            // The answer arrives in the activity's onRequestPermissionsResult, which passes it to
            // the method below.
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(@NonNull ShiMingGouYaoActivity target, int requestCode, @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == REQUEST_OPENCAMERA) {
            // verifyPermissions requires every entry in grantResults to be granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.openCamera();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                target.askAgain();
            } else {
                target.openCameraWrong();
            }
        }
    }
}
