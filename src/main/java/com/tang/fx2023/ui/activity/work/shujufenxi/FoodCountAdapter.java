/*
 * Binds each FoodCountBean to one item_food_count row, setting five text views straight from its
 * string getters. The tv_price view is filled from getUnit; each other view shows the field its id
 * names.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

public class FoodCountAdapter extends BaseQuickAdapter<FoodCountBean, BaseViewHolder> {
    
    public FoodCountAdapter(List<FoodCountBean> data) {
        super(R.layout.item_food_count, data);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, FoodCountBean item) {
        holder.setText(R.id.tv_comdtyName, item.getComdtyName());
        holder.setText(R.id.tv_price, item.getUnit());
        holder.setText(R.id.tv_companyName, item.getCompanyName());
        holder.setText(R.id.tv_Ctext, item.getCtext());
        holder.setText(R.id.tv_SumCount, item.getSumCount());
    }
}
