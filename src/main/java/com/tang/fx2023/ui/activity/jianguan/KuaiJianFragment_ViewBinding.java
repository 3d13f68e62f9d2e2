package com.tang.fx2023.ui.activity.jianguan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Binds the fragment's list from its inflated view. There are no click listeners, so unbind()
 * only clears the field.
 */
public class KuaiJianFragment_ViewBinding implements Unbinder {
  private KuaiJianFragment target;

  public KuaiJianFragment_ViewBinding(KuaiJianFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuaiJianFragment target = this.target;
    // Calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
