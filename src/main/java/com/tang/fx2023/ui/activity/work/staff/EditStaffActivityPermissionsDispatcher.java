/*
 * Lets two EditStaffActivity actions run only with a runtime permission: addIdeaBackImage needs
 * write storage, and openCamera needs the camera. Each WithPermissionCheck method runs its action
 * at once when the permission is held, and otherwise requests it under its own code. The activity
 * must pass its permission results to onRequestPermissionsResult. That method runs the action on a
 * grant and calls addIdeaBackImageWrong on a denial.
 */
package com.tang.fx2023.ui.activity.work.staff;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs EditStaffActivity actions once their permission is granted: storage for the picker,
 * camera for the camera. A denial of either is reported through addIdeaBackImageWrong.
 */
final class EditStaffActivityPermissionsDispatcher {
  /**
   * Codes 8 and 9 tell the two requests apart when the result comes back.
   */
  private static final int REQUEST_ADDIDEABACKIMAGE = 8;

  private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_OPENCAMERA = 9;

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.CAMERA"};

  private EditStaffActivityPermissionsDispatcher() {
  }

  static void addIdeaBackImageWithPermissionCheck(EditStaffActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
      target.addIdeaBackImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
    }
  }

  static void openCameraWithPermissionCheck(EditStaffActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(EditStaffActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDIDEABACKIMAGE:
      // Counts as granted only when every entry in grantResults is granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addIdeaBackImage();
      } else {
        target.addIdeaBackImageWrong();
      }
      break;
      case REQUEST_OPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      } else {
        target.addIdeaBackImageWrong();
      }
      break;
      // Results for other request codes are ignored.
      default:
      break;
    }
  }
}
