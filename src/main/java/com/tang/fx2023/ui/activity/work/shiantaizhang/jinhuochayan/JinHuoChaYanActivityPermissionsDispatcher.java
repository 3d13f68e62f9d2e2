/*
 * Gates opening the camera on storage, camera and audio permissions. If all are already held,
 * openWithPermissionCheck calls openCamera at once; otherwise it requests them under code 51. The
 * activity forwards the answer to onRequestPermissionsResult, which picks openCamera, askAgain or
 * openCameraWrong.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class JinHuoChaYanActivityPermissionsDispatcher {
    /**
     * Tags this request so onRequestPermissionsResult can recognise it; other request codes are
     * ignored.
     */
    private static final int REQUEST_OPENCAMERA = 51;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private JinHuoChaYanActivityPermissionsDispatcher() {

    }

    static void openCameraWithPermissionCheck(JinHuoChaYanActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(JinHuoChaYanActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                // Any permission that is still denied leads to askAgain when the system will no
                // longer show a rationale, and to openCameraWrong otherwise.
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
