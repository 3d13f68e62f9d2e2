/*
 * Connects ChooseGoodDialog's annotated view fields and its click handler to the views of the
 * inflated layout when ButterKnife.bind is called, and undoes that link in unbind. The constructor
 * looks up each required id, casts it to the field's type and assigns it. Both buttons get
 * debouncing listeners that forward to onViewClicked.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class ChooseGoodDialog_ViewBinding implements Unbinder {
  private ChooseGoodDialog target;

  /**
   * Kept so that unbind can detach the cancel view's click listener; view7f0a0b19 does the same
   * for submit.
   */
  private View view7f0a019d;

  private View view7f0a0b19;

  @UiThread
  public ChooseGoodDialog_ViewBinding(ChooseGoodDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the message names the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.cancel_text, "field 'cancelText' and method 'onViewClicked'");
    target.cancelText = Utils.castView(view, R.id.cancel_text, "field 'cancelText'", TextView.class);
    view7f0a019d = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before its posted re-enable runs,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGoodDialog target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelText = null;
    target.submitBtn = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
  }
}
