/*
 * Connects the fragment's annotated fields to views inside the inflated layout passed in, and
 * routes clicks on the date row to onViewClicked, which opens the picker. unbind clears the fields
 * once, after which they stay null until the next bind.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class JianGuanJianChaJiLuFragment_ViewBinding implements Unbinder {
  private JianGuanJianChaJiLuFragment target;

  private View timeLyView;

  public JianGuanJianChaJiLuFragment_ViewBinding(final JianGuanJianChaJiLuFragment target,
      View source) {
    this.target = target;

    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Required lookup: a layout without this id raises an error whose text names the field and
    // method.
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JianGuanJianChaJiLuFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.timeLy = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    // Dropping the listener frees the view's hold on the fragment.
    timeLyView.setOnClickListener(null);
    timeLyView = null;
  }
}
