/*
 * Finds the eight child views of a list row in the given item view and stores each one, cast to
 * its declared type, on a ZaiGangListAdapter.ViewHold; unbind clears them again. No click
 * listeners are set here, so unbind has nothing to detach.
 */
package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ZaiGangListAdapter$ViewHold_ViewBinding implements Unbinder {
  private ZaiGangListAdapter.ViewHold target;

  public ZaiGangListAdapter$ViewHold_ViewBinding(ZaiGangListAdapter.ViewHold target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has a different type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", CardView.class);
  }

  @Override
  public void unbind() {
    ZaiGangListAdapter.ViewHold target = this.target;
    // Clearing this.target first makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.place = null;
    target.time1 = null;
    target.time = null;
    target.statusImage = null;
    target.stateText = null;
    target.image = null;
    target.imageParent = null;
  }
}
