/*
 * Runs FeiQiWuActivity.openCamera only once storage, camera and audio permissions are held. If any
 * is missing, it requests them with code 44 and routes the result to openCamera, askAgain or
 * openCameraWrong.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.feiqiwu;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FeiQiWuActivityPermissionsDispatcher {
    private static final int REQUEST_OPENCAMERA = 44;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private FeiQiWuActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(@NonNull FeiQiWuActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(@NonNull FeiQiWuActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                // Each requested permission must be granted. On a denial, askAgain runs when the
                // system will show no rationale, and openCameraWrong runs when it still will.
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
