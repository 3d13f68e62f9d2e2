/*
 * Connects BaoBeiChildFragment's list and refresh container to their ids in the fragment layout
 * and releases them again on unbind.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class BaoBeiChildFragment_ViewBinding implements Unbinder {
  private BaoBeiChildFragment target;

  @UiThread
  public BaoBeiChildFragment_ViewBinding(BaoBeiChildFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field description if the id is missing or has
    // another type, so initView can use both fields without null checks.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoBeiChildFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLy = null;
  }
}
