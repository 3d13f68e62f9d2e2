/*
 * Connects LiveAndRecordFragment's two view fields to the inflated layout and clears them again.
 * The constructor looks up recycler_view and smart_refresh_ly and fails if either is missing or of
 * the wrong type. unbind nulls both fields and throws if it is called a second time.
 */
package com.tang.fx2023.liveroom.ui.liveroomlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class LiveAndRecordFragment_ViewBinding implements Unbinder {
  private LiveAndRecordFragment target;

  @UiThread
  public LiveAndRecordFragment_ViewBinding(LiveAndRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAndRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLy = null;
  }
}
