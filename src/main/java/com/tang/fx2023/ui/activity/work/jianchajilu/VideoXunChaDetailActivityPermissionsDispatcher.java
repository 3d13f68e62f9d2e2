/*
 * Gates the camera screen of VideoXunChaDetailActivity behind four runtime permissions.
 * openCameraWithPermissionCheck opens the camera at once when all four are held, and otherwise
 * asks the system under request code 85. The activity forwards its onRequestPermissionsResult
 * here, and the answer is routed to openCamera, askAgain or openCameraWrong.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class VideoXunChaDetailActivityPermissionsDispatcher {
    private static final int REQUEST_OPENCAMERA = 85;

    private static final String[] PERMISSION_OPENCAMERA = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private VideoXunChaDetailActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(@NonNull VideoXunChaDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(@NonNull VideoXunChaDetailActivity target, int requestCode, @NonNull int[] grantResults) {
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
