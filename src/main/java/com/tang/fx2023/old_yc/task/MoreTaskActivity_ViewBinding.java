/*
 * Wires MoreTaskActivity's views for ButterKnife. It finds the task RecyclerView and routes
 * debounced clicks on the close image to onViewClicked, and unbind later releases both.
 */
package com.tang.fx2023.old_yc.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class MoreTaskActivity_ViewBinding implements Unbinder {
  private MoreTaskActivity target;

  private View ivCloseImgView;

  public MoreTaskActivity_ViewBinding(MoreTaskActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoreTaskActivity_ViewBinding(final MoreTaskActivity target, View source) {
    this.target = target;

    View view;
    target.rvDayTask = Utils.findRequiredViewAsType(source, R.id.rv_day_task, "field 'rvDayTask'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_closeImg, "method 'onViewClicked'");
    ivCloseImgView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap finishes the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MoreTaskActivity target = this.target;
    // Calling unbind a second time fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDayTask = null;

    ivCloseImgView.setOnClickListener(null);
    ivCloseImgView = null;
  }
}
