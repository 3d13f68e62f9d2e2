/*
 * Assigns KuaiJianDetailFragment's recycleView and smartRefreshLy from views under the fragment's
 * inflated view, and unbind nulls them again, throwing if it is called twice.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class KuaiJianDetailFragment_ViewBinding implements Unbinder {
  private KuaiJianDetailFragment target;

  /**
   * source must be the fragment's inflated layout, and the lookup throws if either id is missing
   * or has the wrong view type.
   */
  public KuaiJianDetailFragment_ViewBinding(KuaiJianDetailFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuaiJianDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefreshLy = null;
  }
}
