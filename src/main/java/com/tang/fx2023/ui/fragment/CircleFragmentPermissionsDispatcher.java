/*
 * Runs three CircleFragment methods behind a runtime permission check, each with its own request
 * code (35 for startLive, 33 for addIdeaBackImageWrong, 34 for askAgain) and the same five
 * storage, camera, audio and phone-state permissions. A ...WithPermissionCheck call runs its
 * method at once when all permissions are held, or else asks the fragment to request them. The
 * fragment forwards the answer to onRequestPermissionsResult, which reruns the method only if
 * every permission was granted.
 */
package com.tang.fx2023.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class CircleFragmentPermissionsDispatcher {
  /**
   * The request codes must stay distinct so the switch in onRequestPermissionsResult can tell the
   * three flows apart.
   */
  private static final int REQUEST_STARTLIVE = 35;

  private static final String[] PERMISSION_STARTLIVE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"};

  private static final int REQUEST_ADDIDEABACKIMAGEWRONG = 33;

  private static final String[] PERMISSION_ADDIDEABACKIMAGEWRONG = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"};

  private static final int REQUEST_ASKAGAIN = 34;

  private static final String[] PERMISSION_ASKAGAIN = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"};

  private CircleFragmentPermissionsDispatcher() {
  }

  static void startLiveWithPermissionCheck(CircleFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTLIVE)) {
      target.startLive();
    } else {
      // The request is made on the fragment, so the answer reaches
      // CircleFragment.onRequestPermissionsResult, which routes it back here.
      target.requestPermissions(PERMISSION_STARTLIVE, REQUEST_STARTLIVE);
    }
  }

  static void addIdeaBackImageWrongWithPermissionCheck(CircleFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ADDIDEABACKIMAGEWRONG)) {
      target.addIdeaBackImageWrong();
    } else {
      target.requestPermissions(PERMISSION_ADDIDEABACKIMAGEWRONG, REQUEST_ADDIDEABACKIMAGEWRONG);
    }
  }

  static void askAgainWithPermissionCheck(CircleFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ASKAGAIN)) {
      target.askAgain();
    } else {
      target.requestPermissions(PERMISSION_ASKAGAIN, REQUEST_ASKAGAIN);
    }
  }

  /**
   * verifyPermissions is true only if every entry is granted; an empty array, as when the request
   * is interrupted, counts as a denial, and a denial triggers no callback.
   */
  static void onRequestPermissionsResult(CircleFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTLIVE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startLive();
        }
        break;
      case REQUEST_ADDIDEABACKIMAGEWRONG:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.addIdeaBackImageWrong();
        }
        break;
      case REQUEST_ASKAGAIN:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.askAgain();
        }
        break;
      default:
        break;
    }
  }
}
