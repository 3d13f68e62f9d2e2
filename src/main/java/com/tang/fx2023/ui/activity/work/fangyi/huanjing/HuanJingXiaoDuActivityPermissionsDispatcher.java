/*
 * Gates opening the camera on four permissions: storage read and write, camera and audio. If all
 * four are held, the camera opens at once; otherwise they are requested under code 49. The
 * activity forwards the result here, and a full grant opens the camera.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HuanJingXiaoDuActivityPermissionsDispatcher {

  private static final int REQUEST_OPENCAMERA = 49;

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private HuanJingXiaoDuActivityPermissionsDispatcher() {
  }

  static void openCameraWithPermissionCheck(@NonNull HuanJingXiaoDuActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(@NonNull HuanJingXiaoDuActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openCamera();
      } else {
        // After a refusal, no rationale means the system will not show the prompt again, so
        // askAgain sends the user to settings.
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
