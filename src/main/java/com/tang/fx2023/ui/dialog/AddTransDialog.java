package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;

/**
 * Asks for the deliverer of an order that the shop ships itself: name and phone. Submit hands both
 * to the listener, trimmed; either one empty is refused with a toast.
 */
public class AddTransDialog extends AbstractCustomDialogFragment {

    private EditText transNameEt;
    private EditText transPhoneEt;
    private onClickListen onClickListen;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateDialogView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_trans, null);
        transNameEt = view.findViewById(R.id.trans_name_et);
        transPhoneEt = view.findViewById(R.id.trans_phone_et);
        TextView cancelBtn = view.findViewById(R.id.cancel_btn);
        TextView submitBtn = view.findViewById(R.id.submit_btn);
        cancelBtn.setOnClickListener(v -> {
            dismiss();
            if (onClickListen != null) {
                onClickListen.dialogCancel();
            }
        });
        submitBtn.setOnClickListener(v -> {
            String name = transNameEt.getText().toString().trim();
            String phone = transPhoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                CustomToast.showToast("请输入配送人姓名");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                CustomToast.showToast("请输入配送人电话");
                return;
            }
            dismiss();
            if (onClickListen != null) {
                onClickListen.dialogSubmit(name, phone);
            }
        });
        return view;
    }

    public void setOnClickListen(onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    public interface onClickListen {
        void dialogSubmit(String type, String trans);

        void dialogCancel();
    }
}
