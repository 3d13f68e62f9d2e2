/*
 * Binds the single tvAddressName field of a JianGuanJuAdapter.ViewHold to R.id.tv_address_name and
 * clears it on unbind. The lookup throws if the row lacks that TextView, and a second unbind
 * throws IllegalStateException.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JianGuanJuAdapter$ViewHold_ViewBinding implements Unbinder {
  private JianGuanJuAdapter.ViewHold target;

  public JianGuanJuAdapter$ViewHold_ViewBinding(JianGuanJuAdapter.ViewHold target, View source) {
    this.target = target;

    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
  }

  @Override
  public void unbind() {
    JianGuanJuAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressName = null;
  }
}
