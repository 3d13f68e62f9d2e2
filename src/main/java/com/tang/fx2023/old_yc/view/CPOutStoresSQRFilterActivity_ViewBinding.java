/*
 * Connects the filter activity's fields and click handling to its layout. Each required view is
 * looked up by id in the given root and cast to its field's type. Each clickable view gets a
 * DebouncingOnClickListener that forwards the click to onViewClicked. unbind undoes this by
 * nulling the target's fields and removing every listener. The binding can be cleared only once,
 * and a second call throws.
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

public class CPOutStoresSQRFilterActivity_ViewBinding implements Unbinder {
  private CPOutStoresSQRFilterActivity target;

  /**
   * These view references exist so unbind can remove the listeners. Commit and cancel have no
   * field on the activity, so for them this is the only handle.
   */
  private View ivBackView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View btnCommitView;

  private View btnCancleView;

  public CPOutStoresSQRFilterActivity_ViewBinding(CPOutStoresSQRFilterActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout. The content view must therefore be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CPOutStoresSQRFilterActivity_ViewBinding(final CPOutStoresSQRFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type, so a layout lacking one of these views fails at bind time rather than
    // later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks until the main thread has run the task it posts
    // after each click, so a quick double tap on back or commit runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSjfwcx = Utils.findRequiredViewAsType(source, R.id.rv_sjfwcx, "field 'rvSjfwcx'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCxmc = Utils.findRequiredViewAsType(source, R.id.rv_cxmc, "field 'rvCxmc'", RecyclerView.class);
    // Commit and cancel are bound for their click only; no field on the activity receives them.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CPOutStoresSQRFilterActivity target = this.target;
    // A null target means unbind already ran; this check stops a second call from touching the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rvSjfwcx = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rvCxmc = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}
