/*
 * Guards the camera action with runtime permissions for storage read/write, camera and audio. If
 * all are held, openCamera runs at once; otherwise it requests them under its own code and routes
 * the result back into the activity.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class DingQiXiaoXiActivityPermissionsDispatcher {
    /**
     * The result router matches on this request code; results with other codes are ignored.
     */
    private static final int REQUEST_OPENCAMERA = 41;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};


    private DingQiXiaoXiActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(DingQiXiaoXiActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    /**
     * If every permission was granted, the camera opens. If it was denied and no rationale is
     * offered, askAgain runs; otherwise openCameraWrong shows a toast.
     */
    static void onRequestPermissionsResult(DingQiXiaoXiActivity target, int requestCode, int[] grantResults) {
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
