/*
 * Binds each AccountDetailBean to one row of item_adapter_analysis_detail for both detail screens.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

public class AnalysisDetailAdapter extends BaseQuickAdapter<AccountDetailBean, BaseViewHolder> {
    /**
     * Both activities pass the presenter's own list here, and after that they only call
     * notifyDataSetChanged once the presenter has changed that list.
     */
    public AnalysisDetailAdapter(List<AccountDetailBean> data) {
        super(R.layout.item_adapter_analysis_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDetailBean item) {
        helper.setText(R.id.tv_account_name, item.getCtext());
        helper.setText(R.id.tv_phone, item.getHTel());
        helper.setText(R.id.tv_address, item.getHAddress());
    }
}
