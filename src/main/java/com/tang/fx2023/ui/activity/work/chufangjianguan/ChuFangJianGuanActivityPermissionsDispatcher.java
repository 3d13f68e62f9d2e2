/*
 * Opens the camera only when four runtime permissions are held: storage read and write, camera and
 * audio. openCameraWithPermissionCheck opens it at once if they are already held, or else requests
 * them. The activity forwards the answer to onRequestPermissionsResult, which opens the camera
 * when all are granted, calls askAgain when no rationale can be shown, and calls openCameraWrong
 * otherwise.
 */
package com.tang.fx2023.ui.activity.work.chufangjianguan;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ChuFangJianGuanActivityPermissionsDispatcher {
    /**
     * Request code matched when the answer comes back; results for any other code are ignored.
     */
    private static final int REQUEST_OPENCAMERA = 32;
    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private ChuFangJianGuanActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(@NonNull ChuFangJianGuanActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(@NonNull ChuFangJianGuanActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                    target.askAgain();
                } else {
                    target.openCameraWrong();
                }
                break;
            default:
                break;
        }
    }
}
