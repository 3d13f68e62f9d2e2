/*
 * Checks the storage, camera and audio permissions before the camera opens: if all are held it
 * calls openCamera at once, otherwise it requests them under code 96, and when the activity
 * forwards the result it opens the camera on grant, or calls askAgain or openCameraWrong.
 */
package com.tang.fx2023.ui.activity.work.yaoXueFuWu;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class YaoXueFuWuActivityPermissionsDispatcher {
  private static final int REQUEST_OPENCAMERA = 96;

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private YaoXueFuWuActivityPermissionsDispatcher() {
  }

  static void openCameraWithPermissionCheck(@NonNull YaoXueFuWuActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(@NonNull YaoXueFuWuActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
        target.askAgain();
      } else {
        target.openCameraWrong();
      }
      break;
      default:
      break;
    }
  }
}
