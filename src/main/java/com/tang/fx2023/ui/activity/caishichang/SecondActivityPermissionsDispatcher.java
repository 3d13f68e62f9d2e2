/*
 * Runs three SecondActivity actions behind runtime permissions. Each WithPermissionCheck method
 * runs its action at once when all listed permissions are held; otherwise it requests them under
 * its own request code (60, 61 or 62). The activity has to forward its permission results to
 * onRequestPermissionsResult, which matches the code and runs the action only if every result was
 * granted.
 */
package com.tang.fx2023.ui.activity.caishichang;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SecondActivityPermissionsDispatcher {
  private static final String[] PERMISSION_ADDNINEBACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final int REQUEST_ADDNINEBACKIMAGE = 60;

  private static final String[] PERMISSION_ADDONEBACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final int REQUEST_ADDONEBACKIMAGE = 61;

  /**
   * The camera-or-photo action also needs RECORD_AUDIO, so it has its own permission set and
   * request code.
   */
  private static final String[] PERMISSION_OPENCAMERAORPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private static final int REQUEST_OPENCAMERAORPHOTO = 62;

  /**
   * Holds only static helpers and cannot be instantiated.
   */
  private SecondActivityPermissionsDispatcher() {
  }

  static void addOneBackImageWithPermissionCheck(SecondActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDONEBACKIMAGE)) {
      target.addOneBackImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDONEBACKIMAGE, REQUEST_ADDONEBACKIMAGE);
    }
  }

  static void addNineBackImageWithPermissionCheck(SecondActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDNINEBACKIMAGE)) {
      target.addNineBackImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDNINEBACKIMAGE, REQUEST_ADDNINEBACKIMAGE);
    }
  }

  static void openCameraOrPhotoWithPermissionCheck(SecondActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERAORPHOTO)) {
      target.openCameraOrPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERAORPHOTO, REQUEST_OPENCAMERAORPHOTO);
    }
  }

  static void onRequestPermissionsResult(SecondActivity target, int requestCode, int[] grantResults) {
    // Unknown request codes fall to default and are ignored, leaving other permission requests of
    // the activity untouched; a denial of either image action does nothing.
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
      } else {
        // If the rationale should not be shown, as after the user chose not to be asked again,
        // askAgain runs; otherwise addIdeaBackImageWrong runs.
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
