/*
 * Gates YaoPinWeiHuActivity.openCamera behind four permissions: storage read, storage write,
 * camera and audio. openCameraWithPermissionCheck either calls openCamera right away or starts a
 * system request. The activity forwards the request's outcome to onRequestPermissionsResult, which
 * sends it to openCamera, askAgain or openCameraWrong.
 */
package com.tang.fx2023.ui.activity.work.yaoPinWeiHu;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class YaoPinWeiHuActivityPermissionsDispatcher {
  /**
   * Ties the request started here to the result the activity forwards back.
   */
  private static final int REQUEST_OPENCAMERA = 95;

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private YaoPinWeiHuActivityPermissionsDispatcher() {
  }

  static void openCameraWithPermissionCheck(YaoPinWeiHuActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(YaoPinWeiHuActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
      // Passes only when the grant results show every permission granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      } else {
        // False when none of the permissions would show a rationale, which is how Android reports
        // a denial with "don't ask again".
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
