/*
 * Runs the CALL_PHONE runtime-permission flow for ShiCaiYuJingActivity. callWithPermissionCheck
 * calls target.call at once when the permission is held; otherwise it stores the number in a
 * pending request and asks the system. The activity forwards its result to
 * onRequestPermissionsResult, which grants the pending call or reports denial.
 */
package com.tang.fx2023.ui.activity.work.yujing;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ShiCaiYuJingActivityPermissionsDispatcher {
  private static final int REQUEST_CALL = 67;

  private static final String[] PERMISSION_CALL = new String[] {"android.permission.CALL_PHONE"};

  /**
   * Static slot holding the number between requestPermissions and the result; set to null after
   * each REQUEST_CALL result.
   */
  private static GrantableRequest PENDING_CALL;

  private ShiCaiYuJingActivityPermissionsDispatcher() {
  }

  static void callWithPermissionCheck(@NonNull ShiCaiYuJingActivity target, String phone) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
      target.call(phone);
    } else {
      PENDING_CALL = new ShiCaiYuJingActivityCallPermissionRequest(target, phone);
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }
  }

  static void onRequestPermissionsResult(@NonNull ShiCaiYuJingActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL:
        // Granted runs the pending call; denied with no rationale to show goes to callAskAgain,
        // and otherwise to callWrong.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_CALL != null) {
            PENDING_CALL.grant();
          }
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
            target.callAskAgain();
          } else {
            target.callWrong();
          }
        }
        PENDING_CALL = null;
        break;
      default:
        break;
    }
  }

  private static final class ShiCaiYuJingActivityCallPermissionRequest implements GrantableRequest {
    /**
     * Weak reference, so a pending request does not keep the activity reachable; each method
     * returns quietly once it is gone.
     */
    private final WeakReference<ShiCaiYuJingActivity> weakTarget;

    private final String phone;

    private ShiCaiYuJingActivityCallPermissionRequest(ShiCaiYuJingActivity target, String phone) {
      this.weakTarget = new WeakReference<ShiCaiYuJingActivity>(target);
      this.phone = phone;
    }

    @Override
    public void proceed() {
      ShiCaiYuJingActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }

    @Override
    public void cancel() {
      ShiCaiYuJingActivity target = weakTarget.get();
      if (target == null) return;
      target.callWrong();
    }

    @Override
    public void grant() {
      ShiCaiYuJingActivity target = weakTarget.get();
      if (target == null) return;
      target.call(phone);
    }
  }
}
