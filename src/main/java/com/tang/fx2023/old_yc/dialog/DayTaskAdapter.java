/*
 * Binds DayTaskBean items into task rows: the ID picks an icon, and the task state text sets the
 * action button's label, background and text colour. The action button's clicks go to the
 * adapter's child-click listener, so the screen that owns the adapter handles them.
 */
package com.tang.fx2023.old_yc.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

public class DayTaskAdapter extends BaseQuickAdapter<DayTaskBean, BaseViewHolder> {
    public DayTaskAdapter(List<DayTaskBean> data) {
        super(R.layout.item_rv_task, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DayTaskBean it) {
        // ID "5" gives ic_task_1, "6" gives ic_task_2, and any other ID gives ic_task_3; ID must
        // be non-null, because equals is called on it.
        if (it.getID().equals("5")){
            holder.setImageResource(R.id.iv_task,R.mipmap.ic_task_1);
        }else if (it.getID().equals("6")){
            holder.setImageResource(R.id.iv_task,R.mipmap.ic_task_2);
        }else {
            holder.setImageResource(R.id.iv_task,R.mipmap.ic_task_3);
        }
        holder.setText(R.id.tv_name,it.getName());
        holder.setText(R.id.tv_explain,it.getName());
        holder.setText(R.id.tv_explain,it.getExplain());
        // Adds a plus sign to the grade text, so a grade of "10" shows as "+10".
        holder.setText(R.id.tv_grade,"+"+it.getGrade());
        holder.setText(R.id.tv_go,it.getTaskState());
        // The state text also picks the style: "去完成" and "领取" get white text on different
        // backgrounds, and any other state gets shape_task_yes with hint_9 text. TaskState must be
        // non-null here.
        if (it.getTaskState().equals("去完成")){
            holder.setBackgroundRes(R.id.tv_go,R.drawable.shape_task_no);
            holder.setTextColor(R.id.tv_go,mContext.getResources().getColor(R.color.white));
        }else if(it.getTaskState().equals("领取")){
            holder.setBackgroundRes(R.id.tv_go,R.drawable.shape_task_get);
            holder.setTextColor(R.id.tv_go,mContext.getResources().getColor(R.color.white));
        }else {
            holder.setBackgroundRes(R.id.tv_go,R.drawable.shape_task_yes);
            holder.setTextColor(R.id.tv_go,mContext.getResources().getColor(R.color.hint_9));
        }
        // The tv_go clicks reach the adapter's child-click listener, which the owning screen sets.
        holder.addOnClickListener(R.id.tv_go);
    }
}
