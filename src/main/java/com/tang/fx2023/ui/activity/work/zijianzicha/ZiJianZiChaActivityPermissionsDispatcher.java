/*
 * Guards the camera with four runtime permissions: storage read and write, camera and audio
 * recording. If all are already granted, openCamera runs at once; otherwise they are requested
 * with code 99. The activity forwards the result, which leads to openCamera when everything is
 * granted, askAgain when the system won't show a rationale again, or openCameraWrong otherwise.
 */
package com.tang.fx2023.ui.activity.work.zijianzicha;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ZiJianZiChaActivityPermissionsDispatcher {

    private static final int REQUEST_OPENCAMERA = 99;

    private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private ZiJianZiChaActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(ZiJianZiChaActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(ZiJianZiChaActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                // verifyPermissions is true only when every requested permission was granted.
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
