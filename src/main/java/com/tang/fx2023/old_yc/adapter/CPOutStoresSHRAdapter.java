/*
 * Binds outbound-batch records into rows of the item_stores_out_sqr layout, showing batch number,
 * organisation and out date for each record. A single status value, set through setStatus, decides
 * the label on the tv_stores_out view for every row at once. Only status 2 styles that view as a
 * button and registers it for child clicks. The caller handles those clicks through the
 * BaseQuickAdapter child-click callback.
 */
package com.tang.fx2023.old_yc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitInfoListBean;

import java.util.List;

public class CPOutStoresSHRAdapter extends BaseQuickAdapter<GetAppFinishedProductExitInfoListBean, BaseViewHolder> {
    public CPOutStoresSHRAdapter(List<GetAppFinishedProductExitInfoListBean> data) {
        super(R.layout.item_stores_out_sqr, data);
    }
    private int status;
    /**
     * setStatus does not notify the adapter, so a new status shows only on rows bound after the
     * call or after the caller refreshes the list.
     */
    public void setStatus(int status){
        this.status =status;
    }
    @Override
    protected void convert(BaseViewHolder helper, GetAppFinishedProductExitInfoListBean item) {
        helper.setText(R.id.tv_title, "出库批号：" + item.getExitNumber());
        helper.setText(R.id.tv_pc, "机构：" + item.getCtext());
        helper.setText(R.id.tv_time, item.getDateOut());
        // Status 2 gives white text, the btn_stores_out background and a child-click registration.
        // Statuses 3 and 4 change only the label, and any other value leaves the view as inflated
        // or as last bound.
        if (status==2){
            helper.setTextColor(R.id.tv_stores_out, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_stores_out, R.drawable.btn_stores_out);
            helper.setText(R.id.tv_stores_out,"待审核");
            helper.addOnClickListener(R.id.tv_stores_out);
        }else if (status==3){
            helper.setText(R.id.tv_stores_out,"未通过");
        }else if (status==4){
            helper.setText(R.id.tv_stores_out,"已通过");
        }

    }
}
