/*
 * Runs TxJianKongActivity.call(type) only when the phone-call, audio-recording and camera
 * permissions are all held. callWithPermissionCheck either calls straight through or stores a
 * pending request and asks the system. The activity must forward its permission result here, where
 * the pending request is granted or the activity is told through askAgain or callWrong. One static
 * slot holds the pending request, so a newer request replaces an unanswered older one.
 */
package com.tang.fx2023.shop;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class TxJianKongActivityPermissionsDispatcher {
  /**
   * Tags the system request so onRequestPermissionsResult can recognise its answer; results with
   * any other code are ignored.
   */
  private static final int REQUEST_CALL = 82;

  private static final String[] PERMISSION_CALL = new String[]{"android.permission.CALL_PHONE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

  /**
   * Set before the system prompt and cleared after every matching result, whatever the outcome.
   */
  private static GrantableRequest PENDING_CALL;

  private TxJianKongActivityPermissionsDispatcher() {
  }

  static void callWithPermissionCheck(TxJianKongActivity target, String type) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
      target.call(type);
    } else {
      PENDING_CALL = new TxJianKongActivityCallPermissionRequest(target, type);
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }
  }

  /**
   * The caller passes the request code and grant results straight from the activity's own
   * callback.
   */
  static void onRequestPermissionsResult(TxJianKongActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_CALL != null) {
            PENDING_CALL.grant();
          }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
          // Denied, and no permission in the set calls for a rationale any more.
          target.askAgain();
        } else {
          // Denied, but a rationale may still be shown for at least one permission.
          target.callWrong();
        }
        PENDING_CALL = null;
        break;
      default:
        break;
    }
  }

  private static final class TxJianKongActivityCallPermissionRequest implements GrantableRequest {
    /**
     * Weak because this object sits in a static field; each method does nothing once the activity
     * has been collected.
     */
    private final WeakReference<TxJianKongActivity> weakTarget;

    private final String type;

    private TxJianKongActivityCallPermissionRequest(TxJianKongActivity target, String type) {
      this.weakTarget = new WeakReference<TxJianKongActivity>(target);
      this.type = type;
    }

    @Override
    public void proceed() {
      TxJianKongActivity target = weakTarget.get();
      if (target == null) return;
      // Repeats the same request with the same code, so the answer comes back through
      // onRequestPermissionsResult again.
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }

    @Override
    public void cancel() {
      TxJianKongActivity target = weakTarget.get();
      if (target == null) return;
      target.callWrong();
    }

    @Override
    public void grant() {
      TxJianKongActivity target = weakTarget.get();
      if (target == null) return;
      target.call(type);
    }
  }
}
