/*
 * Dialog that asks for an origin number and an origin name. On submit it trims both and passes
 * them to the onClickListen callback. Dismissing the dialog is left to the callback.
 */
package com.tang.fx2023.ui.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;

/**
 * 新增产地：填写产地编号和产地名称，交给调用方保存。
 */
public class AddChanDiDialog extends AbstractCustomDialogFragment {
    private onClickListen onClickListen;

    @Override
    public View onCreateDialogView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_chan_di, null);
        EditText noEt = view.findViewById(R.id.chan_di_no_et);
        EditText nameEt = view.findViewById(R.id.chan_di_name_et);
        view.findViewById(R.id.close_dialog_btn).setOnClickListener(v -> dismiss());
        // Only the name must be non-blank; the number may be empty. A valid submit does not close
        // the dialog. With no listener set, a valid tap has no further effect.
        view.findViewById(R.id.submit_btn).setOnClickListener(v -> {
            if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                CustomToast.showToast("请输入产地名称");
                return;
            }
            if (onClickListen != null) {
                onClickListen.onClick(noEt.getText().toString().trim(), nameEt.getText().toString().trim());
            }
        });
        return view;
    }

    public void setOnClickListen(onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    public interface onClickListen {
        void onClick(String cno, String cname);
    }
}
