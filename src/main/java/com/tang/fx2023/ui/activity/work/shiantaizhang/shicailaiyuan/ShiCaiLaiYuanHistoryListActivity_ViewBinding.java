/*
 * Binds ShiCaiLaiYuanHistoryListActivity's fields to views looked up under a root view. Only the
 * back button and the time row get debounced click listeners, and both call the activity's
 * onViewClicked. unbind() clears the fields and removes those two listeners, and it may run only
 * once.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shicailaiyuan;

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

/**
 * The two View fields keep the clickable views so their listeners can still be removed after the
 * activity's fields are nulled.
 */
public class ShiCaiLaiYuanHistoryListActivity_ViewBinding implements Unbinder {
  private ShiCaiLaiYuanHistoryListActivity target;

  private View view7f0800a2;

  private View view7f080510;

  /**
   * Uses the window decor view as the search root, so the activity's content view must already be
   * set.
   */
  public ShiCaiLaiYuanHistoryListActivity_ViewBinding(ShiCaiLaiYuanHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or its view has the wrong type.
   */
  public ShiCaiLaiYuanHistoryListActivity_ViewBinding(final ShiCaiLaiYuanHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0800a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // The right-hand header text is bound without a listener on this screen.
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The click is on the time row layout, while the time text inside it only shows the chosen
    // period.
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    view7f080510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShiCaiLaiYuanHistoryListActivity target = this.target;
    // Calling unbind() a second time throws, because target is already null.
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

    // Removing the listeners drops the views' references to the activity.
    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
  }
}
