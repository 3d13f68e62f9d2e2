/*
 * Requests CALL_PHONE on behalf of RenZhengDetailActivity and routes the outcome back to it. If
 * the permission is already held, call runs at once; otherwise the phone number is stored in a
 * static pending request and the system prompt is shown. The activity forwards its permission
 * result here, where a grant replays the pending call, a denial goes to callAskAgain or callWrong,
 * and the pending request is cleared either way.
 */
package com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class RenZhengDetailActivityPermissionsDispatcher {

    /**
     * The same code is passed to requestPermissions and matched in onRequestPermissionsResult;
     * results with other codes are ignored.
     */
    private static final int REQUEST_CALL = 59;

    private static final String[] PERMISSION_CALL = {"android.permission.CALL_PHONE"};


    /**
     * Holds at most one request; a second request before the result arrives replaces the first and
     * its phone number.
     */
    private static GrantableRequest PENDING_CALL;

    private RenZhengDetailActivityPermissionsDispatcher() {
    }

    static void callWithPermissionCheck(@NonNull RenZhengDetailActivity target, String phone) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
            target.call(phone);
        } else {
            PENDING_CALL = new RenZhengDetailActivityCallPermissionRequest(target, phone);
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }
    }

    static void onRequestPermissionsResult(@NonNull RenZhengDetailActivity target, int requestCode,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_CALL != null) {
                        PENDING_CALL.grant();
                    }
                } else {
                    // After a denial, no rationale means the system will not prompt again, so the
                    // user is sent toward settings instead.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
                        target.callAskAgain();
                    } else {
                        target.callWrong();
                    }
                }
                // Cleared after every REQUEST_CALL result, granted or not, so a later result
                // cannot replay an old number.
                PENDING_CALL = null;
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the activity only weakly so the static pending field does not hold a finished
     * activity; each method does nothing once it has been collected.
     */
    private static final class RenZhengDetailActivityCallPermissionRequest implements GrantableRequest {

        private final WeakReference<RenZhengDetailActivity> weakTarget;

        private final String phone;

        private RenZhengDetailActivityCallPermissionRequest(@NonNull RenZhengDetailActivity target, String phone) {
            this.weakTarget = new WeakReference<>(target);
            this.phone = phone;
        }

        @Override
        public void proceed() {
            RenZhengDetailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }

        @Override
        public void cancel() {
            RenZhengDetailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.callWrong();
        }

        @Override
        public void grant() {
            RenZhengDetailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.call(phone);
        }
    }
}
