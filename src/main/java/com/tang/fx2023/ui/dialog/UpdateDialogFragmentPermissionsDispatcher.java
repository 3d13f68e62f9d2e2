/*
 * Runs the permission check before the update download. needPermissionWithPermissionCheck calls
 * needPermission directly when all five storage, network and phone permissions are held, and
 * otherwise requests them under code 83. onRequestPermissionsResult then routes the answer to
 * needPermission, openPermission or deniedPermission.
 */
package com.tang.fx2023.ui.dialog;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class UpdateDialogFragmentPermissionsDispatcher {
  private static final int REQUEST_NEEDPERMISSION = 83;

  private static final String[] PERMISSION_NEEDPERMISSION = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.READ_EXTERNAL_STORAGE"};

  private UpdateDialogFragmentPermissionsDispatcher() {
  }

  static void needPermissionWithPermissionCheck(@NonNull UpdateDialogFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_NEEDPERMISSION)) {
      target.needPermission();
    } else {
      target.requestPermissions(PERMISSION_NEEDPERMISSION, REQUEST_NEEDPERMISSION);
    }
  }

  static void onRequestPermissionsResult(@NonNull UpdateDialogFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDPERMISSION:
      // A single refused grant fails this check. The refusal goes to openPermission when no
      // rationale should be shown, and to deniedPermission otherwise.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needPermission();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDPERMISSION)) {
          target.openPermission();
        } else {
          target.deniedPermission();
        }
      }
      break;
      default:
      break;
    }
  }
}
