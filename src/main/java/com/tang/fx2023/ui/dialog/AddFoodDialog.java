/*
 * Dialog that shows a category name from its arguments and asks for a food name. The trimmed name
 * is passed to the onClickListen callback. createAddFoodDialog is the factory that puts the
 * category into the arguments, so they survive the fragment being recreated.
 */
package com.tang.fx2023.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;

/**
 * 在某个品类下新增食品名称，交给调用方保存。
 */
public class AddFoodDialog extends AbstractCustomDialogFragment {
    public static final String TYPE_NAME = "TYPE_NAME";
    private onClickListen onClickListen;

    @Override
    public View onCreateDialogView() {
        // Without arguments, the label shows only 品类：.
        String typeName = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeName = bundle.getString(TYPE_NAME, "");
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_food, null);
        ((TextView) view.findViewById(R.id.type_name)).setText("品类：" + typeName);
        EditText nameEt = view.findViewById(R.id.food_name_et);
        view.findViewById(R.id.close_dialog_btn).setOnClickListener(v -> dismiss());
        // A blank or all-space name is refused with a toast. A valid name goes to the listener and
        // the dialog stays open, so closing it is left to the caller. With no listener set, a
        // valid tap does nothing.
        view.findViewById(R.id.submit_btn).setOnClickListener(v -> {
            if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                CustomToast.showToast("请输入食品名称");
                return;
            }
            if (onClickListen != null) {
                onClickListen.onClick(nameEt.getText().toString().trim());
            }
        });
        return view;
    }

    public static AddFoodDialog createAddFoodDialog(String typeName) {
        AddFoodDialog dialog = new AddFoodDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_NAME, typeName);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnClickListen(onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    public interface onClickListen {
        void onClick(String name);
    }
}
