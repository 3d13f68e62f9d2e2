/*
 * Connects a MRGoodAdapter.ViewHold to the views in one inflated row. The constructor looks up six
 * views by id in the source view and stores them in the holder's fields, and unbind later sets
 * those fields back to null. Both steps share the single target field, so each binding can be
 * unbound only once.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class MRGoodAdapter$ViewHold_ViewBinding implements Unbinder {
  private MRGoodAdapter.ViewHold target;

  public MRGoodAdapter$ViewHold_ViewBinding(MRGoodAdapter.ViewHold target, View source) {
    this.target = target;

    target.danHao = Utils.findRequiredViewAsType(source, R.id.dan_hao, "field 'danHao'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    MRGoodAdapter.ViewHold target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.danHao = null;
    target.time = null;
    target.rightIcon = null;
    target.name = null;
    target.phone = null;
    target.submitBtn = null;
  }
}
