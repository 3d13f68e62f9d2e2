/*
 * Gates openCamera behind the storage, camera and audio permissions for ZhiYaoShiJianGuanActivity.
 * openCameraWithPermissionCheck calls openCamera at once when all four are held, and otherwise
 * requests them under code 98. The activity forwards the result to onRequestPermissionsResult,
 * which calls openCamera if every permission was granted, askAgain if the system will no longer
 * show a rationale, and openCameraWrong otherwise.
 */
package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ZhiYaoShiJianGuanActivityPermissionsDispatcher {
  private static final int REQUEST_OPENCAMERA = 98;

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private ZhiYaoShiJianGuanActivityPermissionsDispatcher() {
  }

  static void openCameraWithPermissionCheck(ZhiYaoShiJianGuanActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(ZhiYaoShiJianGuanActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      } else {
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
