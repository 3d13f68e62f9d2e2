/*
 * Binds ChuFangJianGuanHistoryListActivity's header, list, refresh layout and month-selector views
 * with ButterKnife helpers and clears them again in unbind. The constructor finds each required id
 * in the source view, casts it to the field's type and stores it on the target. The back button
 * and the time row get debounced click listeners that call target.onViewClicked, which switches on
 * the view id. Those two views are held in fields so unbind can remove their listeners, and unbind
 * throws if called twice.
 */
package com.tang.fx2023.ui.activity.work.chufangjianguan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class ChuFangJianGuanHistoryListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null to mark the bindings as cleared.
   */
  private ChuFangJianGuanHistoryListActivity target;

  private View view7f0a00eb;

  private View view7f0a0b95;

  @UiThread
  public ChuFangJianGuanHistoryListActivity_ViewBinding(
      ChuFangJianGuanHistoryListActivity target) {
    // Searches from the window's decor view, so ids are resolved across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuFangJianGuanHistoryListActivity_ViewBinding(
      final ChuFangJianGuanHistoryListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // includeRightText is only looked up here; unlike in the detail screen's binding, it gets no
    // click listener.
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The click listener goes on the time_ly view; the time text view above is bound only as a
    // field.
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
  @CallSuper
  public void unbind() {
    ChuFangJianGuanHistoryListActivity target = this.target;
    // Throws on a second call, since target is already null.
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

    // Listeners are cleared last; both views were set in the constructor, so they are non-null
    // here.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0b95.setOnClickListener(null);
    view7f0a0b95 = null;
  }
}
