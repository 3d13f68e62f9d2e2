/*
 * Binds the title, child-marker and phone TextViews of AMShopAdapter.ViewHold to their ids in the
 * row and releases them in unbind. A missing id, or a view of another type, makes the constructor
 * throw IllegalStateException.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMShopAdapter$ViewHold_ViewBinding implements Unbinder {
  private AMShopAdapter.ViewHold target;

  public AMShopAdapter$ViewHold_ViewBinding(AMShopAdapter.ViewHold target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.haveChildText = Utils.findRequiredViewAsType(source, R.id.have_child_text, "field 'haveChildText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
  }

  @Override
  public void unbind() {
    AMShopAdapter.ViewHold target = this.target;
    // unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.haveChildText = null;
    target.phoneText = null;
  }
}
