/*
 * Each WithPermissionCheck method runs its action at once when all three storage and camera
 * permissions are held, and otherwise requests them under that action's own request code. The
 * activity must forward its permission result to onRequestPermissionsResult, which uses the code
 * to pick the action to run on grant. Both permission sets are the same, so only the request code
 * tells the two actions apart.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Routes the gallery and camera actions of GoodQuYangActivity through runtime permission checks.
 */
final class GoodQuYangActivityPermissionsDispatcher {
    /**
     * Codes 59 and 60 must differ and match the cases in onRequestPermissionsResult, because the
     * result comes back with only the code.
     */
    private static final int REQUEST_ADDNINEBACKIMAGE = 59;

    private static final String[] PERMISSION_ADDNINEBACKIMAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    private static final int REQUEST_OPENCAMERAORPHOTO = 60;

    private static final String[] PERMISSION_OPENCAMERAORPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    private GoodQuYangActivityPermissionsDispatcher() {
    }

    static void addNineBackImageWithPermissionCheck(@NonNull GoodQuYangActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDNINEBACKIMAGE)) {
            target.addNineBackImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDNINEBACKIMAGE, REQUEST_ADDNINEBACKIMAGE);
        }
    }

    static void openCameraOrPhotoWithPermissionCheck(@NonNull GoodQuYangActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAORPHOTO)) {
            target.openCameraOrPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAORPHOTO, REQUEST_OPENCAMERAORPHOTO);
        }
    }

    static void onRequestPermissionsResult(@NonNull GoodQuYangActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDNINEBACKIMAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.addNineBackImage();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDNINEBACKIMAGE)) {
                    target.askAgain();
                } else {
                    target.addIdeaBackImageWrong();
                }
                break;
            case REQUEST_OPENCAMERAORPHOTO:
                // Same three branches as above, resuming openCameraOrPhoto; both denial paths call
                // the same activity methods as the other action.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCameraOrPhoto();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERAORPHOTO)) {
                    target.askAgain();
                } else {
                    target.addIdeaBackImageWrong();
                }
                break;
            // Results for other request codes are ignored, so the activity can forward every
            // result here.
            default:
                break;
        }
    }
}
