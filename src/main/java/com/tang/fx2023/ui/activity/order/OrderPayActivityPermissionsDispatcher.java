/*
 * Runs the pay screen's two image actions behind a runtime permission check. Each
 * WithPermissionCheck method calls its action directly when storage and camera permissions are all
 * held. Otherwise it requests them under its own request code, and onRequestPermissionsResult maps
 * that code back to the action or to a denial handler. Both actions ask for the same three
 * permissions.
 */
package com.tang.fx2023.ui.activity.order;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OrderPayActivityPermissionsDispatcher {
  /**
   * The two codes differ so that onRequestPermissionsResult can tell which action the returned
   * grants belong to.
   */
  private static final int REQUEST_ADDIDEABACKIMAGE = 54;

  private static final int REQUEST_OPENCAMERA = 55;

  private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private OrderPayActivityPermissionsDispatcher() {
  }

  static void addIdeaBackImageWithPermissionCheck(OrderPayActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
      target.addIdeaBackImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
    }
  }

  static void openCameraWithPermissionCheck(OrderPayActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(OrderPayActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDIDEABACKIMAGE:
      // verifyPermissions needs every entry in grantResults granted; one denial takes the else
      // branch.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addIdeaBackImage();
      } else {
        // No rationale after a denial leads to askAgain and its settings dialog; otherwise a plain
        // toast is shown.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDIDEABACKIMAGE)) {
          target.askAgain();
          } else {
          target.addIdeaBackImageWrong();
        }
      }
      break;
      case REQUEST_OPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
          target.askAgain();
        } else {
          target.addIdeaBackImageWrong();
        }
      }
      break;
      // Request codes from elsewhere in the activity fall through unchanged.
      default:
      break;
    }
  }
}
