/*
 * Binds DingQiXiaoXiHistoryListActivity's eight view fields from a root view and routes clicks on
 * back_btn and time_ly to onViewClicked. The one-argument constructor uses the window's decor view
 * as the root; lookups throw if a required view is missing or of the wrong type. unbind nulls the
 * fields, removes both listeners and may run only once.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi;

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

public class DingQiXiaoXiHistoryListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private DingQiXiaoXiHistoryListActivity target;

  /**
   * Kept only so unbind can clear the back_btn listener.
   */
  private View view7f0a00eb;

  /**
   * Kept only so unbind can clear the time_ly listener.
   */
  private View view7f0a0b95;

  @UiThread
  public DingQiXiaoXiHistoryListActivity_ViewBinding(DingQiXiaoXiHistoryListActivity target) {
    // Needs the content view to be set already, since every view is looked up inside the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingQiXiaoXiHistoryListActivity_ViewBinding(final DingQiXiaoXiHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    // The back_btn view is bound to the field and also given a listener, hence the two-step find
    // and cast.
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
    // Here include_right_text is bound without a click listener.
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Clicks on time_ly open the month picker through onViewClicked.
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
    DingQiXiaoXiHistoryListActivity target = this.target;
    // A second unbind throws instead of failing with a NullPointerException on the cleared views.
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

    // Detaching the listeners releases the captured activity from the views.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0b95.setOnClickListener(null);
    view7f0a0b95 = null;
  }
}
