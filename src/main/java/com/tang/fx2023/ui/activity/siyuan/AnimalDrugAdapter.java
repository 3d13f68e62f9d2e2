/*
 * Renders AnimalDrugBean rows from item_accessory_2. BaseQuickAdapter calls convert for each bound
 * row, and convert sets the selection icon and fills the name, use and animal text.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

public class AnimalDrugAdapter extends BaseQuickAdapter<AnimalDrugBean, BaseViewHolder> {
    public AnimalDrugAdapter(List<AnimalDrugBean> list) {
        super(R.layout.item_accessory_2, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AnimalDrugBean animalDrugBean) {
        // Both branches set the icon because row holders are reused, so a stale icon would
        // otherwise remain.
        if (animalDrugBean.isSelect()){
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_fp_select_yes);
        }else {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_fp_select_no);
        }
        baseViewHolder.setText(R.id.tv_name, animalDrugBean.getName());
        baseViewHolder.setText(R.id.tv_use, animalDrugBean.getUse());
        baseViewHolder.setText(R.id.tv_type, animalDrugBean.getAnaimal());
    }
}
