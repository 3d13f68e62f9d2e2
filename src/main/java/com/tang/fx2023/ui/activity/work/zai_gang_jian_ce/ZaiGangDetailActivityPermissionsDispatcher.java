/*
 * Runs the CALL_PHONE permission flow for ZaiGangDetailActivity's call button.
 * callWithPermissionCheck calls target.call immediately when the permission is already held.
 * Otherwise it stores a pending request in a static field and asks the system.
 * onRequestPermissionsResult, forwarded by the activity, then grants that request or routes the
 * denial to callAskAgain or callWrong, and clears the pending request.
 */
package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ZaiGangDetailActivityPermissionsDispatcher {
    /**
     * Links the request to its result; results with any other code are ignored.
     */
    private static final int REQUEST_CALL = 97;

    /**
     * Holds one pending request at a time, and a new request replaces the earlier one.
     */
    private static GrantableRequest PENDING_CALL;

    private static final String[] PERMISSION_CALL = new String[] {"android.permission.CALL_PHONE"};

    private ZaiGangDetailActivityPermissionsDispatcher() {
    }

    static void callWithPermissionCheck(ZaiGangDetailActivity target, String phone) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
            target.call(phone);
        } else {
            PENDING_CALL = new ZaiGangDetailActivityCallPermissionRequest(target, phone);
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }
    }

    static void onRequestPermissionsResult(ZaiGangDetailActivity target, int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL:
            // Proceeds only if every entry in grantResults is a grant.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (PENDING_CALL != null) {
                    PENDING_CALL.grant();
                }
            } else {
                // A false rationale after a denial means the system will not prompt again, so the
                // user is sent toward settings.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
                    target.callAskAgain();
                } else {
                    target.callWrong();
                }
            }
            // Cleared whatever the outcome, so a later result cannot reuse the old number.
            PENDING_CALL = null;
            break;
            default:
            break;
        }
    }

    private static final class ZaiGangDetailActivityCallPermissionRequest implements GrantableRequest {
        /**
         * Weak so the static pending request does not keep a finished activity in memory. Each
         * method returns quietly once the activity is gone.
         */
        private final WeakReference<ZaiGangDetailActivity> weakTarget;

        private final String phone;

        private ZaiGangDetailActivityCallPermissionRequest(ZaiGangDetailActivity target,
                String phone) {
            this.weakTarget = new WeakReference<>(target);
            this.phone = phone;
        }

        @Override
        public void proceed() {
            ZaiGangDetailActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }

        @Override
        public void cancel() {
            ZaiGangDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.callWrong();
        }

        @Override
        public void grant() {
            ZaiGangDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.call(phone);
        }
    }
}
