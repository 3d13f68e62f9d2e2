/*
 * Binds the two views of a FlowAdapter.HozViewHold from its item layout and clears them again on
 * unbind, using ButterKnife's Unbinder contract.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class FlowAdapter$HozViewHold_ViewBinding implements Unbinder {
  private FlowAdapter.HozViewHold target;

  public FlowAdapter$HozViewHold_ViewBinding(FlowAdapter.HozViewHold target, View source) {
    this.target = target;

    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
  }

  @Override
  public void unbind() {
    FlowAdapter.HozViewHold target = this.target;
    // Unbind works only once: the target reference is dropped before the fields are nulled, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.userName = null;
  }
}
