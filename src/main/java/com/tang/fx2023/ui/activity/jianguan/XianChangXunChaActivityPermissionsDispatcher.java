/*
 * Calls openCamera on the activity only when storage, camera and audio permissions are all
 * granted, and requests them first otherwise. openCameraWithPermissionCheck starts the flow. The
 * activity must forward its permission results to onRequestPermissionsResult, which checks the
 * request code and then either opens the camera or reports the refusal.
 */
package com.tang.fx2023.ui.activity.jianguan;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class XianChangXunChaActivityPermissionsDispatcher {
  private static final int REQUEST_OPENCAMERA = 87;

  private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private XianChangXunChaActivityPermissionsDispatcher() {
  }

  static void openCameraWithPermissionCheck(XianChangXunChaActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(XianChangXunChaActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
      // A denial of any one of the four permissions counts as a failure here, so openCamera runs
      // only when every result is granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      } else {
        // A false rationale result after a denial means the system will not show the prompt again,
        // so askAgain runs; otherwise openCameraWrong handles an ordinary refusal.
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
