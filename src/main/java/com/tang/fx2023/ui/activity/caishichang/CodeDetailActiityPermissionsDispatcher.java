/*
 * Guards three CodeDetailActiity actions behind runtime permissions. Each ...WithPermissionCheck
 * method runs its action at once when every permission in its set is already held; otherwise it
 * asks the system for them under a request code specific to that action. The activity forwards the
 * result to onRequestPermissionsResult, which maps the code back to the action and runs it only
 * when all permissions were granted.
 */
package com.tang.fx2023.ui.activity.caishichang;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CodeDetailActiityPermissionsDispatcher {
  /**
   * This set matches the one-image set, but the separate request codes let the result reach the
   * right action.
   */
  private static final String[] PERMISSION_ADDNINEBACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final int REQUEST_ADDNINEBACKIMAGE = 36;

  private static final String[] PERMISSION_ADDONEBACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final int REQUEST_ADDONEBACKIMAGE = 37;

  /**
   * Adds audio recording to the storage and camera permissions of the other two sets.
   */
  private static final String[] PERMISSION_OPENCAMERAORPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private static final int REQUEST_OPENCAMERAORPHOTO = 38;

  private CodeDetailActiityPermissionsDispatcher() {
  }

  static void addOneBackImageWithPermissionCheck(CodeDetailActiity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDONEBACKIMAGE)) {
      target.addOneBackImage();
    } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ADDONEBACKIMAGE, REQUEST_ADDONEBACKIMAGE);
    }
  }

  static void addNineBackImageWithPermissionCheck(CodeDetailActiity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDNINEBACKIMAGE)) {
      target.addNineBackImage();
    } else {

        ActivityCompat.requestPermissions(target, PERMISSION_ADDNINEBACKIMAGE, REQUEST_ADDNINEBACKIMAGE);
    }
  }

  static void openCameraOrPhotoWithPermissionCheck(CodeDetailActiity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAORPHOTO)) {
      target.openCameraOrPhoto();
    } else {

        ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAORPHOTO, REQUEST_OPENCAMERAORPHOTO);
    }
  }

  /**
   * Only the camera-or-photo request handles denial. If the system would no longer show a
   * rationale, askAgain is called; otherwise addIdeaBackImageWrong is called. A denial for the
   * other two codes does nothing, and so does an unknown code.
   */
  static void onRequestPermissionsResult(CodeDetailActiity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDNINEBACKIMAGE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.addNineBackImage();
        }
        break;
      case REQUEST_ADDONEBACKIMAGE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.addOneBackImage();
        }
        break;
      case REQUEST_OPENCAMERAORPHOTO:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openCameraOrPhoto();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERAORPHOTO)) {

            target.askAgain();
        } else {
            target.addIdeaBackImageWrong();
        }
        break;
      default:
        break;
    }
  }
}
