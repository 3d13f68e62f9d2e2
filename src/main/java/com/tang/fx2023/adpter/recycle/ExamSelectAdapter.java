/*
 * Binds UserExam items into item_exam_select rows through BaseQuickAdapter, showing each name next
 * to a selected or unselected icon.
 */
package com.tang.fx2023.adpter.recycle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.model.user.UserExam;

import java.util.List;

public class ExamSelectAdapter extends BaseQuickAdapter<UserExam, BaseViewHolder> {

    public ExamSelectAdapter(List<UserExam> data) {
        super(R.layout.item_exam_select, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserExam item) {

        // State "0" shows the unselected icon and any other value shows the selected one. A null
        // state throws here, because equals is called on it.
        if (item.state.equals("0")) {
            helper.setImageDrawable(R.id.tv_state, mContext.getResources().getDrawable(R.mipmap.ic_no_select));
        } else {
            helper.setImageDrawable(R.id.tv_state, mContext.getResources().getDrawable(R.mipmap.ic_yes_select));
        }
        helper.setText(R.id.tv_type_name, item.name);

    }
}
