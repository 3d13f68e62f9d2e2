/*
 * Fills each task_detail_item row from a TaskDetailEntity: the name goes in the title, InputTime
 * in the time field, and Grade, prefixed with a plus sign, in the price field. For example, a
 * Grade of "5" shows as "+5".
 */
package com.tang.fx2023.old_yc.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

public class TaskDetailAdapter extends BaseQuickAdapter<TaskDetailEntity, BaseViewHolder> {
  public TaskDetailAdapter(List<TaskDetailEntity> data) {
    super(R.layout.task_detail_item, data);
  }

  @Override
  protected void convert(BaseViewHolder viewHolder, TaskDetailEntity taskDetailEntity) {
    viewHolder.setText(R.id.title, taskDetailEntity.Name)
        .setText(R.id.time, taskDetailEntity.InputTime)
        .setText(R.id.price, "+"+taskDetailEntity.Grade); // 添加数据
  }
}
