/*
 * Collects a customer's name, phone and address and saves them through
 * WorkViewModel.addXiaoShouKeHu under the unit id taken from the arguments. Name and phone are
 * required; address may be empty. A progress dialog covers the request. On success the new record
 * and the caller's position are posted on EventBus and the dialog closes, so callers must
 * subscribe to AddGYSSuccessEventBus instead of setting a listener.
 */
package com.tang.fx2023.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.AddGYSSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.viewmodel.WorkViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增销售客户（买方）：客户名称、联系方式、地址，挂在 ID 所指的单位下。保存成功后把新客户用 AddGYSSuccessEventBus 交回。
 */
public class AddXiaoShouKeHuDialog extends AbstractCustomNoTouchDialogFragment {
    private String id;
    /**
     * The caller's position, returned unchanged in the success event; it is 0 when the arguments
     * lack it.
     */
    private int position;

    @Override
    public View onCreateDialogView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("ID");
            // getInt returns 0 and getString returns null for a missing key.
            position = bundle.getInt("POSITION");
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_xiao_shou_ke_hu, null);
        EditText nameEt = view.findViewById(R.id.ke_hu_name_et);
        EditText phoneEt = view.findViewById(R.id.ke_hu_phone_et);
        EditText addressEt = view.findViewById(R.id.ke_hu_address_et);
        WorkViewModel workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Closing sends no event at all.
        view.findViewById(R.id.close_dialog_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.submit_btn).setOnClickListener(v -> {
            // Name is checked first, so an empty name and empty phone together only report the
            // name.
            if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                CustomToast.showToast("请输入客户名称");
                return;
            }
            if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                CustomToast.showToast("请输入联系方式");
                return;
            }
            fragmentShowDialog();
            // Each tap on submit starts a new request with its own observer. The last argument is
            // passed as an empty string.
            workViewModel.addXiaoShouKeHu(nameEt.getText().toString().trim(), id, phoneEt.getText().toString().trim(),
                    addressEt.getText().toString().trim(), "").observe(this, resource -> {
                // LOADING is ignored because the progress dialog is already up.
                if (resource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    CustomToast.showToast("添加成功");
                    EventBus.getDefault().post(new AddGYSSuccessEventBus(resource.data, position));
                    dismiss();
                }
                // Only the progress is hidden; the dialog stays open with the typed values so the
                // user can retry.
                if (resource.status == Status.ERROR) {
                    fragmentDialogDismiss();
                }
            });
        });
        return view;
    }

    /**
     * Keys "ID" and "POSITION" must match the ones read in onCreateDialogView.
     */
    public static AddXiaoShouKeHuDialog createAddXiaoShouKeHuDialog(String id, int position) {
        AddXiaoShouKeHuDialog dialog = new AddXiaoShouKeHuDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        bundle.putInt("POSITION", position);
        dialog.setArguments(bundle);
        return dialog;
    }
}
