/*
 * Each view is looked up as required, so a missing id or a wrong type fails at bind time with an
 * IllegalStateException that names the field. The two clickable views are also kept in this
 * object's own fields. unbind needs them there to remove the listeners after the target's fields
 * have been nulled. Both listeners forward to the single onViewClicked.
 */
package com.tang.fx2023.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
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

/**
 * Binds WorkFragment's views from the inflated fragment_work layout and routes the header and
 * the sign-in label to onViewClicked; unbind reverses both.
 */
public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the already-unbound flag.
   */
  private WorkFragment target;

  /**
   * Kept apart from target.linTop so its listener can still be removed after the target's fields
   * are cleared.
   */
  private View viewLinTop;

  private View viewTvIsSign;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    // Reused for both clickable lookups; each result is saved to its own field before the variable
    // is reused.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCurrentTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_title, "field 'tvCurrentTitle'", TextView.class);
    target.tvCurrentIntegral = Utils.findRequiredViewAsType(source, R.id.tv_current_integral, "field 'tvCurrentIntegral'", TextView.class);
    target.tvTodayTitle = Utils.findRequiredViewAsType(source, R.id.tv_today_title, "field 'tvTodayTitle'", TextView.class);
    target.tvTodayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_today_integral, "field 'tvTodayIntegral'", TextView.class);
    target.jinRiShi = Utils.findRequiredViewAsType(source, R.id.jin_ri_shi, "field 'jinRiShi'", TextView.class);
    // The description names both the field and the method, so a failure message shows which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.tv_isSign, "field 'tvIsSign' and method 'onViewClicked'");
    // castView adds the type check; findRequiredView on its own returns a plain View.
    target.tvIsSign = Utils.castView(view, R.id.tv_isSign, "field 'tvIsSign'", TextView.class);
    viewTvIsSign = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, which has to tell tv_isSign from lin_top by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.weiWanCheng = Utils.findRequiredViewAsType(source, R.id.wei_wan_cheng, "field 'weiWanCheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_top, "field 'linTop' and method 'onViewClicked'");
    target.linTop = Utils.castView(view, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    viewLinTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.linHead = Utils.findRequiredViewAsType(source, R.id.lin_head, "field 'linHead'", LinearLayout.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.shopHead = Utils.findRequiredViewAsType(source, R.id.shop_head, "field 'shopHead'", FrameLayout.class);
    target.shopParentLy = Utils.findRequiredViewAsType(source, R.id.shop_parent_ly, "field 'shopParentLy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the listeners are removed afterwards through the views saved in
    // this object.
    target.recyclerView = null;
    target.tvCurrentTitle = null;
    target.tvCurrentIntegral = null;
    target.tvTodayTitle = null;
    target.tvTodayIntegral = null;
    target.jinRiShi = null;
    target.tvIsSign = null;
    target.weiWanCheng = null;
    target.linTop = null;
    target.tvDay = null;
    target.linHead = null;
    target.smartRefreshLy = null;
    target.shopHead = null;
    target.shopParentLy = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    viewLinTop.setOnClickListener(null);
    viewLinTop = null;
    viewTvIsSign.setOnClickListener(null);
    viewTvIsSign = null;
  }
}
