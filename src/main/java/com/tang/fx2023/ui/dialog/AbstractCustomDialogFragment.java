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
 * Base of the app's dialogs. The subclass builds the content in onCreateDialogView; a tap outside
 * closes the dialog. dialogShowDialog/dialogDialogDismiss show and hide a loading indicator above
 * it while a request runs.
 */
public abstract class AbstractCustomDialogFragment extends DialogFragment {

    private WonderLoadingDialog loadingDialog;

    /**
     * 创建view
     */
    public abstract View onCreateDialogView();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext());
        // 设置dialog无title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(onCreateDialogView());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public void dialogShowDialog() {
        if (loadingDialog == null) {
            loadingDialog = new WonderLoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    public void dialogDialogDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dialogDialogDismiss();
        super.onDestroyView();
    }
}
