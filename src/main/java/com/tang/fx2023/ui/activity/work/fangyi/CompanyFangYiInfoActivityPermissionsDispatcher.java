/*
 * Gates two actions of the company epidemic-info screen behind storage and camera permissions. If
 * every permission is already held, the action runs at once; otherwise the system is asked, and
 * its answer comes back through onRequestPermissionsResult. The activity must forward its
 * permission callback here, and the request code sent out decides which branch runs.
 */
package com.tang.fx2023.ui.activity.work.fangyi;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CompanyFangYiInfoActivityPermissionsDispatcher {

    /**
     * Request codes match each system answer to its action, so they must differ from each other
     * and from any other request code the activity uses.
     */
    private static final int REQUEST_ADDIDEABACKIMAGE = 39;

    private static final int REQUEST_OPENCAMERA = 40;

    private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private CompanyFangYiInfoActivityPermissionsDispatcher() {
    }

    static void addIdeaBackImageWithPermissionCheck(CompanyFangYiInfoActivity target) {
        // hasSelfPermissions is true only when every listed permission is granted, so later calls
        // skip the dialog.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
            target.addIdeaBackImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
        }
    }

    static void openCameraWithPermissionCheck(CompanyFangYiInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(CompanyFangYiInfoActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDIDEABACKIMAGE:
                // verifyPermissions needs every entry granted, so a partial grant counts as a
                // denial. If the system no longer wants a rationale shown, the user chose not to
                // be asked again and askAgain runs.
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
