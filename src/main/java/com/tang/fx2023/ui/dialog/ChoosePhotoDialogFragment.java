/*
 * Shows a bottom-anchored dialog offering camera, photo and cancel. Camera and photo taps go
 * through ChoosePhotoDialogFragmentPermissionsDispatcher. If the storage, camera and audio
 * permissions are already held, openCameraOrPhoto runs at once. Otherwise they are requested, and
 * onRequestPermissionsResult passes the outcome back to the dispatcher, which calls
 * openCameraOrPhoto, askAgain or addIdeaBackImageWrong. openCameraOrPhoto forwards the choice to
 * the listener and dismisses the dialog.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;

import java.util.Objects;

public class ChoosePhotoDialogFragment extends AbstractCustomDialogFragment {

    @BindView(R.id.camera_ly)
    LinearLayout cameraLy;
    @BindView(R.id.photo_ly)
    LinearLayout photoLy;
    @BindView(R.id.cancel_button)
    LinearLayout cancelButton;
    @BindView(R.id.camera_place_text)
    TextView cameraPlaceText;

    /**
     * Camera and photo taps are ignored until this is set.
     */
    private onChoosePhotoListen onChoosePhotoListen;
    private static final String IS_HAVE_PIC = "IS_HAVE_PIC";
    private static final String NO_LOCAL = "NO_LOCAL";
    /**
     * When true, cameraPlaceText is hidden.
     */
    private boolean isHavePic;
    private boolean noLocal;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //背景透明化
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取窗口尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置dialog显示在屏幕下方
        wl.gravity = Gravity.BOTTOM;//设置Gravity
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    @Override
    public View onCreateDialogView() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            // getBoolean returns false for a missing key, so the one-argument factory leaves
            // noLocal false.
            isHavePic = arguments.getBoolean(IS_HAVE_PIC);
            noLocal = arguments.getBoolean(NO_LOCAL);
        }

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_choose_photo, null);
        ButterKnife.bind(this, rootView);
        // isHavePic controls only this text's visibility.
        cameraPlaceText.setVisibility(isHavePic ? View.GONE : View.VISIBLE);

        return rootView;
    }

    @OnClick({R.id.camera_ly, R.id.photo_ly, R.id.cancel_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.camera_ly:
                if (onChoosePhotoListen != null) {
                    // The literal "camera" is matched in openCameraOrPhoto; any other string takes
                    // the photo branch.
                    ChoosePhotoDialogFragmentPermissionsDispatcher.openCameraOrPhotoWithPermissionCheck(this, "camera");
                }
                break;

            case R.id.photo_ly:
                if (onChoosePhotoListen != null) {
                    ChoosePhotoDialogFragmentPermissionsDispatcher.openCameraOrPhotoWithPermissionCheck(this, "photo");
                }
                break;
            case R.id.cancel_button:
                dismiss();
                break;
        }
    }

    public static ChoosePhotoDialogFragment createChoosePhotoDialogFragment(boolean isHavePic) {
        ChoosePhotoDialogFragment choosePhotoDialogFragment = new ChoosePhotoDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(IS_HAVE_PIC, isHavePic);
        choosePhotoDialogFragment.setArguments(arguments);
        return choosePhotoDialogFragment;
    }

    public static ChoosePhotoDialogFragment createChoosePhotoDialogFragment(boolean isHavePic, boolean noLocal) {
        ChoosePhotoDialogFragment choosePhotoDialogFragment = new ChoosePhotoDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(IS_HAVE_PIC, isHavePic);
        arguments.putBoolean(NO_LOCAL, noLocal);
        choosePhotoDialogFragment.setArguments(arguments);
        return choosePhotoDialogFragment;
    }

    /**
     * Package-private so the dispatcher can reach it, both on the direct path and from a granted
     * request. It calls the listener without a null check, relying on the check made in
     * onViewClicked.
     */
    void openCameraOrPhoto(String type) {
        if (type.equals("camera")) {
            onChoosePhotoListen.openCamera();
        } else {
            onChoosePhotoListen.openPhoto();
        }
        // Dismisses after forwarding either choice.
        dismiss();
    }

    /**
     * The dispatcher calls this after a denial when the system would still show a rationale.
     */
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * The dispatcher calls this after a denial with no rationale to show. It opens a confirm
     * dialog on the child fragment manager, where the ensure callback opens the app's permission
     * settings, and also shows the same text as a toast.
     */
    void askAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getChildFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        toastDialogFragment.show(getChildFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                // requireNonNull throws if the fragment is no longer attached to an activity when
                // the button is pressed.
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(ChoosePhotoDialogFragment.this.getActivity()));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher learns the result only through this forward, so without it a pending
        // request would never run.
        ChoosePhotoDialogFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void setOnChoosePhotoListen(onChoosePhotoListen onChoosePhotoListen) {
        this.onChoosePhotoListen = onChoosePhotoListen;
    }

    public interface onChoosePhotoListen {
        void openCamera();

        void openPhoto();
    }
}
