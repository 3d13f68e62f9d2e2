/*
 * Runs the CALL_PHONE permission check for JianYanYuJingActivity's call button.
 * callWithPermissionCheck either calls target.call at once, or stores the phone number in
 * PENDING_CALL and asks the system. The activity forwards the result to
 * onRequestPermissionsResult, which grants the pending request or routes to callAskAgain or
 * callWrong, then clears it.
 */
package com.tang.fx2023.ui.activity.work.yujing;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

// 入口,这个类名与上面的类名+PermissionsDispatcher
@SuppressWarnings("ConstantName")
final class JianYanYuJingActivityPermissionsDispatcher {
  // 请求码
  private static final int REQUEST_CALL = 50;

  // 又是我们授权的三部曲，申请权限、授权成功，授权拒绝
  // 我们的权限数组  数据
  private static final String[] PERMISSION_CALL = new String[] {Manifest.permission.CALL_PHONE};

  // 等待授权结果的拨号请求
  private static GrantableRequest PENDING_CALL;


  private JianYanYuJingActivityPermissionsDispatcher() {
  }

  /**
   * 检查权限方法并申请权限
   */
  static void callWithPermissionCheck(JianYanYuJingActivity target, String myString) {
    // 是否有相关权限
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
      // 直接打电话
      target.call(myString);
    }
    else {
      // 给申请权限上，需要处理的数据赋值
      PENDING_CALL = new JianYanYuJingActivityCallPermissionRequest(target, myString);
      // 继续申请
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }
  }

  /**
   * Results with any other request code fall to the empty default and are ignored.
   */
  static void onRequestPermissionsResult(JianYanYuJingActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL:
        // 验证权限
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // 授权成功了-----------
          if (PENDING_CALL != null) {
            PENDING_CALL.grant();
          }
        }
        else {
          // shouldShowRequestPermissionRationale returns false once the user has chosen not to be
          // asked again, so callAskAgain points to settings; otherwise callWrong only shows a
          // toast.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALL)) {
            target.callAskAgain();
          }
          else {
            target.callWrong();
          }
        }
        // Cleared after every result for this code, granted or not, so a later result cannot dial
        // an old number.
        PENDING_CALL = null;

        break;
      default:
    }
  }

  /**
   * Holds the phone number across the system permission prompt. The activity is held weakly so the
   * pending request does not keep a destroyed activity alive; each method returns without action
   * once the activity has been collected.
   */
  private static final class JianYanYuJingActivityCallPermissionRequest implements GrantableRequest {
    private final WeakReference<JianYanYuJingActivity> weakTarget;
    private final String phone;

    private JianYanYuJingActivityCallPermissionRequest(JianYanYuJingActivity target, String myString) {
      this.weakTarget = new WeakReference<>(target);
      this.phone = myString;
    }

    /**
     * Asks again with the same request code, so the answer comes back through
     * onRequestPermissionsResult.
     */
    @Override
    public void proceed() {
      JianYanYuJingActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      // 申请
      ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
    }
// 授权拒绝
    @Override
    public void cancel() {
      JianYanYuJingActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.callWrong();
    }
// 权限申请通过成功-------------
    @Override
    public void grant() {
      JianYanYuJingActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      // 执行拨打电话
      target.call(phone);
    }
  }
}
