/*
 * Guards the screen's camera action behind four permissions: storage read and write, camera and
 * audio recording. `openCameraWithPermissionCheck` opens the camera at once when all four are
 * held, and otherwise requests them under code 56. The activity's permission callback forwards
 * here, and `onRequestPermissionsResult` opens the camera only if every permission was granted.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.peican;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PeiCanActivityPermissionsDispatcher {
  private static final int REQUEST_OPENCAMERA = 56;

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private PeiCanActivityPermissionsDispatcher() {
  }

  static void openCameraWithPermissionCheck(@NonNull PeiCanActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(@NonNull PeiCanActivity target, int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      } else {
        // If no rationale would be shown, further requests would not prompt, so `askAgain` points
        // the user to settings.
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
