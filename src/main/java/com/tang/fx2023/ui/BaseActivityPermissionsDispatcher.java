/*
 * Runs an action (calling, locating, opening the camera or opening a local picture) only once its
 * Android runtime permissions are held. Each check method first tests the permissions; if they are
 * missing, it stores a pending request in a static field and asks the system with a fixed request
 * code. The activity must forward its permission result to onRequestPermissionsResult, which
 * matches the code and then either runs the stored request or calls one of the activity's denial
 * handlers. It then clears that pending slot.
 */
package com.tang.fx2023.ui;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class BaseActivityPermissionsDispatcher {
    /**
     * Each request code pairs a system permission dialog with its branch in
     * onRequestPermissionsResult. The codes 14 to 17 must stay distinct from each other and from
     * any other request codes the activity uses.
     */
    private static final int REQUEST_BASECALL = 14;

    private static final int REQUEST_GETLOCATION = 15;

    private static final int REQUEST_OPENCAMERA = 16;

    private static final int REQUEST_OPENLOCALPIC = 17;

    private static final String[] PERMISSION_BASECALL = {"android.permission.CALL_PHONE"};

    private static final String[] PERMISSION_GETLOCATION = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * The camera and local-picture actions ask for the same three permissions. They still use
     * separate request codes and pending slots, so their results are kept apart.
     */
    private static final String[] PERMISSION_OPENCAMERA = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE","android.permission.CAMERA"};

    private static final String[] PERMISSION_OPENLOCALPIC = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE","android.permission.CAMERA"};

    /**
     * There is one pending slot per action, shared by the whole process. A second check of the
     * same kind made before the result arrives replaces the first, so only the latest callback
     * runs.
     */
    private static GrantableRequest PENDING_BASECALL;

    private static GrantableRequest PENDING_GETLOCATION;

    private static GrantableRequest PENDING_OPENCAMERA;

    private static GrantableRequest PENDING_OPENLOCALPIC;

    private BaseActivityPermissionsDispatcher() {
    }

    /**
     * If both location permissions are already granted, the action runs at once. Otherwise it is
     * deferred until the system result comes back through onRequestPermissionsResult with
     * REQUEST_GETLOCATION.
     */
    static void getLocationWithPermissionCheck(BaseActivity target,
                                               BaseActivity.locationCallBack locationCallBack) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
            target.getLocation(locationCallBack);
        } else {
            // The pending request is stored before the dialog is requested, so it is in place when
            // the asynchronous result arrives.
            PENDING_GETLOCATION = new BaseActivityGetLocationPermissionRequest(target, locationCallBack);
            ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
        }
    }

    static void openLocalPicWithPermissionCheck(BaseActivity target,
                                                BaseActivity.localPicCallBack localPicCallBack) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENLOCALPIC)) {
            target.openLocalPic(localPicCallBack);
        } else {
            PENDING_OPENLOCALPIC = new BaseActivityOpenLocalPicPermissionRequest(target, localPicCallBack);
            ActivityCompat.requestPermissions(target, PERMISSION_OPENLOCALPIC, REQUEST_OPENLOCALPIC);
        }
    }

    static void openCameraWithPermissionCheck(BaseActivity target,
                                              BaseActivity.cameraCallBack cameraCallBack) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera(cameraCallBack);
        } else {
            PENDING_OPENCAMERA = new BaseActivityOpenCameraPermissionRequest(target, cameraCallBack);
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void baseCallWithPermissionCheck(BaseActivity target,
                                            BaseActivity.callCallBack callCallBack) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_BASECALL)) {
            target.baseCall(callCallBack);
        } else {
            PENDING_BASECALL = new BaseActivityBaseCallPermissionRequest(target, callCallBack);
            ActivityCompat.requestPermissions(target, PERMISSION_BASECALL, REQUEST_BASECALL);
        }
    }

    /**
     * The switch uses requestCode to pick the matching pending request. If every entry in
     * grantResults shows a grant, the stored request's grant runs the action. A denial calls the
     * activity instead. Codes that are not listed fall to default and change nothing.
     */
    static void onRequestPermissionsResult(BaseActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_BASECALL:
                // The null check covers a result that arrives after the slot has already been
                // cleared by an earlier result for the same code.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_BASECALL != null) {
                        PENDING_BASECALL.grant();
                    }
                } else {
                    // In Android terms, after a denial a false rationale means the system will not
                    // show the dialog again. The activity is then asked to send the user to
                    // settings (baseAskAgain). Otherwise it only reports the failure.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_BASECALL)) {
                        target.baseAskAgain();
                    } else {
                        target.baseCallWrong();
                    }
                }
                // The slot is cleared on both grant and denial, so the stored request and its
                // callback are released after one result.
                PENDING_BASECALL = null;
                break;
            case REQUEST_GETLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_GETLOCATION != null) {
                        PENDING_GETLOCATION.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
                        target.locationAskAgain();
                    } else {
                        target.getLocationWrong();
                    }
                }
                PENDING_GETLOCATION = null;
                break;
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_OPENCAMERA != null) {
                        PENDING_OPENCAMERA.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                        target.baseAskCameraAgain();
                    } else {
                        target.addIdeaBackImageWrong();
                    }
                }
                PENDING_OPENCAMERA = null;
                break;
            case REQUEST_OPENLOCALPIC:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_OPENLOCALPIC != null) {
                        PENDING_OPENLOCALPIC.grant();
                    }
                } else {
                    // Local-picture denials reuse the camera's handlers: baseAskCameraAgain after
                    // a final denial, and addIdeaBackImageWrong otherwise.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENLOCALPIC)) {
                        target.baseAskCameraAgain();
                    } else {
                        target.addIdeaBackImageWrong();
                    }
                }
                PENDING_OPENLOCALPIC = null;
                break;
            default:
                break;
        }
    }

    /**
     * Holds the location callback until permission is granted. Each of the four request classes
     * follows the same pattern: proceed asks again with the same code, cancel reports failure, and
     * grant runs the action.
     */
    private static final class BaseActivityGetLocationPermissionRequest implements GrantableRequest {
        private final WeakReference<BaseActivity> weakTarget;
        private final BaseActivity.locationCallBack locationCallBack;

        private BaseActivityGetLocationPermissionRequest(BaseActivity target,
                                                         BaseActivity.locationCallBack locationCallBack) {
            // Only a weak reference to the activity is kept. Because the request sits in a static
            // field, a strong reference would keep a finished activity alive.
            this.weakTarget = new WeakReference(target);
            this.locationCallBack = locationCallBack;
        }

        /**
         * proceed re-issues the same system request. The answer comes back through
         * onRequestPermissionsResult as before.
         */
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
        }

        /**
         * If the activity has already been collected, nothing happens. Otherwise the same failure
         * message used for a denial is shown.
         */
        public void cancel() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.getLocationWrong();
        }

        /**
         * Runs the deferred location action with the callback captured at check time. It does
         * nothing if the activity is gone.
         */
        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.getLocation(locationCallBack);
        }
    }

    private static final class BaseActivityOpenLocalPicPermissionRequest implements GrantableRequest {
        private final WeakReference<BaseActivity> weakTarget;
        private final BaseActivity.localPicCallBack localPicCallBack;

        private BaseActivityOpenLocalPicPermissionRequest(BaseActivity target,
                                                          BaseActivity.localPicCallBack localPicCallBack) {
            this.weakTarget = new WeakReference(target);
            this.localPicCallBack = localPicCallBack;
        }

        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_OPENLOCALPIC, REQUEST_OPENLOCALPIC);
        }

        public void cancel() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.addIdeaBackImageWrong();
        }

        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.openLocalPic(localPicCallBack);
        }
    }

    private static final class BaseActivityOpenCameraPermissionRequest implements GrantableRequest {
        private final WeakReference<BaseActivity> weakTarget;
        private final BaseActivity.cameraCallBack cameraCallBack;

        private BaseActivityOpenCameraPermissionRequest(BaseActivity target,
                                                        BaseActivity.cameraCallBack cameraCallBack) {
            this.weakTarget = new WeakReference(target);
            this.cameraCallBack = cameraCallBack;
        }

        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }

        public void cancel() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.addIdeaBackImageWrong();
        }

        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.openCamera(cameraCallBack);
        }
    }

    private static final class BaseActivityBaseCallPermissionRequest implements GrantableRequest {
        private final WeakReference<BaseActivity> weakTarget;
        private final BaseActivity.callCallBack callCallBack;

        private BaseActivityBaseCallPermissionRequest(BaseActivity target,
                                                      BaseActivity.callCallBack callCallBack) {
            this.weakTarget = new WeakReference(target);
            this.callCallBack = callCallBack;
        }

        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_BASECALL, REQUEST_BASECALL);
        }

        public void cancel() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.baseCallWrong();
        }

        @Override
        public void grant() {
            BaseActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.baseCall(callCallBack);
        }
    }
}
