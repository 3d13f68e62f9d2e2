package com.tang.fx2023.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loading dialog with a spinner and the message set before it is shown. Back and outside taps
 * don't close it; BaseActivity dismisses it when the work is done.
 */
public class LoadingDialog extends AbstractCustomNoTouchDialogFragment {

    private String loadingInformation;

    public void setLoadingInformation(String loadingInformation) {
        this.loadingInformation = loadingInformation;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateDialogView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText(loadingInformation);
        layout.addView(text);
        return layout;
    }
}
