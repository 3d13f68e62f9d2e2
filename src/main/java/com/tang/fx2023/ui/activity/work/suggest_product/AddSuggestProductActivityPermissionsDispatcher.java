/*
 * Lets AddSuggestProductActivity run addIdeaBackImage or openCamera only when read storage, write
 * storage and camera are all held. Otherwise it requests the missing permissions under code 8 or
 * 9. The activity's permission results must be passed to onRequestPermissionsResult, which runs
 * the action once every permission is granted. On a denial it chooses between askAgain and
 * addIdeaBackImageWrong.
 */
package com.tang.fx2023.ui.activity.work.suggest_product;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs AddSuggestProductActivity actions only once storage and camera permissions are all granted.
 */
final class AddSuggestProductActivityPermissionsDispatcher {
  private static final int REQUEST_ADDIDEABACKIMAGE = 8;

  /**
   * Both request codes ask for the same three permissions, so neither action runs unless all three
   * are granted.
   */
  private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final int REQUEST_OPENCAMERA = 9;

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private AddSuggestProductActivityPermissionsDispatcher() {
  }

  static void addIdeaBackImageWithPermissionCheck(AddSuggestProductActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
      target.addIdeaBackImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
    }
  }

  static void openCameraWithPermissionCheck(AddSuggestProductActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(AddSuggestProductActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDIDEABACKIMAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addIdeaBackImage();
      } else {
        // After a denial, Android offers no rationale when the user has chosen not to be asked
        // again. In that case askAgain is called, and otherwise the ordinary denial path
        // addIdeaBackImageWrong is taken.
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
        // The camera request follows the same split between askAgain and addIdeaBackImageWrong.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
            target.askAgain();
        } else {
          target.addIdeaBackImageWrong();
        }
      }
      break;
      // Results for request codes other than 8 and 9 are ignored.
      default:
      break;
    }
  }
}
