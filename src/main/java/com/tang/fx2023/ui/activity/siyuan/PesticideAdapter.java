/*
 * Binds each PesticideBean to one item_accessory_1 row through BaseQuickAdapter. The list passed
 * in becomes the adapter's data, and convert fills a single row with the tick icon and the bean's
 * name and content texts.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

/**
 * Rows for PesticideBean using item_accessory_1: a selection icon plus the list's title and names.
 */
public class PesticideAdapter extends BaseQuickAdapter<PesticideBean, BaseViewHolder> {
    public PesticideAdapter(List<PesticideBean> list) {
        super(R.layout.item_accessory_1, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PesticideBean pesticideBean) {
        // Both branches set the icon, so a recycled row never keeps the tick state of the bean it
        // showed before.
        if (pesticideBean.isSelect()) {
            baseViewHolder.setImageResource(R.id.iv_select_1, R.mipmap.ic_fp_select_yes);
        } else {
            baseViewHolder.setImageResource(R.id.iv_select_1, R.mipmap.ic_fp_select_no);
        }
        baseViewHolder.setText(R.id.tv_name_1, pesticideBean.getName());
        baseViewHolder.setText(R.id.tv_content_1, pesticideBean.getContent());
    }
}
