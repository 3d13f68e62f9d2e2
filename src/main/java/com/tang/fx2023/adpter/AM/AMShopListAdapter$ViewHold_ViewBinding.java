/*
 * Attaches the five views of AMShopListAdapter.ViewHold (name, phone, business-type, status and
 * join) to their ids in the shop row, and detaches them in unbind. ButterKnife.bind in the
 * holder's constructor finds this class by name.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMShopListAdapter$ViewHold_ViewBinding implements Unbinder {
  private AMShopListAdapter.ViewHold target;

  public AMShopListAdapter$ViewHold_ViewBinding(AMShopListAdapter.ViewHold target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.jingYingLeiXing = Utils.findRequiredViewAsType(source, R.id.jing_ying_lei_xing, "field 'jingYingLeiXing'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    // joinBtn is looked up as a TextView, so the join_btn view must be a TextView or a subclass
    // such as Button; otherwise this throws IllegalStateException.
    target.joinBtn = Utils.findRequiredViewAsType(source, R.id.join_btn, "field 'joinBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    AMShopListAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.jingYingLeiXing = null;
    target.statusText = null;
    target.joinBtn = null;
  }
}
