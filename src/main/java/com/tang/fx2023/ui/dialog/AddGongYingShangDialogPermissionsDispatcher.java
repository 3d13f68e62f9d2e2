/*
 * Gates the dialog's picture and camera actions behind Android runtime permissions. Each check
 * method calls the target action directly when every permission in its set is already held;
 * otherwise it requests the set under its own request code. onRequestPermissionsResult, forwarded
 * from the dialog, maps the code back to the action.
 */
package com.tang.fx2023.ui.dialog;

import permissions.dispatcher.PermissionUtils;

final class AddGongYingShangDialogPermissionsDispatcher {
  private static final int REQUEST_ADDIDEABACKIMAGE = 4;

  private static final int REQUEST_OPENCAMERAORPHOTO = 5;

  /**
   * The picker set lacks RECORD_AUDIO, which the camera set also requires.
   */
  private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final String[] PERMISSION_OPENCAMERAORPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private AddGongYingShangDialogPermissionsDispatcher() {
  }

  static void addIdeaBackImageWithPermissionCheck(AddGongYingShangDialog target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ADDIDEABACKIMAGE)) {
      target.addIdeaBackImage();
    } else {
      target.requestPermissions(PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
    }
  }

  static void openCameraOrPhotoWithPermissionCheck(AddGongYingShangDialog target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERAORPHOTO)) {
      target.openCameraOrPhoto();
    } else {
      target.requestPermissions(PERMISSION_OPENCAMERAORPHOTO, REQUEST_OPENCAMERAORPHOTO);
    }
  }

  static void onRequestPermissionsResult(AddGongYingShangDialog target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDIDEABACKIMAGE:
      // verifyPermissions needs every result to be granted. A denial on the picker path is dropped
      // silently, with no message.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addIdeaBackImage();
      }
      break;
      case REQUEST_OPENCAMERAORPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCameraOrPhoto();
      } else {
        // A false rationale after denial usually means "don't ask again" was chosen, so askAgain
        // points the user to settings. A true rationale only shows a toast.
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
