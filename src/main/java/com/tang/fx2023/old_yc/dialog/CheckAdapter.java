/*
 * Binds DaiBanBean.CHECK items into dai_ban_item rows, showing the check type name and check date,
 * and forwards submit-button clicks.
 */
package com.tang.fx2023.old_yc.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.task.DaiBanBean;

import java.util.List;

public class CheckAdapter extends BaseQuickAdapter<DaiBanBean.CHECK, BaseViewHolder> {

    public CheckAdapter(List<DaiBanBean.CHECK> data) {
        super(R.layout.dai_ban_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiBanBean.CHECK item) {
        helper.setText(R.id.title,item.CheckTypeName);
        // Every row shows the same fixed label, whatever the item holds.
        helper.setText(R.id.content,"不合格");
        helper.setText(R.id.time,item.DateCheck);
        // Registers submit_btn so its clicks reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.submit_btn);
    }
}
