/*
 * Shows a finished lab result in each row, read-only: the check item name, its standard and its
 * result, with "暂无" for empty text. The two radio buttons are set from the result.
 */
package com.tang.fx2023.old_yc.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.GetAppFinishedLabResluts;

import java.util.List;

public class RVCheckTopAdapter extends BaseQuickAdapter<GetAppFinishedLabResluts.ArrayListBean, BaseViewHolder> {
    public RVCheckTopAdapter(List<GetAppFinishedLabResluts.ArrayListBean> data) {
        super(R.layout.item_rv_check_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAppFinishedLabResluts.ArrayListBean item) {
        helper.setText(R.id.tv_check_title, item.getCheckItemName());
        helper.setText(R.id.et_check_require, TextUtils.isEmpty(item.getCheckStandard()) ? "暂无" : item.getCheckStandard());
        helper.setText(R.id.et_check_result1, !TextUtils.isEmpty(item.getReslut()) ? item.getReslut() : "暂无");

        // Only an exact "合格" result checks the pass button. Any other value, including empty,
        // checks the fail button. Both buttons are written on every bind.
        if ("合格".equals(item.getReslut())){
            helper.setChecked(R.id.rb_check_hg,true);
            helper.setChecked(R.id.rb_check_bhg,false);
        }else {
            helper.setChecked(R.id.rb_check_hg,false);
            helper.setChecked(R.id.rb_check_bhg,true);
        }
    }
}
