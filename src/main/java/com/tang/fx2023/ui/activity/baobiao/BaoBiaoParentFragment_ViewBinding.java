/*
 * Attaches BaoBiaoParentFragment's list and refresh-layout fields to views found by id in the
 * inflated fragment view, failing with the field description if either view is missing or has the
 * wrong type. unbind nulls both fields and throws if the bindings were already cleared.
 */
package com.tang.fx2023.ui.activity.baobiao;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class BaoBiaoParentFragment_ViewBinding implements Unbinder {
  private BaoBiaoParentFragment target;

  public BaoBiaoParentFragment_ViewBinding(BaoBiaoParentFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaoBiaoParentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefreshLy = null;
  }
}
