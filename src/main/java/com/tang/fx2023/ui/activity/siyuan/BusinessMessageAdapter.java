/*
 * Shows a list of BusinessBean in item_video_area rows. BaseQuickAdapter calls convert for each
 * bound row, and only Ctext is displayed, in the name text view.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

public class BusinessMessageAdapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {
    public BusinessMessageAdapter(List<BusinessBean> list) {
        super(R.layout.item_video_area, list);
    }
    @Override
    protected void convert(BaseViewHolder holder, BusinessBean data) {
        holder.setText(R.id.videoAreaItem_nameTx,data.getCtext());
    }
}
