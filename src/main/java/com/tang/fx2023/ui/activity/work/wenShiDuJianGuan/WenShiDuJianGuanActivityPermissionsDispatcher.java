/*
 * Gates openCamera behind the storage, camera and audio permissions. openCameraWithPermissionCheck
 * runs it at once when all four are held, and otherwise requests them under code 86. The activity
 * hands the result back through onRequestPermissionsResult, which opens the camera if all are
 * granted and otherwise calls askAgain or openCameraWrong.
 */
package com.tang.fx2023.ui.activity.work.wenShiDuJianGuan;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WenShiDuJianGuanActivityPermissionsDispatcher {
    private static final int REQUEST_OPENCAMERA = 86;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private WenShiDuJianGuanActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(WenShiDuJianGuanActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(WenShiDuJianGuanActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else {
                    // After a denial, no rationale means the system will not prompt again, so the
                    // user is sent toward settings.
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
