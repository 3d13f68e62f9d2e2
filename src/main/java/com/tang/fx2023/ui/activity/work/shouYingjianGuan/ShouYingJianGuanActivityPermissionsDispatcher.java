/*
 * Runs ShouYingJianGuanActivity's camera and image actions only once their permissions are
 * granted. Each WithPermissionCheck method calls the action directly if every listed permission is
 * held; otherwise it requests them under its own request code. onRequestPermissionsResult matches
 * that code to pick which action runs after the user answers, so the activity has to forward its
 * result callback here.
 */
package com.tang.fx2023.ui.activity.work.shouYingjianGuan;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ShouYingJianGuanActivityPermissionsDispatcher {
    /**
     * The two request codes have to differ, since the result handler tells the requests apart only
     * by this number.
     */
    private static final int REQUEST_ADDIDEABACKIMAGE = 71;

    private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private static final int REQUEST_OPENCAMERA = 72;

    /**
     * Same set as the image action plus RECORD_AUDIO, and all four must be granted before
     * openCamera runs.
     */
    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private ShouYingJianGuanActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(@NonNull ShouYingJianGuanActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void addIdeaBackImageWithPermissionCheck(@NonNull ShouYingJianGuanActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
            target.addIdeaBackImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
        }
    }

    static void onRequestPermissionsResult(@NonNull ShouYingJianGuanActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDIDEABACKIMAGE:
                // A denial of the image request does nothing further.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.addIdeaBackImage();
                }
                break;
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                    target.askAgain();
                } else {
                    target.openCameraWrong();
                }
                break;
            // Result codes from any other request are ignored here.
            default:
                break;
        }
    }
}
