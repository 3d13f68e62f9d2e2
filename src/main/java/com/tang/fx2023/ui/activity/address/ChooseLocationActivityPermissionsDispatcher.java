/*
 * Runs showMap only when both coarse and fine location permissions are held. If they are missing,
 * it requests them, and the activity forwards the answer back here. A grant calls showMap, and a
 * denial calls askAgain when the system will not show the prompt again, otherwise showMapWrong.
 */
package com.tang.fx2023.ui.activity.address;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ChooseLocationActivityPermissionsDispatcher {
  /**
   * Request code matched by onRequestPermissionsResult below.
   */
  private static final int REQUEST_SHOWMAP = 30;

  private static final String[] PERMISSION_SHOWMAP = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private ChooseLocationActivityPermissionsDispatcher() {
  }

  static void showMapWithPermissionCheck(@NonNull ChooseLocationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWMAP)) {
      target.showMap();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWMAP, REQUEST_SHOWMAP);
    }
  }

  static void onRequestPermissionsResult(@NonNull ChooseLocationActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWMAP:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showMap();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWMAP)) {
            target.askAgain();
          } else {
            target.showMapWrong();
          }
        }
        break;
      default:
        break;
    }
  }
}
