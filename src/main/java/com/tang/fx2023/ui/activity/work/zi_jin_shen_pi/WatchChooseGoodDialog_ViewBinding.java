/*
 * Butter Knife binding for WatchChooseGoodDialog. The constructor looks up the submit button and
 * the RecyclerView in the inflated view, stores them in the dialog's fields and gives the button a
 * debouncing click listener that calls onClick. unbind clears those fields and the listener, and
 * it can run once per binding.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class WatchChooseGoodDialog_ViewBinding implements Unbinder {
  private WatchChooseGoodDialog target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View view7f0a0b19;

  public WatchChooseGoodDialog_ViewBinding(WatchChooseGoodDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", ImageView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WatchChooseGoodDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.recyclerView = null;

    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
  }
}
