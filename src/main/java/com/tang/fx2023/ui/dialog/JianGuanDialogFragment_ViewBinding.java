/*
 * Binds JianGuanDialogFragment's submit button and list view. The constructor finds both views in
 * source and gives the button a debounced listener that calls onViewClicked. unbind clears both
 * fields and the listener, and throws if it is called a second time.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JianGuanDialogFragment_ViewBinding implements Unbinder {
  private JianGuanDialogFragment target;

  private View submitBtnView;

  public JianGuanDialogFragment_ViewBinding(JianGuanDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListView.class);
  }

  @Override
  public void unbind() {
    JianGuanDialogFragment target = this.target;
    // A null target means unbind already ran, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.mlistview = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
