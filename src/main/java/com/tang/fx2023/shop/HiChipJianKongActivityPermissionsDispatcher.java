/*
 * Gates HiChipJianKongActivity.call behind three runtime permissions: phone calls, audio recording
 * and camera. callWithPermissionCheck either calls straight through or stores a pending request in
 * a static field and asks the system. The activity must pass its permission result to
 * onRequestPermissionsResult, which grants the stored request or routes a denial to askAgain or
 * callWrong, then clears the field. The nested request holds the activity only weakly, so each of
 * its actions does nothing once the activity has been collected.
 */
package com.tang.fx2023.shop;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 拨打电话权限申请回调
 */
final class HiChipJianKongActivityPermissionsDispatcher {

    //权限申请回调
    private static final int REQUEST_CALL = 48;
    /**
     * Holds the request between asking and the result; it is static, so one pending request is
     * shared by every activity instance.
     */
    private static GrantableRequest PENDING_CALL;
    /**
     * All three must be granted for call to run; one missing permission sends the whole set to the
     * system prompt.
     */
    private static final String[] PERMISSION_CALL = new String[]{"android.permission.CALL_PHONE",
            "android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

    private HiChipJianKongActivityPermissionsDispatcher() {
    }

    static void callWithPermissionCheck(HiChipJianKongActivity target, String type) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
            target.call(type);
        } else {
            PENDING_CALL = new HiChipJianKongActivityCallPermissionRequest(target, type);
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }
    }

    static void onRequestPermissionsResult(HiChipJianKongActivity target, int requestCode, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_CALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_CALL != null) {
                        PENDING_CALL.grant();
                    }
                } else {
                    // After a denial Android reports false here when the user has blocked further
                    // prompts, so the activity is asked to send the user elsewhere instead of
                    // failing the call.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
                        target.askAgain();
                    } else {
                        target.callWrong();
                    }
                }
                // Cleared on both grant and denial so a later result cannot replay an old request.
                PENDING_CALL = null;
                break;
            default:
                break;
        }
    }

    /**
     * 拨号权限申请回调处理
     */
    private static final class HiChipJianKongActivityCallPermissionRequest implements GrantableRequest {

        /**
         * Weak, so the request kept in the static field does not keep a finished activity in
         * memory.
         */
        private final WeakReference<HiChipJianKongActivity> weakTarget;
        private final String type;

        private HiChipJianKongActivityCallPermissionRequest(HiChipJianKongActivity target, String type) {
            this.weakTarget = new WeakReference<HiChipJianKongActivity>(target);
            this.type = type;
        }

        /**
         * Asks again with the same request code, so the answer comes back through
         * onRequestPermissionsResult.
         */
        @Override
        public void proceed() {
            HiChipJianKongActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }

        @Override
        public void cancel() {
            HiChipJianKongActivity target = weakTarget.get();
            if (target == null) return;
            target.callWrong();
        }

        @Override
        public void grant() {
            HiChipJianKongActivity target = weakTarget.get();
            if (target == null) return;
            target.call(type);
        }
    }
}
