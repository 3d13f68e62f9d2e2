/*
 * Checks runtime permissions before CheckKJActivity opens the gallery picker or the camera. Each
 * WithPermissionCheck method runs the activity's action at once when every permission in its set
 * is held; otherwise it requests the set under its own request code. The activity forwards
 * permission results to onRequestPermissionsResult, which matches that code and resumes the action
 * only when every permission was granted.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CheckKJActivityPermissionsDispatcher {
  /**
   * Request codes tell the two flows apart when results come back; they must stay distinct.
   */
  private static final int REQUEST_ADDNINEBACKIMAGE = 25;

  private static final String[] PERMISSION_ADDNINEBACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final int REQUEST_OPENCAMERAORPHOTO = 26;

  /**
   * The camera flow also asks for RECORD_AUDIO, so the two sets differ.
   */
  private static final String[] PERMISSION_OPENCAMERAORPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private CheckKJActivityPermissionsDispatcher() {
  }

  static void addNineBackImageWithPermissionCheck(CheckKJActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDNINEBACKIMAGE)) {
      target.addNineBackImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDNINEBACKIMAGE, REQUEST_ADDNINEBACKIMAGE);
    }
  }

  static void openCameraOrPhotoWithPermissionCheck(CheckKJActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAORPHOTO)) {
      target.openCameraOrPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAORPHOTO, REQUEST_OPENCAMERAORPHOTO);
    }
  }

  static void onRequestPermissionsResult(CheckKJActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDNINEBACKIMAGE:
      // A denial for the gallery flow is dropped with no message.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.addNineBackImage();
      }
        break;
      case REQUEST_OPENCAMERAORPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openCameraOrPhoto();
      } else {
        // No rationale after a denial usually means the user chose not to be asked again, so
        // askAgain points them to settings; otherwise a short toast is shown.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERAORPHOTO)) {
          target.askAgain();
        } else {
          target.addIdeaBackImageWrong();
        }
      }
        break;
      default:
        break;
    }
  }
}
