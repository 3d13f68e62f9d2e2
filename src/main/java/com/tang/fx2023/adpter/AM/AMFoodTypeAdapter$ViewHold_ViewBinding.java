/*
 * Puts the TextView found by id in the row view into the title field of an
 * AMFoodTypeAdapter.ViewHold, and sets it back to null on unbind.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMFoodTypeAdapter$ViewHold_ViewBinding implements Unbinder {
  private AMFoodTypeAdapter.ViewHold target;

  @UiThread
  public AMFoodTypeAdapter$ViewHold_ViewBinding(AMFoodTypeAdapter.ViewHold target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMFoodTypeAdapter.ViewHold target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
