/*
 * Guards the camera screen behind four runtime permissions. If all are held, openCamera runs at
 * once; otherwise the permissions are requested under code 29 and the activity passes the answer
 * back to onRequestPermissionsResult.
 */
package com.tang.fx2023.ui.activity.work.fangyi.chenjian;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ChenJianActivityPermissionsDispatcher {
    private static final int REQUEST_OPENCAMERA = 29;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private ChenJianActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(ChenJianActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    /**
     * openCamera runs only if every permission is granted. On a denial, askAgain runs when the
     * system would show no rationale, which leads the user to settings, and openCameraWrong runs
     * otherwise.
     */
    static void onRequestPermissionsResult(ChenJianActivity target, int requestCode, int[] grantResults) {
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
