/*
 * Connects SecondFragment's list and refresh layout fields to views in its inflated layout, and
 * unbind clears them again.
 */
package com.tang.fx2023.shop.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  public SecondFragment_ViewBinding(SecondFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the layout lacks that id, so both
    // views must exist in the inflated layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SecondFragment target = this.target;
    // Guards against a second unbind; there is no listener to detach here, only the two fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLy = null;
  }
}
