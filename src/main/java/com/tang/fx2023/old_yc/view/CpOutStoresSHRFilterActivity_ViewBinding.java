/*
 * Connects the filter screen's layout to its activity using ButterKnife's helpers. The constructor
 * looks up each required view under the given root and stores it in the activity's fields. It also
 * sends clicks on five views (back, start time, end time, commit, cancel) to the activity's single
 * onViewClicked handler. Views that got a listener are kept here so unbind can detach them. unbind
 * empties the fields, and calling it a second time throws.
 */
package com.tang.fx2023.old_yc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CpOutStoresSHRFilterActivity_ViewBinding implements Unbinder {
  private CpOutStoresSHRFilterActivity target;

  private View view7f0a0530;

  private View view7f0a0d3d;

  private View view7f0a0ca7;

  private View view7f0a015b;

  private View view7f0a0158;

  public CpOutStoresSHRFilterActivity_ViewBinding(CpOutStoresSHRFilterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CpOutStoresSHRFilterActivity_ViewBinding(final CpOutStoresSHRFilterActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so an error about a missing view says
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0530 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been dispatched, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSjfwcx = Utils.findRequiredViewAsType(source, R.id.rv_sjfwcx, "field 'rvSjfwcx'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0a0d3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0a0ca7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCxmc = Utils.findRequiredViewAsType(source, R.id.rv_cxmc, "field 'rvCxmc'", RecyclerView.class);
    // The commit and cancel buttons have no field on the activity; this class holds their only
    // reference, which unbind needs.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view7f0a015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    view7f0a0158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CpOutStoresSHRFilterActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here rather than touching
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rvSjfwcx = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rvCxmc = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view7f0a0530.setOnClickListener(null);
    view7f0a0530 = null;
    view7f0a0d3d.setOnClickListener(null);
    view7f0a0d3d = null;
    view7f0a0ca7.setOnClickListener(null);
    view7f0a0ca7 = null;
    view7f0a015b.setOnClickListener(null);
    view7f0a015b = null;
    view7f0a0158.setOnClickListener(null);
    view7f0a0158 = null;
  }
}
