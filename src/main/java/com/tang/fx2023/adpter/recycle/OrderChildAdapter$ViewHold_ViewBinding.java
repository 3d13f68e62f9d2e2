/*
 * Looks up the single image view of an order-strip holder by id and assigns it. unbind clears that
 * field and the target, and a second unbind throws IllegalStateException.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class OrderChildAdapter$ViewHold_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind; that null is what the repeat check detects.
   */
  private OrderChildAdapter.ViewHold target;

  public OrderChildAdapter$ViewHold_ViewBinding(OrderChildAdapter.ViewHold target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderChildAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
