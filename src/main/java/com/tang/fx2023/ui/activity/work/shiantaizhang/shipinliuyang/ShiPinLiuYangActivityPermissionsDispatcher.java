/*
 * Runs the camera action only when storage read and write, camera and audio recording are all
 * held. Otherwise it requests them with code 69, and the activity's result callback routes back
 * here. On denial it calls askAgain when the system would no longer show a rationale, and
 * openCameraWrong when it would.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ShiPinLiuYangActivityPermissionsDispatcher {
    private static final int REQUEST_OPENCAMERA = 69;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private ShiPinLiuYangActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(ShiPinLiuYangActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(ShiPinLiuYangActivity target, int requestCode, int[] grantResults) {
        // Other request codes are ignored.
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else {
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
