/*
 * Binds inspection results for a trace detail screen using BaseQuickAdapter, which inflates
 * item_rv_check_top and calls convert for each item. Each row shows the item name, standard and
 * result, with "暂无" standing in for empty text, and a pair of radio buttons reflects the result.
 */
package com.tang.fx2023.old_yc.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.zhuisu.GetDeptAppFinishedLabReslutsBean;

import java.util.List;

/**
 * 追溯列表详情 - 检验
 * */
public class TranceListDetailCheckAdapter extends BaseQuickAdapter<GetDeptAppFinishedLabReslutsBean.ArrayListBean, BaseViewHolder> {

    public TranceListDetailCheckAdapter(List<GetDeptAppFinishedLabReslutsBean.ArrayListBean> datas) {
        super(R.layout.item_rv_check_top, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDeptAppFinishedLabReslutsBean.ArrayListBean item) {
        helper.setText(R.id.tv_check_title, item.getCheckItemName());
        helper.setText(R.id.et_check_require, TextUtils.isEmpty(item.getCheckStandard()) ? "暂无" : item.getCheckStandard());
        helper.setText(R.id.et_check_result1, TextUtils.isEmpty(item.getReslut()) ? "暂无" : item.getReslut());

        // Only the exact result "合格" checks rb_check_hg; any other value, including null or empty,
        // checks rb_check_bhg. Both buttons are set every time because recycled rows keep their
        // earlier states.
        if ("合格".equals(item.getReslut())) {
            helper.setChecked(R.id.rb_check_hg, true);
            helper.setChecked(R.id.rb_check_bhg, false);
        } else {
            helper.setChecked(R.id.rb_check_hg, false);
            helper.setChecked(R.id.rb_check_bhg, true);
        }
    }
}
