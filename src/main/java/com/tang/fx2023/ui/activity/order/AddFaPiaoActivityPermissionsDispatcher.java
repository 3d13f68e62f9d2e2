/*
 * Runs two AddFaPiaoActivity actions only once storage read/write and camera permissions are all
 * held. Each WithPermissionCheck method runs its action at once if they are held, or requests them
 * under its own request code otherwise. The activity forwards the result to
 * onRequestPermissionsResult, which resumes the matching action or picks a denial response.
 */
package com.tang.fx2023.ui.activity.order;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AddFaPiaoActivityPermissionsDispatcher {
  /**
   * These codes tell the two pending actions apart when the result returns. They must differ from
   * each other and from any other request code the activity uses.
   */
  private static final int REQUEST_ADDIDEABACKIMAGE = 0;

  private static final int REQUEST_OPENCAMERA = 1;

  /**
   * Both actions ask for the same three permissions.
   */
  private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private AddFaPiaoActivityPermissionsDispatcher() {
  }

  static void addIdeaBackImageWithPermissionCheck(AddFaPiaoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
      target.addIdeaBackImage();
    } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
    }
  }

  static void openCameraWithPermissionCheck(AddFaPiaoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
        ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(AddFaPiaoActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDIDEABACKIMAGE:
        // When all are granted, the action that asked is resumed.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.addIdeaBackImage();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDIDEABACKIMAGE)){
          target.askAgain();
        } else {
          target.addIdeaBackImageWrong();
        }
        break;
      case REQUEST_OPENCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openCamera();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)){
          target.askAgain();
        } else {
          target.addIdeaBackImageWrong();
        }
        break;
      // Request codes not issued by this class are ignored.
      default:
        break;
    }
  }
}
