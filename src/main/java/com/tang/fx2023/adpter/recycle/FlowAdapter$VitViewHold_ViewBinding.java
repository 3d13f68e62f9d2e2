/*
 * Looks up the four views of a FlowAdapter.VitViewHold in the inflated item view and assigns them
 * to the holder's package-visible fields. Unbind later nulls the same four fields and detaches the
 * target.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class FlowAdapter$VitViewHold_ViewBinding implements Unbinder {
  private FlowAdapter.VitViewHold target;

  public FlowAdapter$VitViewHold_ViewBinding(FlowAdapter.VitViewHold target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view
    // there has another type.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.flowBtn = Utils.findRequiredViewAsType(source, R.id.flow_btn, "field 'flowBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    FlowAdapter.VitViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.userName = null;
    target.locationText = null;
    target.flowBtn = null;
  }
}
