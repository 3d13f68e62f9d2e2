/*
 * Binds JingYingTypeDialogFragment's header text, recycler view and frame layout by id, casting
 * each to its declared type. No listeners are attached, so unbind only nulls the three fields
 * after clearing target, and a second call throws IllegalStateException.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JingYingTypeDialogFragment_ViewBinding implements Unbinder {
  private JingYingTypeDialogFragment target;

  public JingYingTypeDialogFragment_ViewBinding(JingYingTypeDialogFragment target, View source) {
    this.target = target;

    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    JingYingTypeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAddress = null;
    target.rvAddress = null;
    target.frameLayout = null;
  }
}
