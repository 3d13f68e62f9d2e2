/*
 * Gates MineFragment's customer-service call on the CALL_PHONE runtime permission: it calls
 * straight through when the permission is held, otherwise it requests it and later maps the result
 * to the fragment's call, askAgain or callWrong.
 */
package com.tang.fx2023.ui.fragment;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class MineFragmentPermissionsDispatcher {
  private static final int REQUEST_CALL = 52;

  private static final String[] PERMISSION_CALL = new String[] {"android.permission.CALL_PHONE"};

  private MineFragmentPermissionsDispatcher() {
  }

  static void callWithPermissionCheck(@NonNull MineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CALL)) {
      target.call();
    } else {
      target.requestPermissions(PERMISSION_CALL, REQUEST_CALL);
    }
  }

  static void onRequestPermissionsResult(@NonNull MineFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.call();
      } else {
        // If denied and no rationale is due, the fragment is sent to settings through askAgain.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
          target.askAgain();
        } else {
          target.callWrong();
        }
      }
      break;
      default:
      break;
    }
  }
}
