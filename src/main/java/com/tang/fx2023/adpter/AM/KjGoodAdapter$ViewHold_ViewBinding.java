/*
 * Wires the six views of a KjGoodAdapter row holder, danHao through submitBtn, out of its row
 * view, and unbind drops them again.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class KjGoodAdapter$ViewHold_ViewBinding implements Unbinder {
  private KjGoodAdapter.ViewHold target;

  public KjGoodAdapter$ViewHold_ViewBinding(KjGoodAdapter.ViewHold target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup throw, so the layout must carry
    // all six ids.
    target.danHao = Utils.findRequiredViewAsType(source, R.id.dan_hao, "field 'danHao'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    KjGoodAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so a second unbind call fails at the null
    // check above instead of running twice.
    this.target = null;

    target.danHao = null;
    target.time = null;
    target.rightIcon = null;
    target.name = null;
    target.phone = null;
    target.submitBtn = null;
  }
}
