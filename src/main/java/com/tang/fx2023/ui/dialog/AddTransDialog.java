/*
 * Lets the user pick a delivery mode and a delivery person, then hands both back as strings. The
 * person can be typed, or filled in by tapping a TranEntity row; WorkViewModel.tranList() loads
 * those rows into a list that is shared with an ArrayAdapter. Submit refuses an empty name. Close
 * and submit both dismiss the dialog and then call the listener set with setOnClickListen.
 */
package com.tang.fx2023.ui.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.TranEntity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货：选择配送方式（自行配送 / 物流配送）并填写配送人；配送人可从已登记的经办人里点选。提交时把两者交给调用方。
 */
public class AddTransDialog extends AbstractCustomNoTouchDialogFragment {
    private onClickListen onClickListen;

    @Override
    public View onCreateDialogView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_trans, null);
        RadioGroup typeGroup = view.findViewById(R.id.type_group);
        EditText transEt = view.findViewById(R.id.trans_et);
        ListView transList = view.findViewById(R.id.trans_list);
        // Backing list shared by the adapter and the row click handler; it is refilled in place
        // and never replaced.
        List<TranEntity> trans = new ArrayList<>();
        // With simple_list_item_1, each row shows the TranEntity through its toString().
        ArrayAdapter<TranEntity> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, trans);
        transList.setAdapter(adapter);
        // Copies the tapped person's TransPerName into the field, where it can still be edited
        // before submitting.
        transList.setOnItemClickListener((parent, v, position, id) -> transEt.setText(trans.get(position).TransPerName));
        // The view model is scoped to this fragment, which is also the lifecycle owner of the
        // observer, so updates stop when the dialog is destroyed.
        WorkViewModel workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        workViewModel.tranList().observe(this, resource -> {
            // LOADING, ERROR and null data leave the list unchanged; a success replaces the whole
            // list.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                trans.clear();
                trans.addAll(resource.data);
                adapter.notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.close_dialog_btn).setOnClickListener(v -> {
            dismiss();
            if (onClickListen != null) {
                onClickListen.dialogCancel();
            }
        });
        view.findViewById(R.id.submit_btn).setOnClickListener(v -> {
            // Because of trim(), spaces alone count as empty; the same trimmed text is what gets
            // submitted.
            if (TextUtils.isEmpty(transEt.getText().toString().trim())) {
                CustomToast.showToast("请填写配送人");
                return;
            }
            // Any checked id other than type_logistics, including -1 when no button is checked,
            // yields "自行配送".
            String type = typeGroup.getCheckedRadioButtonId() == R.id.type_logistics ? "物流配送" : "自行配送";
            // Dismissed before the callback, the same as on close.
            dismiss();
            if (onClickListen != null) {
                onClickListen.dialogSubmit(type, transEt.getText().toString().trim());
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
