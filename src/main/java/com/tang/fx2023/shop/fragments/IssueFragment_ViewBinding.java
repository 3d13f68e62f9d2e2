/*
 * Connects IssueFragment's fields to views in its inflated layout and routes taps on the submit
 * button to onViewClicked; unbind undoes each of these steps.
 */
package com.tang.fx2023.shop.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class IssueFragment_ViewBinding implements Unbinder {
  private IssueFragment target;

  private View view7f0a0b19;

  public IssueFragment_ViewBinding(IssueFragment target, View source) {
    this.target = target;

    View view;
    // Looks up the submit view, failing with the quoted description if the layout lacks it, and
    // casts it to TextView. It is also kept in view7f0a0b19 so unbind can detach the listener.
    target.submitBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'"), R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IssueFragment target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means that any later unbind hits the guard above.
    this.target = null;

    target.submitBtn = null;
    target.recycler = null;
    target.smartRefreshLy = null;

    // Removing the listener stops the view from holding a path back to the fragment.
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
  }
}
