/*
 * Lets NetworkSearchAddNewActivity call openCamera only once four permissions are held. If they
 * are already granted it calls openCamera at once; otherwise it asks the system and waits. The
 * activity must pass its permission result back through onRequestPermissionsResult for the flow to
 * finish.
 */
package com.tang.fx2023.ui.activity.siyuan;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class NetworkSearchAddNewActivityPermissionsDispatcher {
  /**
   * The same code tags the request and selects the case below; results carrying any other code are
   * ignored.
   */
  private static final int REQUEST_OPENCAMERA = 53;

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private NetworkSearchAddNewActivityPermissionsDispatcher() {
  }

  static void openCameraWithPermissionCheck(NetworkSearchAddNewActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }

  }

  static void onRequestPermissionsResult(NetworkSearchAddNewActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {

      case REQUEST_OPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openCamera();
      } else {
        // When no rationale should be shown (for example the user chose not to be asked again),
        // askAgain runs; otherwise openCameraWrong runs.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
            target.askAgain();
        } else {
            target.openCameraWrong();
        }
      }
        break;
      default:
        break;
    }
  }
}
