/*
 * Wires ChooseChenJianPeopleDialog's views for ButterKnife. The constructor finds cancel_text,
 * submit_btn and recycler_view in the inflated root and stores them in the dialog's
 * package-private fields. Both text views get debouncing click listeners that call onViewClicked.
 * unbind clears the fields and listeners and works once only.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ChooseChenJianPeopleDialog_ViewBinding implements Unbinder {
  private ChooseChenJianPeopleDialog target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View view7f0a019d;

  private View view7f0a0b19;

  public ChooseChenJianPeopleDialog_ViewBinding(final ChooseChenJianPeopleDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a renamed id
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.cancel_text, "field 'cancelText' and method 'onViewClicked'");
    target.cancelText = Utils.castView(view, R.id.cancel_text, "field 'cancelText'", TextView.class);
    view7f0a019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseChenJianPeopleDialog target = this.target;
    // target is nulled on the first call, so a second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelText = null;
    target.submitBtn = null;
    target.recyclerView = null;

    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
  }
}
