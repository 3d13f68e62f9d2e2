/*
 * Finds the name TextView inside one inflated row of the type list, stores it in that row's
 * holder, and nulls it again on unbind.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class WeiGuiTypeAdapter$ViewHold_ViewBinding implements Unbinder {
  private WeiGuiTypeAdapter.ViewHold target;

  @UiThread
  public WeiGuiTypeAdapter$ViewHold_ViewBinding(WeiGuiTypeAdapter.ViewHold target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiGuiTypeAdapter.ViewHold target = this.target;
    // Once target is null, any later unbind throws, so each holder binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
