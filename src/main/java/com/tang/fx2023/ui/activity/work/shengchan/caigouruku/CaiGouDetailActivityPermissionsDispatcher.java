/*
 * Guards two actions of the activity behind the storage-read, storage-write and camera runtime
 * permissions. Each ...WithPermissionCheck call runs its action at once when all three are already
 * held; otherwise it asks the system using that action's own request code. The activity has to
 * forward its permission result to onRequestPermissionsResult here, which then either runs the
 * action or routes the denial.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CaiGouDetailActivityPermissionsDispatcher {
  /**
   * These request codes link each system prompt to its case in onRequestPermissionsResult, so they
   * must differ from each other and from any other code the activity uses.
   */
  private static final int REQUEST_ADDIDEABACKIMAGE = 22;

  private static final int REQUEST_OPENCAMERA = 23;

  private static final String[] PERMISSION_ADDIDEABACKIMAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private CaiGouDetailActivityPermissionsDispatcher() {
  }

  static void addIdeaBackImageWithPermissionCheck(@NonNull CaiGouDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ADDIDEABACKIMAGE)) {
      target.addIdeaBackImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ADDIDEABACKIMAGE, REQUEST_ADDIDEABACKIMAGE);
    }
  }

  static void openCameraWithPermissionCheck(@NonNull CaiGouDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  /**
   * The grant results are checked as a whole: a single denial among the three permissions sends
   * the flow to the denial branch. Codes other than the two above fall to default and are ignored.
   */
  static void onRequestPermissionsResult(@NonNull CaiGouDetailActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ADDIDEABACKIMAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.addIdeaBackImage();
      } else {
        // If no rationale is due right after a denial, the system will no longer show the prompt,
        // so askAgain takes over. Otherwise the user only declined this time.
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
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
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
