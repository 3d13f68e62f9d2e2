/*
 * Binds the five TextView fields text1 to text5 of a CaiShiShopAdapter row holder to views in its
 * row layout, and unbind nulls them along with the holder reference.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CaiShiShopAdapter$ViewHold_ViewBinding implements Unbinder {
  private CaiShiShopAdapter.ViewHold target;

  public CaiShiShopAdapter$ViewHold_ViewBinding(CaiShiShopAdapter.ViewHold target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView, so kuai_jian_child_item must
    // contain text1 to text5.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
  }

  @Override
  public void unbind() {
    CaiShiShopAdapter.ViewHold target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
  }
}
