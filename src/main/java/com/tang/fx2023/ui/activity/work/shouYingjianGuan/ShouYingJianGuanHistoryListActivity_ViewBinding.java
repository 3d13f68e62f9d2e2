/*
 * Binds the history list activity's header, list, refresh layout and month selector into its
 * fields and sends clicks on the back button and the month row to onViewClicked. The constructor
 * that takes only the activity searches the window's decor view. unbind clears the fields and both
 * listeners, and throws if it is called twice.
 */
package com.tang.fx2023.ui.activity.work.shouYingjianGuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class ShouYingJianGuanHistoryListActivity_ViewBinding implements Unbinder {
  private ShouYingJianGuanHistoryListActivity target;

  private View backBtnView;

  private View timeLyView;

  public ShouYingJianGuanHistoryListActivity_ViewBinding(
      ShouYingJianGuanHistoryListActivity target) {
    // Searching from the decor view means setContentView must already have run, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShouYingJianGuanHistoryListActivity_ViewBinding(
      final ShouYingJianGuanHistoryListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // Unlike the detail screen's binding, the right header text gets no click listener here.
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Clicks on the month row go to the same onViewClicked as the back button, which picks the
    // action by view id.
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouYingJianGuanHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;
    target.time = null;
    target.timeLy = null;

    // Cleared through the saved views because the activity's fields were nulled above; the
    // anonymous listeners capture the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    timeLyView.setOnClickListener(null);
    timeLyView = null;
  }
}
