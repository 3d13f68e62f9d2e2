/*
 * Runs the gallery and camera actions of QuYangActivity only when their permissions are held. Each
 * entry point calls the activity directly if every permission in its set is already granted, and
 * otherwise requests the set under its own request code. onRequestPermissionsResult uses that code
 * to decide which action to resume once every permission is granted. A denied gallery request does
 * nothing. A denied camera request calls askAgain when the system will not prompt again, and
 * addIdeaBackImageWrong otherwise.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class QuYangActivityPermissionsDispatcher {
    /**
     * Distinct request codes let onRequestPermissionsResult tell the two flows apart.
     */
    private static final int REQUEST_ADDNINEBACKIMAGE = 57;

    private static final String[] PERMISSION_ADDNINEBACKIMAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    private static final int REQUEST_OPENCAMERAORPHOTO = 58;

    /**
     * The camera set is the gallery set plus audio recording.
     */
    private static final String[] PERMISSION_OPENCAMERAORPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO"};

    private QuYangActivityPermissionsDispatcher() {
    }

    static void addNineBackImageWithPermissionCheck(@NonNull QuYangActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDNINEBACKIMAGE)) {
            target.addNineBackImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDNINEBACKIMAGE, REQUEST_ADDNINEBACKIMAGE);
        }
    }

    static void openCameraOrPhotoWithPermissionCheck(@NonNull QuYangActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAORPHOTO)) {
            target.openCameraOrPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAORPHOTO, REQUEST_OPENCAMERAORPHOTO);
        }
    }

    static void onRequestPermissionsResult(@NonNull QuYangActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDNINEBACKIMAGE:
                // A denial here has no fallback, so the picker simply does not open.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.addNineBackImage();
                }

                break;
            case REQUEST_OPENCAMERAORPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCameraOrPhoto();
                } else {
                    // Right after a denial, a false result means the system will not show the
                    // prompt again, so the user is pointed to settings instead.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERAORPHOTO)) {
                        target.askAgain();
                        return;
                    }
                    target.addIdeaBackImageWrong();
                }
                break;
            default:
                break;
        }
    }
}
