/*
 * Checks runtime permissions before SettingActivity opens the image picker or the camera. Each
 * *WithPermissionCheck method either calls the activity method at once or requests the permissions
 * under its own request code. onRequestPermissionsResult must receive the activity's callback so
 * it can match the code and resume the action or report the denial.
 */
package com.tang.fx2023.ui.activity.user;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SettingActivityPermissionsDispatcher {
  /**
   * Request codes 63 and 64 tell the two flows apart in onRequestPermissionsResult; any other code
   * is ignored.
   */
  private static final int REQUEST_ADDIDEABACKIMAGE = 63;

  /**
   * Both flows ask for the same storage and camera permissions.
   */
  private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final int REQUEST_OPENCAMERA = 64;

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private SettingActivityPermissionsDispatcher() {
  }

  static void addIdeaBackImageWithPermissionCheck(SettingActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
      target.addIdeaBackImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
    }
  }

  static void openCameraWithPermissionCheck(SettingActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  /**
   * verifyPermissions succeeds only if every result in grantResults is granted; on success the
   * stored action runs again.
   */
  static void onRequestPermissionsResult(SettingActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDIDEABACKIMAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addIdeaBackImage();
      } else {
        // After a denial, a false rationale means the system will not show the prompt again, so
        // askAgain sends the user toward settings. A true rationale means a later request can
        // still prompt, so only a toast is shown.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDIDEABACKIMAGE)) {
          target.askAgain();
        } else
        {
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
        } else
        {
          target.addIdeaBackImageWrong();
        }
      }
      break;
      default:
      break;
    }
  }
}
