/*
 * Binds the dialog's cancel text, submit button and recycler view from the inflated layout, and
 * sends both clicks to onViewClicked through debouncing listeners; unbind clears the fields and
 * detaches the listeners.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class YingYeShiJianDialogFragment_ViewBinding implements Unbinder {
  private YingYeShiJianDialogFragment target;

  private View cancelView;

  private View submitView;

  @UiThread
  public YingYeShiJianDialogFragment_ViewBinding(final YingYeShiJianDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and castView throws if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.cancel_text, "field 'cancelText' and method 'onViewClicked'");
    target.cancelText = Utils.castView(view, R.id.cancel_text, "field 'cancelText'", TextView.class);
    // Held so that unbind can remove the click listener from the same view.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YingYeShiJianDialogFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelText = null;
    target.submitBtn = null;
    target.recyclerView = null;

    // Removing the listeners means the views no longer hold references back to the fragment
    // through onViewClicked.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
