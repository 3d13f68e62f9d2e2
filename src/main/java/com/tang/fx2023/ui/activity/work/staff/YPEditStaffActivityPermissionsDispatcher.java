/*
 * Runs the camera and image-picking actions of a YPEditStaffActivity only once three storage and
 * camera permissions are granted. A WithPermissionCheck call either runs the action directly or
 * starts a system permission request with a code that identifies the action. The activity must
 * pass its onRequestPermissionsResult through here so the matching action or a denial callback
 * follows the user's answer.
 */
package com.tang.fx2023.ui.activity.work.staff;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class YPEditStaffActivityPermissionsDispatcher {
  /**
   * These codes (91, 92) differ from those used for YPAddStaffActivity (89, 90). They must also
   * stay distinct from each other so the switch below picks the right action.
   */
  private static final int REQUEST_ADDIDEABACKIMAGE = 91;

  private static final int REQUEST_OPENCAMERA = 92;

  private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private YPEditStaffActivityPermissionsDispatcher() {
  }

  /**
   * If all three permissions are already held, no dialog appears and the action runs
   * synchronously.
   */
  static void addIdeaBackImageWithPermissionCheck(YPEditStaffActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
      target.addIdeaBackImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
    }
  }

  static void openCameraWithPermissionCheck(YPEditStaffActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  /**
   * The permission arrays are reused here because the result callback receives only the code and
   * the grant results.
   */
  static void onRequestPermissionsResult(YPEditStaffActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDIDEABACKIMAGE:
      // The action runs only if every requested permission was granted; a single refusal takes the
      // else branch.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addIdeaBackImage();
      } else {
        // A denial with no rationale allowed means the system will not prompt again, which leads
        // to askAgain.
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
      // Codes not started by this class fall through without effect.
      default:
      break;
    }
  }
}
