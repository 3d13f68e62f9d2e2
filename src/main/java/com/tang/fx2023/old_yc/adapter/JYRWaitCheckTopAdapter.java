/*
 * Lists check items, each with a title, its standard (or 暂无 when empty) and a radio group for pass
 * (hg) or fail (bhg). Each row's choice lives in two parallel boolean arrays built by
 * setGetAppLabMouldByProductIdBeanList, and every row starts as pass. convert restores the radio
 * group from the arrays and writes taps back into them. The arrays are indexed by holder position,
 * so the list given to the setter should match the adapter's data in size and order. The setter
 * must also run before rows bind.
 */
package com.tang.fx2023.old_yc.adapter;

import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.GetAppLabMouldByProductIdBean;

import java.util.List;

/**
 * 检验人单个接收上交质控的-检验结果和质控标准的适配器
 */
public class JYRWaitCheckTopAdapter extends BaseQuickAdapter<GetAppLabMouldByProductIdBean, BaseViewHolder> {

    private List<GetAppLabMouldByProductIdBean> getAppLabMouldByProductIdBeanList;
    /**
     * true means pass; every entry starts true.
     */
    private boolean[] hgSelects;
    /**
     * true means fail; Java starts every entry false.
     */
    private boolean[] bhgSelects;

    public boolean[] getHgSelects() {
        return hgSelects;
    }

    public boolean[] getBhgSelects() {
        return bhgSelects;
    }

    /**
     * Sizes both arrays to the given list and resets every row to pass. It does not redraw, so
     * rows already shown keep their look until they are rebound.
     */
    public void setGetAppLabMouldByProductIdBeanList(List<GetAppLabMouldByProductIdBean> getAppLabMouldByProductIdBeanList) {
        this.getAppLabMouldByProductIdBeanList = getAppLabMouldByProductIdBeanList;
        hgSelects = new boolean[this.getAppLabMouldByProductIdBeanList.size()];
        for (int i = 0; i < hgSelects.length; i++) {
            hgSelects[i] = true;
        }

        bhgSelects = new boolean[this.getAppLabMouldByProductIdBeanList.size()];
    }

    public JYRWaitCheckTopAdapter(List<GetAppLabMouldByProductIdBean> data) {
        super(R.layout.item_jyr_wait_rv_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAppLabMouldByProductIdBean item) {
        helper.setText(R.id.tv_check_title, item.getCheckItemName());
        helper.setText(R.id.et_check_require, TextUtils.isEmpty(item.getCheckStandard()) ? "暂无" : item.getCheckStandard());
        //单选框小圆点的改变
        RadioGroup radioGroup = helper.getView(R.id.rg_check_result);
        // Restore the row's choice from the flags without triggering the old listener.
        radioGroup.setOnCheckedChangeListener(null);
        // Fail wins if both flags are set, and neither flag clears the group. With no arrays yet,
        // the group is left as it is.
        if (hgSelects != null && bhgSelects != null) {
            int position = helper.getPosition();
            if (bhgSelects[position]) {
                radioGroup.check(R.id.rb_check_bhg);
            } else if (hgSelects[position]) {
                radioGroup.check(R.id.rb_check_hg);
            } else {
                radioGroup.clearCheck();
            }
        }
        // The listener is attached only after restoring, so the check calls above don't write back
        // into the arrays.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_check_bhg) {
                // The isChecked guard records only the button that has just become selected.
                if (((RadioButton) helper.getView(R.id.rb_check_bhg)).isChecked()) {
                    bhgSelects[helper.getPosition()] = true;
                    hgSelects[helper.getPosition()] = false;
                }
            } else if (checkedId == R.id.rb_check_hg) {
                if (((RadioButton) helper.getView(R.id.rb_check_hg)).isChecked()) {
                    hgSelects[helper.getPosition()] = true;
                    bhgSelects[helper.getPosition()] = false;
                }
            }
        });
    }
}
