/*
 * Guards the camera launch behind storage, camera and audio permissions. When they are granted it
 * calls the activity's openCamera at once; otherwise it requests them and later routes the result
 * to openCamera, askAgain or openCameraWrong.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.touju;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class TouJuJiLuActivityPermissionsDispatcher {
  /**
   * Must match the code passed to requestPermissions so results can be recognised.
   */
  private static final int REQUEST_OPENCAMERA = 81;

  private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private TouJuJiLuActivityPermissionsDispatcher() {
  }

  static void openCameraWithPermissionCheck(TouJuJiLuActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(TouJuJiLuActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
      // Every entry must be granted; a single denial counts as failure.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      } else {
        // No rationale means the user asked not to be prompted again, so askAgain points them to
        // settings.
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
