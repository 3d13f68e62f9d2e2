/*
 * Gates two actions of SpecialAddStaffActivity, addIdeaBackImage and openCamera, behind the
 * storage and camera permissions. Each WithPermissionCheck method runs its action at once if all
 * three permissions are held, and otherwise asks the system for them under its own request code.
 * onRequestPermissionsResult then uses that code to route the user's answer. It only runs if the
 * activity passes its own permission callback on to it.
 */
package com.tang.fx2023.ui.activity.work.staff;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SpecialAddStaffActivityPermissionsDispatcher {

    /**
     * The two codes must differ so that the result callback can tell which action made the
     * request.
     */
    private static final int REQUEST_ADDIDEABACKIMAGE = 73;

    private static final int REQUEST_OPENCAMERA = 74;

    private static final String[] PERMISSION_ADDIDEABACKIMAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private static final String[] PERMISSION_OPENCAMERA = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private SpecialAddStaffActivityPermissionsDispatcher() {
    }

    /**
     * When a permission is missing, the action is not run now. It runs later from
     * onRequestPermissionsResult, and only if the user grants all three.
     */
    static void addIdeaBackImageWithPermissionCheck(@NonNull SpecialAddStaffActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
            target.addIdeaBackImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
        }
    }

    static void openCameraWithPermissionCheck(@NonNull SpecialAddStaffActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(@NonNull SpecialAddStaffActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDIDEABACKIMAGE:
                // The grant counts only if every entry in grantResults is granted, so a partial
                // grant falls through to the denial branches.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.addIdeaBackImage();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDIDEABACKIMAGE)) {
                    // After a denial, no rationale wanted for any of the permissions usually means
                    // the system will no longer show the prompt, so askAgain handles this case
                    // instead of the plain denial handler.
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
            // Any other request code is ignored here.
            default:
                break;
        }
    }
}
