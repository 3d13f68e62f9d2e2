/*
 * Lists strings in rv_pf_select_item rows and highlights the one row whose position equals
 * selectPos. setSelectPos moves the highlight and rebinds all rows, so the old row loses its
 * highlight and the new one gains it.
 */
package com.tang.fx2023.old_yc.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

//选择列表适配器，选中项使用高亮背景
public class PFAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectPos is called. A position
     * outside the list highlights no row.
     */
    private int selectPos = 0;

    public PFAdapter(@Nullable List<String> data) {
        super(R.layout.rv_pf_select_item, data);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_pf_name, item);
        // Both branches set a background. Holders are recycled, so a reused row would otherwise
        // keep an old highlight.
        if (selectPos == helper.getPosition()) {
            helper.setBackgroundRes(R.id.tv_pf_name, R.drawable.bg_corn_app_5);
        } else {
            helper.setBackgroundRes(R.id.tv_pf_name, R.drawable.bg_corn_ececec5);
        }
    }
}
