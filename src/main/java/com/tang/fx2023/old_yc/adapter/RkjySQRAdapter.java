/*
 * Fills a product row with the product's name, batch id, production date, count with unit and
 * specification. The row's action button is labelled and styled from one status shared by every
 * row. setStatus only stores that value, so rows that are already bound show the old label until
 * they are bound again.
 */
package com.tang.fx2023.old_yc.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductWareHouseList;

import java.util.List;

/**
 * describe:产品记忆 适配器
 */

public class RkjySQRAdapter extends BaseQuickAdapter<GetAppFinishedProductWareHouseList, BaseViewHolder> {
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A single value for the whole list, not one per item. Values 1 to 4 pick the button's look,
     * and any other value leaves the button as it was.
     */
    private int status;

    public RkjySQRAdapter(List<GetAppFinishedProductWareHouseList> data) {
        super(R.layout.item_cp_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetAppFinishedProductWareHouseList item) {

        holder.setText(R.id.tv_title, "名称：" + item.getFoodName());
        holder.setText(R.id.tv_input_num, "入库批号：" + item.getFID());
        holder.setText(R.id.tv_time, "生产日期：" + item.getProductionDate());
        // An empty count shows as "0" followed by the unit; for example, an empty count with unit
        // "箱" reads "0箱".
        holder.setText(R.id.tv_memory_count, (TextUtils.isEmpty(item.getProductNumber()) ? "0" : item.getProductNumber()) + item.getUnitS());
        holder.setText(R.id.tv_residue_count, TextUtils.isEmpty(item.getSpecifi()) ? "暂无" : item.getSpecifi());


        // Taps on the button go to the adapter's child click listener, not the row click.
        holder.addOnClickListener(R.id.tv_stores_out);

        // Status 1 sets only the label and keeps whatever text color and background the view
        // already has.
        if (status == 1) {//发送检验
            holder.setText(R.id.tv_stores_out, "发送检验");
        } else if (status == 2) {//待检验
            holder.setText(R.id.tv_stores_out, "待检验");
            holder.setTextColor(R.id.tv_stores_out, mContext.getResources().getColor(R.color.white));
            holder.setBackgroundRes(R.id.tv_stores_out, R.drawable.btn_stores_out);
        } else if (status == 3) {
            holder.setText(R.id.tv_stores_out, "不合格");
            holder.setTextColor(R.id.tv_stores_out, mContext.getResources().getColor(R.color.color_292621));
            holder.setBackgroundRes(R.id.tv_stores_out, R.drawable.bg_corn_000);
        } else if (status == 4) {
            holder.setText(R.id.tv_stores_out, "合格");
            holder.setTextColor(R.id.tv_stores_out, mContext.getResources().getColor(R.color.color_292621));
            holder.setBackgroundRes(R.id.tv_stores_out, R.drawable.bg_corn_000);
        }
    }
}
