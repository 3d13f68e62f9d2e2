/*
 * Binds the line items of one outbound-audit record into item_cp_out_stores_sqr1 rows, showing ID,
 * food name, count, unit, specification and warehouse name. convert passes each item to a private
 * helper that fills the row's text views.
 */
package com.tang.fx2023.old_yc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitAuditInfoBean;

import java.util.List;

public class CpOutSotresSQRDetailAdapter1 extends BaseQuickAdapter<GetAppFinishedProductExitAuditInfoBean.ArrayListBean, BaseViewHolder> {

    public CpOutSotresSQRDetailAdapter1(List<GetAppFinishedProductExitAuditInfoBean.ArrayListBean> data) {
        super(R.layout.item_cp_out_stores_sqr1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAppFinishedProductExitAuditInfoBean.ArrayListBean item) {
        // convert simply delegates to first, which sets every text view on the row.
        first(helper, item);
    }

    private void first(BaseViewHolder helper, GetAppFinishedProductExitAuditInfoBean.ArrayListBean item) {
        helper.setText(R.id.tv_order_num,  item.getFID());
        helper.setText(R.id.tv_name, item.getFoodName() + "：");
        // The count is turned into text by appending an empty string, so setText receives a
        // CharSequence.
        helper.setText(R.id.tv_count, item.getCount() + "");
        helper.setText(R.id.tv_unit, item.getUnit());
        helper.setText(R.id.tv_unit1, item.getSpecifi());
        helper.setText(R.id.tv_ck_name, item.getWareName());
    }
}
