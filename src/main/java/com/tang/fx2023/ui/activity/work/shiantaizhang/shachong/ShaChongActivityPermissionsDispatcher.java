/*
 * Opens the camera only when the activity holds storage, camera and audio permissions.
 * openCameraWithPermissionCheck calls openCamera at once if all four are granted; otherwise it
 * requests them under code 65. onRequestPermissionsResult then calls openCamera if all were
 * granted, askAgain if none may be shown a rationale, or openCameraWrong otherwise. Any other
 * request code is ignored.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shachong;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ShaChongActivityPermissionsDispatcher {
    private static final int REQUEST_OPENCAMERA = 65;

    private static final String[] PERMISSION_OPENCAMERA = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO"
    };

    private ShaChongActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(ShaChongActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(ShaChongActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else {
                    // No rationale after a denial suggests further requests will not prompt, so
                    // the user is pointed to settings.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                        target.askAgain();
                    } else {
                        target.openCameraWrong();
                    }
                }
                break;
            default:
                break;
        }
    }
}
