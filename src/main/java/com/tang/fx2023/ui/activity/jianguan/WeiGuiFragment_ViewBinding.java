/*
 * Looks up the fragment's four view fields by id inside the given root view and stores them on the
 * fragment, then clears them on unbind. The constructor needs the fragment's layout to be inflated
 * already, because each lookup throws if its id is missing or the view has another type. unbind
 * may run only once.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class WeiGuiFragment_ViewBinding implements Unbinder {
  private WeiGuiFragment target;

  @UiThread
  public WeiGuiFragment_ViewBinding(WeiGuiFragment target, View source) {
    this.target = target;

    target.typeLy = Utils.findRequiredViewAsType(source, R.id.type_ly, "field 'typeLy'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_recycler_view, "field 'typeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field makes a second unbind call throw
    // IllegalStateException, so an already released fragment is never touched again.
    WeiGuiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeLy = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;
    target.typeRecyclerView = null;
  }
}
