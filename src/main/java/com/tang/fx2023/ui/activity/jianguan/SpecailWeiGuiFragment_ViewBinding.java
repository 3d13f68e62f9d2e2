/*
 * Sets SpecailWeiGuiFragment's typeRecyclerView, recyclerView and smartRefreshLy fields from views
 * found under the source view, throwing if any id is missing or has the wrong type. unbind clears
 * them once and throws on a second call.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class SpecailWeiGuiFragment_ViewBinding implements Unbinder {
  private SpecailWeiGuiFragment target;

  public SpecailWeiGuiFragment_ViewBinding(SpecailWeiGuiFragment target, View source) {
    this.target = target;

    // The type list and the main list are separate RecyclerViews with different ids, and both must
    // be in the layout.
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_recycler_view, "field 'typeRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecailWeiGuiFragment target = this.target;
    // Reaching this line with target already null means unbind ran before, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeRecyclerView = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;
  }
}
