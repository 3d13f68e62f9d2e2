/*
 * Assigns FuJianAdapter.ViewHold's title from the item view, failing if the title id is missing or
 * is not a TextView, and clears it on unbind; a second unbind throws.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class FuJianAdapter$ViewHold_ViewBinding implements Unbinder {
  private FuJianAdapter.ViewHold target;

  @UiThread
  public FuJianAdapter$ViewHold_ViewBinding(FuJianAdapter.ViewHold target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuJianAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
