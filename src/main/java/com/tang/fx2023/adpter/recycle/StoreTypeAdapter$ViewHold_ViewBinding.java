/*
 * Fills the tvAddressName TextView of a StoreTypeAdapter row holder and clears it on unbind, which
 * may run only once.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class StoreTypeAdapter$ViewHold_ViewBinding implements Unbinder {
  private StoreTypeAdapter.ViewHold target;

  @UiThread
  public StoreTypeAdapter$ViewHold_ViewBinding(StoreTypeAdapter.ViewHold target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a TextView.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreTypeAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind fails the check above.
    this.target = null;

    target.tvAddressName = null;
  }
}
