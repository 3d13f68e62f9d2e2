/*
 * Runs the camera and image-picking actions of a YPAddStaffActivity only when three storage and
 * camera permissions are held. Each WithPermissionCheck method either calls the action at once or
 * asks the system for the permissions under its own request code. The activity must forward its
 * onRequestPermissionsResult here so that the matching action, or a denial callback, runs once the
 * user answers.
 */
package com.tang.fx2023.ui.activity.work.staff;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class YPAddStaffActivityPermissionsDispatcher {
  /**
   * These request codes tell the two pending requests apart in onRequestPermissionsResult, so they
   * must differ from each other and from other codes the activity uses.
   */
  private static final int REQUEST_ADDIDEABACKIMAGE = 89;

  private static final int REQUEST_OPENCAMERA = 90;

  private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private YPAddStaffActivityPermissionsDispatcher() {
  }

  static void addIdeaBackImageWithPermissionCheck(YPAddStaffActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
      target.addIdeaBackImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
    }
  }

  static void openCameraWithPermissionCheck(YPAddStaffActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  /**
   * Permission names are not passed in; the arrays above are reused to check whether a rationale
   * may still be shown.
   */
  static void onRequestPermissionsResult(YPAddStaffActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDIDEABACKIMAGE:
      // verifyPermissions passes only if every entry in grantResults is granted, so refusing any
      // one of the three counts as a denial.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addIdeaBackImage();
      } else {
        // When no rationale may be shown after a denial, the user can no longer be prompted, so
        // askAgain runs instead.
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
      // Any other request code is ignored here.
      default:
      break;
    }
  }
}
