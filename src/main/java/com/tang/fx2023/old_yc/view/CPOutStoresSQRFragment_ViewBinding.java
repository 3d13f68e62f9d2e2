/*
 * Looks up the fragment's list and refresh layout by id in the inflated view and stores them in
 * its fields; unbind nulls them again. No click listeners are set here, and a second unbind throws
 * because the target is already cleared.
 */
package com.tang.fx2023.old_yc.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CPOutStoresSQRFragment_ViewBinding implements Unbinder {
  private CPOutStoresSQRFragment target;

  public CPOutStoresSQRFragment_ViewBinding(CPOutStoresSQRFragment target, View source) {
    this.target = target;

    target.rvStoresList = Utils.findRequiredViewAsType(source, R.id.rv_stores_list, "field 'rvStoresList'", RecyclerView.class);
    target.swipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipeContent'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CPOutStoresSQRFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStoresList = null;
    target.swipeContent = null;
  }
}
