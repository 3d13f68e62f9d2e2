/*
 * Gates openCamera behind four runtime permissions. openCameraWithPermissionCheck runs openCamera
 * at once when all of them are held, and otherwise asks the system under request code 66; the
 * activity forwards the answer to onRequestPermissionsResult, which picks openCamera, askAgain or
 * openCameraWrong.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shicailaiyuan;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ShiCaiLaiYuanActivityPermissionsDispatcher {
    private static final int REQUEST_OPENCAMERA = 66;

    /**
     * All four must be granted before openCamera runs; one missing permission triggers a request
     * for the whole set.
     */
    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private ShiCaiLaiYuanActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(@NonNull ShiCaiLaiYuanActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }


    static void onRequestPermissionsResult(@NonNull ShiCaiLaiYuanActivity target, int requestCode,
                                           @NonNull int[] grantResults) {
        // Results for other request codes are ignored here.
        if (requestCode == REQUEST_OPENCAMERA) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.openCamera();
            } else {
                // When the system would show no rationale, askAgain points the user to settings;
                // otherwise openCameraWrong just shows a toast.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                    target.askAgain();
                } else {
                    target.openCameraWrong();
                }
            }
        }
    }
}
