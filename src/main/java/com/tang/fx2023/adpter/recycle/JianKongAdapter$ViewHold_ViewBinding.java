/*
 * Binds title and the jianKongSwitch Switch of a JianKongAdapter.ViewHold to a
 * jian_kong_manage_item row, throwing with the quoted field name if either id is missing or has
 * the wrong class. unbind nulls both fields and throws IllegalStateException if called again.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JianKongAdapter$ViewHold_ViewBinding implements Unbinder {
  private JianKongAdapter.ViewHold target;

  public JianKongAdapter$ViewHold_ViewBinding(JianKongAdapter.ViewHold target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.jianKongSwitch = Utils.findRequiredViewAsType(source, R.id.jian_kong_switch, "field 'jianKongSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    JianKongAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.jianKongSwitch = null;
  }
}
