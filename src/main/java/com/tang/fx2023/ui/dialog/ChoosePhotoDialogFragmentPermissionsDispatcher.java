/*
 * Guards the camera or photo action behind runtime permissions for storage, camera and audio. If
 * every permission is held, it calls openCameraOrPhoto directly. Otherwise it saves a pending
 * request in a static field and has the fragment request the permissions under one code. When the
 * fragment forwards the result, a grant runs the pending request, and a denial goes to askAgain or
 * addIdeaBackImageWrong depending on the rationale check. The pending slot is cleared after every
 * result for that code.
 */
package com.tang.fx2023.ui.dialog;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ChoosePhotoDialogFragmentPermissionsDispatcher {
    /**
     * Results with any other request code hit the default branch and are ignored.
     */
    private static final int REQUEST_OPENCAMERAORPHOTO = 31;

    private static final String[] PERMISSION_OPENCAMERAORPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private ChoosePhotoDialogFragmentPermissionsDispatcher() {
    }

    static void openCameraOrPhotoWithPermissionCheck(ChoosePhotoDialogFragment target, String type) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERAORPHOTO)) {
            target.openCameraOrPhoto(type);
        } else {
            // One static slot, so a second request made before a result arrives replaces the
            // first.
            PENDING_OPENCAMERAORPHOTO = new ChoosePhotoDialogFragmentOpenCameraOrPhotoPermissionRequest(target, type);
            target.requestPermissions(PERMISSION_OPENCAMERAORPHOTO, REQUEST_OPENCAMERAORPHOTO);
        }
    }

    static void onRequestPermissionsResult(ChoosePhotoDialogFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERAORPHOTO:
                // Only a result with every permission granted runs the pending action; any denial
                // takes the else branch.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_OPENCAMERAORPHOTO != null) {
                        PENDING_OPENCAMERAORPHOTO.grant();
                    }
                } else {
                    // No rationale after a denial sends the user to askAgain's settings prompt;
                    // otherwise a failure toast is shown.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERAORPHOTO)) {
                        target.askAgain();
                    } else {
                        target.addIdeaBackImageWrong();
                    }
                }
                // Cleared whatever the outcome, so a later result for this code cannot rerun an
                // old request.
                PENDING_OPENCAMERAORPHOTO = null;
                break;
            default:
                break;
        }
    }

    private static GrantableRequest PENDING_OPENCAMERAORPHOTO;

    /**
     * Holds the fragment weakly, so a pending request never keeps it alive; each method does
     * nothing once the fragment has been collected.
     */
    private static final class ChoosePhotoDialogFragmentOpenCameraOrPhotoPermissionRequest implements GrantableRequest {
        private final WeakReference<ChoosePhotoDialogFragment> weakTarget;

        private final String type;

        private ChoosePhotoDialogFragmentOpenCameraOrPhotoPermissionRequest(ChoosePhotoDialogFragment target, String type) {
            this.weakTarget = new WeakReference<>(target);

            this.type = type;
        }

        @Override
        public void proceed() {
            ChoosePhotoDialogFragment target = weakTarget.get();
            if (target == null) return;
            // proceed requests again and cancel reports failure; this dispatcher itself calls only
            // grant.
            target.requestPermissions(PERMISSION_OPENCAMERAORPHOTO, REQUEST_OPENCAMERAORPHOTO);
        }

        @Override
        public void cancel() {
            ChoosePhotoDialogFragment target = weakTarget.get();
            if (target == null) return;
            target.addIdeaBackImageWrong();
        }

        @Override
        public void grant() {
            ChoosePhotoDialogFragment target = weakTarget.get();
            if (target == null) return;
            target.openCameraOrPhoto(type);
        }
    }
}
