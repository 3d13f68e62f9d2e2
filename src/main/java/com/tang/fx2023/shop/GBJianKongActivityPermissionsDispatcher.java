/*
 * Runs the call action at once when all four permissions are held; otherwise it parks the call
 * type in a static pending request and asks the system. The activity's permission results must be
 * handed to onRequestPermissionsResult here. On a full grant the pending request calls call(type);
 * on a denial the activity hears through askAgain or callWrong. Only one request can wait at a
 * time.
 */
package com.tang.fx2023.shop;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Routes GBJianKongActivity's call action (phone, microphone, camera, storage) through a runtime permission check.
 * The call type waits in a pending request until the answer comes back.
 */
final class GBJianKongActivityPermissionsDispatcher {
    /**
     * The code an answer must carry to be handled in onRequestPermissionsResult; results with any
     * other code are ignored and leave the pending request as it is.
     */
    private static final int REQUEST_CALL = 62;

    /**
     * Static and single, so a second ask before the answer replaces the first type, and every
     * handled result clears it.
     */
    private static GrantableRequest PENDING_CALL;

    private static final String[] PERMISSION_CALL = new String[]{"android.permission.CALL_PHONE",
            "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private GBJianKongActivityPermissionsDispatcher() {
    }

    static void callWithPermissionCheck(@NonNull GBJianKongActivity target, String type) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
            target.call(type);
        } else {
            PENDING_CALL = new GBJianKongActivityCallPermissionRequest(target, type);
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }
    }

    static void onRequestPermissionsResult(@NonNull GBJianKongActivity target, int requestCode, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CALL) {
            // Succeeds only when every entry in grantResults is granted, so one denied permission
            // out of the four counts as a denial.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (PENDING_CALL != null) {
                    PENDING_CALL.grant();
                }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
                target.askAgain();
            } else {
                target.callWrong();
            }
            PENDING_CALL = null;
        }
    }

    private static final class GBJianKongActivityCallPermissionRequest implements GrantableRequest {
        /**
         * Held weakly so a waiting request does not keep a finished activity alive; each method
         * returns quietly once the activity is gone.
         */
        private final WeakReference<GBJianKongActivity> weakTarget;

        private final String type;

        private GBJianKongActivityCallPermissionRequest(GBJianKongActivity target, String type) {
            this.weakTarget = new WeakReference<>(target);
            this.type = type;
        }

        @Override
        public void proceed() {
            GBJianKongActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }

        @Override
        public void cancel() {
            GBJianKongActivity target = weakTarget.get();
            if (target == null) return;
            target.callWrong();
        }

        @Override
        public void grant() {
            GBJianKongActivity target = weakTarget.get();
            if (target == null) return;
            target.call(type);
        }
    }
}
