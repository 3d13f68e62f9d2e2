/*
 * Runs openCamera on the activity only after four permissions are held: reading storage, writing
 * storage, camera and recording audio. If any is missing, it requests all four with code 88. The
 * activity must pass its permission results to onRequestPermissionsResult here, which then calls
 * openCamera, askAgain or openCameraWrong.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class XianChangXunChaDetailActivityPermissionsDispatcher {
  private static final int REQUEST_OPENCAMERA = 88;

  private static final String[] PERMISSION_OPENCAMERA = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private XianChangXunChaDetailActivityPermissionsDispatcher() {
  }

  static void openCameraWithPermissionCheck(XianChangXunChaDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(XianChangXunChaDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      } else {
            // After a denial, askAgain runs when no rationale is to be shown for any of the
            // permissions. When one is, openCameraWrong runs instead.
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
