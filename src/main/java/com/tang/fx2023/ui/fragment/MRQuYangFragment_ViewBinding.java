/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the inflated view and assigns them
 * to its fields, and unbind sets both back to null. The constructor fails if either view is
 * missing.
 */
package com.tang.fx2023.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class MRQuYangFragment_ViewBinding implements Unbinder {
  private MRQuYangFragment target;

  @UiThread
  public MRQuYangFragment_ViewBinding(MRQuYangFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MRQuYangFragment target = this.target;
    // Ensures the fields are cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefreshLy = null;
  }
}
