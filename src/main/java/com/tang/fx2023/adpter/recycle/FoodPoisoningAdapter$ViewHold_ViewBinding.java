/*
 * Finds the time, name, xiaoDuTime and xiaoDuType text views of a FoodPoisoningAdapter.ViewHold in
 * the row view and stores them on the holder. Unbind drops the holder and nulls the four fields.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class FoodPoisoningAdapter$ViewHold_ViewBinding implements Unbinder {
  private FoodPoisoningAdapter.ViewHold target;

  public FoodPoisoningAdapter$ViewHold_ViewBinding(FoodPoisoningAdapter.ViewHold target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.xiaoDuTime = Utils.findRequiredViewAsType(source, R.id.xiao_du_time, "field 'xiaoDuTime'", TextView.class);
    target.xiaoDuType = Utils.findRequiredViewAsType(source, R.id.xiao_du_type, "field 'xiaoDuType'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodPoisoningAdapter.ViewHold target = this.target;
    // Unbind works only once: the target is read and then cleared, so a repeat call sees null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.name = null;
    target.xiaoDuTime = null;
    target.xiaoDuType = null;
  }
}
