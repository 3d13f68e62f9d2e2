/*
 * Runs four fragment actions (open camera, open local picture, get location, place a call) only
 * after the Android runtime permissions each one needs are held. Each ...WithPermissionCheck
 * method either calls the fragment action at once or saves a pending request in a static field and
 * asks for the permissions. onRequestPermissionsResult receives the answer and, by request code,
 * resumes the saved action or calls the fragment's denial handlers. The nested request classes
 * carry the fragment and callback across the prompt. The fragment must forward its permission
 * results here for any deferred action to run.
 */
package com.tang.fx2023.ui;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class BaseFragmentPermissionsDispatcher {

    /**
     * Request codes route each permission prompt to its branch in onRequestPermissionsResult. They
     * must stay distinct from each other and from any other codes the fragment uses, or an answer
     * would reach the wrong branch.
     */
    private static final int REQUEST_BASECALL = 18;

    private static final int REQUEST_GETLOCATION = 19;

    private static final int REQUEST_OPENCAMERA = 20;

    private static final int REQUEST_OPENLOCALPIC = 21;

    /**
     * Permissions each action needs; every entry of an array must be granted before the action
     * runs. Camera and local picture ask for the same three permissions.
     */
    private static final String[] PERMISSION_BASECALL = new String[] {"android.permission.CALL_PHONE"};

    private static final String[] PERMISSION_GETLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private static final String[] PERMISSION_OPENLOCALPIC = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    /**
     * Pending request for each action, held statically between the prompt and its answer. A new
     * request of the same kind replaces an older one. The result handler sets the field to null
     * whether or not permission was granted.
     */
    private static GrantableRequest PENDING_BASECALL;

    private static GrantableRequest PENDING_GETLOCATION;

    private static GrantableRequest PENDING_OPENCAMERA;

    private static GrantableRequest PENDING_OPENLOCALPIC;

    private BaseFragmentPermissionsDispatcher() {
    }

    /**
     * Calls openCamera at once if every permission is already held. Otherwise it saves the target
     * and callback in PENDING_OPENCAMERA before asking, so the result handler can resume the call
     * later. The other three ...WithPermissionCheck methods follow the same pattern with their own
     * arrays, codes and fragment methods.
     */
    static void openCameraWithPermissionCheck(BaseFragment target, BaseFragment.cameraCallBack cameraCallBack) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERA)) {
            target.openCamera(cameraCallBack);
        } else {
            PENDING_OPENCAMERA = new BaseFragmentOpenCameraPermissionRequest(target, cameraCallBack);
            target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void openLocalPicWithPermissionCheck(BaseFragment target, BaseFragment.localPicCallBack localPicCallBack) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENLOCALPIC)) {
            target.openLocalPic(localPicCallBack);
        } else {
            PENDING_OPENLOCALPIC = new BaseFragmentOpenLocalPicPermissionRequest(target, localPicCallBack);
            target.requestPermissions(PERMISSION_OPENLOCALPIC, REQUEST_OPENLOCALPIC);
        }
    }

    static void getLocationWithPermissionCheck(BaseFragment target, BaseFragment.locationCallBack locationCallBack) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETLOCATION)) {
            target.getLocation(locationCallBack);
        } else {
            PENDING_GETLOCATION = new BaseFragmentGetLocationPermissionRequest(target, locationCallBack);
            target.requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
        }
    }

    static void baseCallWithPermissionCheck(BaseFragment target, BaseFragment.callCallBack callCallBack) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_BASECALL)) {
            target.baseCall(callCallBack);
        } else {
            PENDING_BASECALL = new BaseFragmentBaseCallPermissionRequest(target, callCallBack);
            target.requestPermissions(PERMISSION_BASECALL, REQUEST_BASECALL);
        }
    }

    /**
     * The fragment must forward its permission-result callback here with the same codes. For a
     * known code, a full grant resumes the pending request. A refusal calls the ...AskAgain method
     * when no rationale would be shown, and the ...Wrong method otherwise. Codes not listed fall
     * to default and are ignored.
     */
    static void onRequestPermissionsResult(BaseFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_BASECALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // The field is null when no request of this kind is waiting, for example after
                    // an earlier answer cleared it. In that case a grant does nothing.
                    if (PENDING_BASECALL != null) {
                        PENDING_BASECALL.grant();
                    }
                } else {
                    // Android returns false from shouldShowRequestPermissionRationale once the
                    // user has refused and chosen not to be asked again. That case therefore goes
                    // to baseAskAgain instead of the plain failure handler.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_BASECALL)) {
                        target.baseAskAgain();
                    } else {
                        target.baseCallWrong();
                    }
                }
                // Cleared on every outcome, so a later answer cannot replay this request.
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
            // Camera and local picture share the denial handlers baseAskCameraAgain and
            // addIdeaBackImageWrong; only the granted branch differs.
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
     * Keeps an open-camera request across the permission prompt. The fragment is held through a
     * WeakReference, so the static pending field does not keep a destroyed fragment alive. Every
     * method returns quietly once the fragment has been collected.
     */
    private static final class BaseFragmentOpenCameraPermissionRequest implements GrantableRequest {

        private final WeakReference<BaseFragment> weakTarget;

        private final BaseFragment.cameraCallBack cameraCallBack;

        private BaseFragmentOpenCameraPermissionRequest(BaseFragment target, BaseFragment.cameraCallBack cameraCallBack) {
            this.weakTarget = new WeakReference<BaseFragment>(target);
            this.cameraCallBack = cameraCallBack;
        }

        /**
         * Asks again with the same code, so the answer comes back to the REQUEST_OPENCAMERA
         * branch.
         */
        @Override
        public void proceed() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }

        /**
         * Reports the refusal with the same handler the result branch uses when a rationale would
         * be shown.
         */
        @Override
        public void cancel() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.addIdeaBackImageWrong();
        }

        /**
         * Runs the action with the callback captured when the request was made.
         */
        @Override
        public void grant() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.openCamera(cameraCallBack);
        }
    }

    /**
     * Same structure as the camera request, using the local-picture permissions, code and
     * openLocalPic.
     */
    private static final class BaseFragmentOpenLocalPicPermissionRequest implements GrantableRequest {

        private final WeakReference<BaseFragment> weakTarget;

        private final BaseFragment.localPicCallBack localPicCallBack;

        private BaseFragmentOpenLocalPicPermissionRequest(BaseFragment target, BaseFragment.localPicCallBack localPicCallBack) {
            this.weakTarget = new WeakReference<BaseFragment>(target);
            this.localPicCallBack = localPicCallBack;
        }

        @Override
        public void proceed() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_OPENLOCALPIC, REQUEST_OPENLOCALPIC);
        }

        @Override
        public void cancel() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.addIdeaBackImageWrong();
        }

        @Override
        public void grant() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.openLocalPic(localPicCallBack);
        }
    }

    /**
     * Same structure, using the location permissions and code, with getLocationWrong as the cancel
     * handler.
     */
    private static final class BaseFragmentGetLocationPermissionRequest implements GrantableRequest {

        private final WeakReference<BaseFragment> weakTarget;

        private final BaseFragment.locationCallBack locationCallBack;

        private BaseFragmentGetLocationPermissionRequest(BaseFragment target, BaseFragment.locationCallBack locationCallBack) {
            this.weakTarget = new WeakReference<BaseFragment>(target);
            this.locationCallBack = locationCallBack;
        }

        @Override
        public void proceed() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
        }

        @Override
        public void cancel() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.getLocationWrong();
        }

        @Override
        public void grant() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.getLocation(locationCallBack);
        }
    }

    /**
     * Same structure for CALL_PHONE, with baseCallWrong as the cancel handler and baseCall on
     * grant.
     */
    private static final class BaseFragmentBaseCallPermissionRequest implements GrantableRequest {

        private final WeakReference<BaseFragment> weakTarget;

        private final BaseFragment.callCallBack callCallBack;

        private BaseFragmentBaseCallPermissionRequest(BaseFragment target, BaseFragment.callCallBack callCallBack) {
            this.weakTarget = new WeakReference<BaseFragment>(target);
            this.callCallBack = callCallBack;
        }

        @Override
        public void proceed() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_BASECALL, REQUEST_BASECALL);
        }

        @Override
        public void cancel() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.baseCallWrong();
        }

        @Override
        public void grant() {
            BaseFragment target = this.weakTarget.get();
            if (target == null) return;
            target.baseCall(callCallBack);
        }
    }
}
