/*
 * Fills the single name TextView of a StoreAuthNameSearchAdapter row holder and clears it on
 * unbind, which may run only once.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class StoreAuthNameSearchAdapter$ViewHold_ViewBinding implements Unbinder {
  private StoreAuthNameSearchAdapter.ViewHold target;

  @UiThread
  public StoreAuthNameSearchAdapter$ViewHold_ViewBinding(StoreAuthNameSearchAdapter.ViewHold target,
      View source) {
    this.target = target;

    // Throws if name is missing from source or is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAuthNameSearchAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails the check above.
    this.target = null;

    target.name = null;
  }
}
