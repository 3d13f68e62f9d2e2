package com.tang.fx2023.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tang.fx2023.R;

/**
 * Bottom sheet that asks where a picture comes from: the camera or the album. The caller does the
 * work in its chooseCallBack and dismisses the dialog.
 */
public class ChooseCameraDialog extends DialogFragment {

    public interface chooseCallBack {
        void chooseCamera();

        void choosePic();
    }

    private chooseCallBack callBack;

    public void setChooseCallBack(chooseCallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_camera, container, false);
        view.findViewById(R.id.choose_camera_btn).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.chooseCamera();
            }
        });
        view.findViewById(R.id.choose_pic_btn).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.choosePic();
            }
        });
        view.findViewById(R.id.choose_cancel_btn).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
