/*
 * Base dialog fragment that takes its content from the subclass's onCreateDialogView and cannot be
 * closed by tapping outside. It also owns a loading indicator that is created on first use.
 * Subclasses show and hide the indicator around requests, and it is hidden when the fragment's
 * view is destroyed.
 */
package com.tang.fx2023.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Like AbstractCustomDialogFragment, but a tap outside does not close the dialog. The loading
 * indicator is shown and hidden with fragmentShowDialog/fragmentDialogDismiss, named as in
 * BaseFragment.
 */
public abstract class AbstractCustomNoTouchDialogFragment extends DialogFragment {

    /**
     * The loading indicator, not the fragment's own dialog. It is created by the first
     * fragmentShowDialog() and reused afterwards.
     */
    private WonderLoadingDialog dialog;

    /**
     * 创建view
     */
    public abstract View onCreateDialogView();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before setContentView, because Android refuses
        // window features once content has been added.
        final Dialog customDialog = new Dialog(getContext());
        // 设置dialog无title
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(onCreateDialogView());
        // 设置点击外部区域不隐藏
        customDialog.setCanceledOnTouchOutside(false);
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return customDialog;
    }

    public void fragmentShowDialog() {
        if (dialog == null) {
            dialog = new WonderLoadingDialog(getContext());
        }
        dialog.show();
    }

    public void fragmentDialogDismiss() {
        // Does nothing if the indicator was never created or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Hides the indicator first, so it is not left on screen after the fragment's view is
        // gone.
        fragmentDialogDismiss();
        super.onDestroyView();
    }
}
