/*
 * Guards openCamera() behind storage, camera and audio permissions. If all are granted it calls
 * openCamera() directly. Otherwise it requests them, and routes the answer to opening the camera,
 * to the settings prompt, or to a failure toast.
 */
package com.tang.fx2023.ui.activity.work.fangyi.canju;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CanJuXiaoDuActivityPermissionsDispatcher {
    private static final int REQUEST_OPENCAMERA = 24;

    /**
     * All four permissions must be granted before the camera is opened.
     */
    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private CanJuXiaoDuActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(CanJuXiaoDuActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {

            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    /**
     * 处理权限请求回调
     *
     * @param target       请求目标
     * @param requestCode  请求代码
     * @param grantResults 授权结果
     */
    static void onRequestPermissionsResult(CanJuXiaoDuActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                // Opens the camera only when every requested permission was granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else {
                    // When the system says no rationale should be shown, the user is sent to the
                    // settings prompt. Otherwise a failure toast is shown.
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
