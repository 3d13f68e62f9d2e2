/*
 * Binds JianGuanChildFragment's list, refresh layout and count label from the inflated fragment
 * view, and unbind() clears them again.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class JianGuanChildFragment_ViewBinding implements Unbinder {
  private JianGuanChildFragment target;

  /**
   * Each lookup is required and typed, so a missing or mismatched view throws here; no click
   * listeners are attached.
   */
  @UiThread
  public JianGuanChildFragment_ViewBinding(JianGuanChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.shopNumber = Utils.findRequiredViewAsType(source, R.id.shop_number, "field 'shopNumber'", TextView.class);
  }

  /**
   * target is nulled first, so calling unbind() a second time throws IllegalStateException instead
   * of clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    JianGuanChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLy = null;
    target.shopNumber = null;
  }
}
