/*
 * Looks up four required views under a fragment's root view and assigns them to YuJingFragment's
 * fields. No click listeners are attached, so unbind only nulls those fields after checking that
 * it has not run before.
 */
package com.tang.fx2023.ui.activity.work.yujing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class YuJingFragment_ViewBinding implements Unbinder {
  private YuJingFragment target;

  /**
   * This two-argument form is the only constructor, so the caller must supply the fragment's
   * inflated root view.
   */
  public YuJingFragment_ViewBinding(YuJingFragment target, View source) {
    this.target = target;

    target.typeLy = Utils.findRequiredViewAsType(source, R.id.type_ly, "field 'typeLy'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_recycler_view, "field 'typeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YuJingFragment target = this.target;
    // A repeated unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeLy = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;
    target.typeRecyclerView = null;
  }
}
