/*
 * Renders FoodAddBean rows from item_accessory_3. BaseQuickAdapter calls convert for each bound
 * row, and convert sets the selection icon and the name and content text.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

public class FoodAddAdapter extends BaseQuickAdapter<FoodAddBean, BaseViewHolder> {
    public FoodAddAdapter(List<FoodAddBean> list) {
        super(R.layout.item_accessory_3, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FoodAddBean foodAddBean) {
        // Both branches set the icon because reused rows would otherwise keep an earlier row's
        // state.
        if (foodAddBean.isSelect()){
            baseViewHolder.setImageResource(R.id.iv_select_3, R.mipmap.ic_fp_select_yes);
        }else {
            baseViewHolder.setImageResource(R.id.iv_select_3, R.mipmap.ic_fp_select_no);
        }
        baseViewHolder.setText(R.id.tv_name_3, foodAddBean.getName());
        baseViewHolder.setText(R.id.tv_content_3, foodAddBean.getContent());
    }
}
