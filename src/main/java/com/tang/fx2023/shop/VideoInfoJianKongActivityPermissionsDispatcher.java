/*
 * Runs VideoInfoJianKongActivity.call(type) only when CALL_PHONE, RECORD_AUDIO and CAMERA are all
 * granted. If they are already held, call runs at once; otherwise the type is stored in a static
 * pending request and the system dialog is shown. The activity must forward its permission results
 * to onRequestPermissionsResult, which runs the pending call on full grant, or calls askAgain or
 * callWrong on denial.
 */
package com.tang.fx2023.shop;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class VideoInfoJianKongActivityPermissionsDispatcher {
  private static final int REQUEST_CALL = 84;

  private static final String[] PERMISSION_CALL = new String[] {"android.permission.CALL_PHONE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

  /**
   * Holds one pending request at a time, so a second request made before the result arrives
   * overwrites the first one's type.
   */
  private static GrantableRequest PENDING_CALL;

  private VideoInfoJianKongActivityPermissionsDispatcher() {
  }

  static void callWithPermissionCheck(VideoInfoJianKongActivity target, String type) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
      target.call(type);
    } else {
      // The pending request keeps only a weak reference, so this static field does not hold a
      // finished activity in memory.
      PENDING_CALL = new VideoInfoJianKongActivityCallPermissionRequest(target, type);
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }
  }

  static void onRequestPermissionsResult(VideoInfoJianKongActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL:
      // Succeeds only when every entry in grantResults is granted; a partial grant counts as a
      // denial.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_CALL != null) {
        	PENDING_CALL.grant();
        }
      } else {
        // After a denial, a false rationale flag for these permissions sends the user to askAgain,
        // while a true flag goes to callWrong.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
        	target.askAgain();
        } else {
        	target.callWrong();
        }
      }
      // Cleared after both grant and denial, so a stale request cannot run on a later result.
      PENDING_CALL = null;
        break;
      default:
        break;
    }
  }

  private static final class VideoInfoJianKongActivityCallPermissionRequest implements GrantableRequest {
    private final WeakReference<VideoInfoJianKongActivity> weakTarget;

    private final String type;

    private VideoInfoJianKongActivityCallPermissionRequest(VideoInfoJianKongActivity target, String type) {
      this.weakTarget = new WeakReference<VideoInfoJianKongActivity>(target);
      this.type = type;
    }

    /**
     * Each callback first checks whether the activity still exists and does nothing if it has been
     * collected.
     */
    @Override
    public void proceed() {
      VideoInfoJianKongActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }

    @Override
    public void cancel() {
      VideoInfoJianKongActivity target = weakTarget.get();
      if (target == null) return;
      target.callWrong();
    }

    @Override
    public void grant() {
      VideoInfoJianKongActivity target = weakTarget.get();
      if (target == null) return;
      target.call(type);
    }
  }
}
