/*
 * Runs two AddProductActivity actions behind a runtime permission check for storage and camera. If
 * the permissions are already held, the action runs at once. Otherwise the permissions are
 * requested, and for the image action a pending request keeps the type argument so it can be
 * replayed later. The activity must pass its onRequestPermissionsResult into the static method
 * here. That method matches the request code, then either runs the action or calls askAgain or
 * addIdeaBackImageWrong on denial, and it clears the pending request.
 */
package com.tang.fx2023.ui.activity.work.product_manage;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class AddProductActivityPermissionsDispatcher {
    /**
     * The two request codes must differ so onRequestPermissionsResult can tell the two flows
     * apart.
     */
    private static final int REQUEST_ADDIDEABACKIMAGE = 6;

    /**
     * Static and single: a second image request made before the first result replaces the earlier
     * one, so only the latest type is replayed.
     */
    private static GrantableRequest PENDING_ADDIDEABACKIMAGE;

    private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private static final int REQUEST_OPENCAMERA = 7;

    private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private AddProductActivityPermissionsDispatcher() {
    }

    static void addIdeaBackImageWithPermissionCheck(AddProductActivity target, String type) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
            target.addIdeaBackImage(type);
        } else {
            PENDING_ADDIDEABACKIMAGE = new AddProductActivityAddIdeaBackImagePermissionRequest(target, type);
            ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
        }
    }

    /**
     * No pending object is stored here because openCamera takes no arguments; the result handler
     * calls it directly.
     */
    static void openCameraWithPermissionCheck(AddProductActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(AddProductActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDIDEABACKIMAGE:
                // verifyPermissions is true only if every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_ADDIDEABACKIMAGE != null) {
                        PENDING_ADDIDEABACKIMAGE.grant();
                    }
                } else {
                    // If the platform reports after a denial that no rationale should be shown,
                    // askAgain is called; otherwise addIdeaBackImageWrong handles the refusal.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDIDEABACKIMAGE)) {
                        target.askAgain();
                    } else {
                        target.addIdeaBackImageWrong();
                    }
                }
                // Cleared on both outcomes so a stale request cannot be granted by a later result.
                PENDING_ADDIDEABACKIMAGE = null;
                break;
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                        target.askAgain();
                    } else {
                        target.addIdeaBackImageWrong();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class AddProductActivityAddIdeaBackImagePermissionRequest implements GrantableRequest {
        /**
         * A weak reference lets the static pending field hold this request without keeping a
         * finished activity alive; each method below returns silently once the activity has been
         * collected.
         */
        private final WeakReference<AddProductActivity> weakTarget;

        private final String type;

        private AddProductActivityAddIdeaBackImagePermissionRequest(AddProductActivity target, String type) {
            this.weakTarget = new WeakReference<>(target);
            this.type = type;
        }

        @Override
        public void proceed() {
            AddProductActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
        }

        @Override
        public void cancel() {
            AddProductActivity target = weakTarget.get();
            if (target == null) return;
            target.addIdeaBackImageWrong();
        }

        @Override
        public void grant() {
            AddProductActivity target = weakTarget.get();
            if (target == null) return;
            target.addIdeaBackImage(type);
        }
    }
}
