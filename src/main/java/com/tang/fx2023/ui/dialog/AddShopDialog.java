/*
 * Shows a list of BusinessBean entries passed in through the arguments and reports which one the
 * user picked, or that none of them fits. createAddShopDialog stores the list under DATA, and
 * onCreateDialogView reads it back and binds each row's name and address. Row taps and the cancel
 * button go to the listener set with setOnClickListen, and both paths dismiss the dialog before
 * calling it.
 */
package com.tang.fx2023.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.siyuan.BusinessBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增巡查时按名称查到的已有单位：点选其一即用该单位；"都不是"则按新单位提交。
 */
public class AddShopDialog extends AbstractCustomDialogFragment {
    /**
     * Argument key for the serialized list; the factory and onCreateDialogView must use the same
     * key.
     */
    public static final String DATA = "DATA";

    /**
     * Held only by this instance and not saved in the arguments; when it is null, a tap just
     * closes the dialog.
     */
    private onClickListen onClickListen;

    @Override
    public View onCreateDialogView() {
        List<BusinessBean> list = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast: the factory stores an ArrayList<BusinessBean>, which is
            // Serializable.
            list = (List<BusinessBean>) bundle.getSerializable(DATA);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.add_shop_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<BusinessBean, BaseViewHolder> adapter = new BaseQuickAdapter<BusinessBean, BaseViewHolder>(R.layout.add_shop_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, BusinessBean item) {
                // getCtext fills the name line and getHAddress fills the address line.
                helper.setText(R.id.name, item.getCtext());
                helper.setText(R.id.address, item.getHAddress());
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> {
            dismiss();
            if (onClickListen != null) {
                // a.getData() is the adapter's own list, so position picks out the tapped bean.
                onClickListen.dialogSubmit((BusinessBean) a.getData().get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        TextView cancel = view.findViewById(R.id.cancel_btn);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (onClickListen != null) {
                onClickListen.dialogCancel();
            }
        });
        return view;
    }

    public static AddShopDialog createAddShopDialog(ArrayList<BusinessBean> list) {
        AddShopDialog dialog = new AddShopDialog();
        Bundle bundle = new Bundle();
        // The list is stored in the Bundle rather than in a field, so it is available again in
        // onCreateDialogView.
        bundle.putSerializable(DATA, list);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnClickListen(onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    /**
     * dialogSubmit is called with the tapped bean; dialogCancel is called when the user rejects
     * every entry.
     */
    public interface onClickListen {
        void dialogCancel();

        void dialogSubmit(BusinessBean businessBean);
    }
}
