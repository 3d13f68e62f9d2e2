/*
 * Draws each PatrolContentBean as a row in item_patrol_content: a tick icon chosen from its select
 * flag, and its name as the text.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

/**
 * Rows for PatrolContentBean using item_patrol_content: a selection icon plus the content text.
 */
public class PatrolContentAdapter extends BaseQuickAdapter<PatrolContentBean, BaseViewHolder> {
    public PatrolContentAdapter(List<PatrolContentBean> list) {
        super(R.layout.item_patrol_content, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PatrolContentBean patrolContentBean) {
        // Both branches set the icon, because a recycled row would otherwise keep the icon of the
        // item it showed before.
        if (patrolContentBean.isSelect()) {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_fp_select_yes);
        } else {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_fp_select_no);
        }
        // The text comes from getName, which holds the row's content.
        baseViewHolder.setText(R.id.tv_content, patrolContentBean.getName());
    }
}
