/*
 * Connects the history list activity to its layout. The constructor looks up each bound view by
 * id, casts it into the activity's field and gives the back button and the month row click
 * listeners that forward to onViewClicked. The two clickable views are kept in fields so unbind
 * can remove their listeners; unbind also sets every view field to null and may run only once.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji;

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

public class ShiPinTianJiaJiHistoryListActivity_ViewBinding implements Unbinder {
  private ShiPinTianJiaJiHistoryListActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view7f0a00eb;

  /**
   * Holds the month row so unbind can remove its click listener.
   */
  private View view7f0a0b95;

  public ShiPinTianJiaJiHistoryListActivity_ViewBinding(
      ShiPinTianJiaJiHistoryListActivity target) {
    // When only the activity is given, views are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShiPinTianJiaJiHistoryListActivity_ViewBinding(
      final ShiPinTianJiaJiHistoryListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener filters out rapid repeat clicks and passes the rest to
    // onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    view7f0a0b95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShiPinTianJiaJiHistoryListActivity target = this.target;
    // Setting target to null first marks the binding as used, so a second unbind call throws
    // instead of clearing the fields twice.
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

    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0b95.setOnClickListener(null);
    view7f0a0b95 = null;
  }
}
