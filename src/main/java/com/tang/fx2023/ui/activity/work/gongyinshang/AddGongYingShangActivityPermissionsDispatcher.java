/*
 * Gates two actions of AddGongYingShangActivity behind the same three runtime permissions: storage
 * read, storage write and camera. Each WithPermissionCheck method runs its action at once if every
 * permission is already held. Otherwise it asks the system for the permissions, using a request
 * code that names the action. The activity must forward its permission result callback to
 * onRequestPermissionsResult here. That method matches the code back to the action and then runs
 * it, calls askAgain, or calls the failure handler.
 */
package com.tang.fx2023.ui.activity.work.gongyinshang;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AddGongYingShangActivityPermissionsDispatcher {
    private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    /**
     * Request codes 2 and 3 must stay distinct so the result callback can tell which action asked.
     * Any other code reaches the default branch and is ignored.
     */
    private static final int REQUEST_ADDIDEABACKIMAGE = 2;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    private static final int REQUEST_OPENCAMERA = 3;


    private AddGongYingShangActivityPermissionsDispatcher() {
    }

    static void addIdeaBackImageWithPermissionCheck(AddGongYingShangActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
            target.addIdeaBackImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
        }
    }

    static void openCameraWithPermissionCheck(AddGongYingShangActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(AddGongYingShangActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDIDEABACKIMAGE:
                // verifyPermissions needs every entry in grantResults to be granted. On denial, a
                // false rationale check (as after the user chose not to be asked again) routes to
                // askAgain. If a rationale can still be shown, the failure handler runs instead.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.addIdeaBackImage();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDIDEABACKIMAGE)) {
                    target.askAgain();
                } else {
                    target.addIdeaBackImageWrong();
                }
                break;
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                    target.askAgain();
                } else {
                    target.addIdeaBackImageWrong();
                }
                break;
            default:
                break;
        }
    }
}
