/*
 * Connects RuleDialogFragment to its inflated layout. The constructor runs when the fragment calls
 * ButterKnife.bind: it looks up checkbox, rule_text and close_dialog, stores them in the
 * fragment's fields and routes all three clicks to the fragment's onClick(View). unbind reverses
 * this once, clearing the fields and detaching the listeners.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class RuleDialogFragment_ViewBinding implements Unbinder {
  private RuleDialogFragment target;

  private View checkboxClickView;

  private View ruleTextClickView;

  private View closeDialogClickView;

  public RuleDialogFragment_ViewBinding(final RuleDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout and puts the description string
    // in its message, so a missing id fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onClick'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", ImageView.class);
    checkboxClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, then forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_text, "field 'ruleText' and method 'onClick'");
    target.ruleText = Utils.castView(view, R.id.rule_text, "field 'ruleText'", TextView.class);
    ruleTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'closeDialog' and method 'onClick'");
    target.closeDialog = Utils.castView(view, R.id.close_dialog, "field 'closeDialog'", ImageView.class);
    closeDialogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleDialogFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.ruleText = null;
    target.closeDialog = null;

    // Removing the listeners stops a late click from calling into a fragment whose view fields are
    // now null.
    checkboxClickView.setOnClickListener(null);
    checkboxClickView = null;
    ruleTextClickView.setOnClickListener(null);
    ruleTextClickView = null;
    closeDialogClickView.setOnClickListener(null);
    closeDialogClickView = null;
  }
}
