package com.tang.fx2023.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tang.fx2023.R;

/**
 * Asks whether a picture comes from the camera or from the gallery and hands the choice to the
 * callback. The caller dismisses the dialog in its callback; cancel just closes it.
 */
public class ChooseCameraDialog extends DialogFragment {
    private chooseCallBack chooseCallBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_camera, container, false);
        view.findViewById(R.id.camera_btn).setOnClickListener(v -> {
            if (chooseCallBack != null) {
                chooseCallBack.chooseCamera();
            }
        });
        view.findViewById(R.id.pic_btn).setOnClickListener(v -> {
            if (chooseCallBack != null) {
                chooseCallBack.choosePic();
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        return view;
    }

    public void setChooseCallBack(chooseCallBack chooseCallBack) {
        this.chooseCallBack = chooseCallBack;
    }

    public interface chooseCallBack {
        void chooseCamera();

        void choosePic();
    }
}
