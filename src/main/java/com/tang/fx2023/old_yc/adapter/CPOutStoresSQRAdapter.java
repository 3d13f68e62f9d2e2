/*
 * Binds outbound-batch records into the same item_stores_out_sqr rows as the audit-side list, with
 * batch number, organisation and out date. Its shared status chooses a different label set for
 * tv_stores_out. Status 1 turns tv_stores_out into a clickable "发送审核" button, while statuses 2 to
 * 4 show only a text label. Clicks on that view come back through BaseQuickAdapter's child-click
 * callback.
 */
package com.tang.fx2023.old_yc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitInfoListBean;

import java.util.List;

public class CPOutStoresSQRAdapter extends BaseQuickAdapter<GetAppFinishedProductExitInfoListBean, BaseViewHolder> {
    public CPOutStoresSQRAdapter(List<GetAppFinishedProductExitInfoListBean> data) {
        super(R.layout.item_stores_out_sqr, data);
    }
    private int status;
    /**
     * The value applies to all rows; because no notify call is made here, the caller must set it
     * before binding or refresh afterwards.
     */
    public void setStatus(int status){
        this.status =status;
    }
    @Override
    protected void convert(BaseViewHolder helper, GetAppFinishedProductExitInfoListBean item) {
    helper.setText(R.id.tv_title, "出库批号：" + item.getExitNumber());
        helper.setText(R.id.tv_pc, "机构：" + item.getCtext());
        helper.setText(R.id.tv_time, item.getDateOut());
        // Only status 1 restyles the view and registers its click. Statuses 2, 3 and 4 change the
        // text alone, and other values leave the view untouched.
        if (status==1){
            helper.setTextColor(R.id.tv_stores_out, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_stores_out, R.drawable.btn_stores_out);
            helper.setText(R.id.tv_stores_out,"发送审核");
            helper.addOnClickListener(R.id.tv_stores_out);
        }
        else if (status == 2) {
            helper.setText(R.id.tv_stores_out,"已发送");
        } else if (status == 3) {
            helper.setText(R.id.tv_stores_out,"未通过");
        } else if (status == 4) {
            helper.setText(R.id.tv_stores_out,"已通过");
        }
    }
}
