/*
 * Gates opening the camera behind four runtime permissions for storage, camera and audio
 * recording. openCameraWithPermissionCheck calls the activity's openCamera at once when every
 * permission is already held; otherwise it asks the system under request code 70. The answer comes
 * back through onRequestPermissionsResult, which either opens the camera or picks one of two
 * denial handlers.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ShiPinTianJiaJiActivityPermissionsDispatcher {
    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private static final int REQUEST_OPENCAMERA = 70;

    private ShiPinTianJiaJiActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(ShiPinTianJiaJiActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
                ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);

        }
    }


    static void onRequestPermissionsResult(ShiPinTianJiaJiActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else {
                    // After a denial, askAgain runs when no permission in the set reports a
                    // rationale flag; if any one does, openCameraWrong runs instead.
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
