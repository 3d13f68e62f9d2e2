/*
 * Looks up the check-record tab's views in the given root, assigns them to the fragment's fields,
 * and wires a tap on the time row to onViewClicked. unbind clears the fields and the listener, and
 * it may be called only once.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

/**
 * Binds the record list tab's views and routes a tap on time_ly to onViewClicked. unbind()
 * releases them.
 */
public class JianChaJiLuFragment_ViewBinding implements Unbinder {
  private JianChaJiLuFragment target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's field has been
   * cleared.
   */
  private View timeLyView;

  public JianChaJiLuFragment_ViewBinding(final JianChaJiLuFragment target, View source) {
    this.target = target;

    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyView = view;
    // The debouncing listener ignores a tap that comes right after another, so a quick double tap
    // runs onViewClicked only once.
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
    JianChaJiLuFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.timeLy = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    timeLyView.setOnClickListener(null);
    timeLyView = null;
  }
}
