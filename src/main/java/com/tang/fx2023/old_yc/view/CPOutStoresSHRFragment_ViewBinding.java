/*
 * Connects CPOutStoresSHRFragment's list and refresh fields to the fragment's inflated view, which
 * the fragment passes to ButterKnife.bind in onCreateView. unbind clears both fields and throws if
 * called a second time.
 */
package com.tang.fx2023.old_yc.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CPOutStoresSHRFragment_ViewBinding implements Unbinder {
  private CPOutStoresSHRFragment target;

  public CPOutStoresSHRFragment_ViewBinding(CPOutStoresSHRFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout lacking either ID, or holding the wrong view type,
    // throws here with the field name in the message.
    target.rvStoresList = Utils.findRequiredViewAsType(source, R.id.rv_stores_list, "field 'rvStoresList'", RecyclerView.class);
    target.swipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipeContent'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CPOutStoresSHRFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStoresList = null;
    target.swipeContent = null;
  }
}
