/*
 * Runs the activity's add-image and open-camera actions only when the storage and camera
 * permissions are held. Otherwise it asks the system for them under request code 77 or 78. The
 * activity has to pass its permission results to onRequestPermissionsResult, which uses the code
 * to pick the action to run once access is granted.
 */
package com.tang.fx2023.ui.activity.order;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Routes AffirmOrderActivity's image and camera actions through a runtime permission check; the
 * activity must pass its permission results on to onRequestPermissionsResult.
 */
final class AffirmOrderActivityPermissionsDispatcher {

  private static final int REQUEST_ADDIDEABACKIMAGE = 77;

  private static final int REQUEST_OPENCAMERA = 78;

  /**
   * Both actions ask for the same three permissions, and all three must be granted.
   */
  private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private AffirmOrderActivityPermissionsDispatcher() {
  }

  static void addIdeaBackImageWithPermissionCheck(AffirmOrderActivity target) {
    // When the permissions are already held, the action runs at once with no dialog.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
      target.addIdeaBackImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
    }
  }

  static void openCameraWithPermissionCheck(AffirmOrderActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(AffirmOrderActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDIDEABACKIMAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addIdeaBackImage();
      } else {
        // After a refusal, a false rationale flag means the system will no longer show the dialog
        // (for example, "don't ask again"), so askAgain() handles it; otherwise the refusal
        // callback runs.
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
      // Other request codes belong to other requests and are ignored here.
      default:
      break;
    }
  }
}
