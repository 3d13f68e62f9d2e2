/*
 * Binds six TextViews of an AMFoodShowAdapter2.ViewHold to the views found by id under the item
 * root, and clears them on unbind. Unlike the AMFoodShowAdapter binding there is no text6, which
 * matches the holder's fields. Unbind may run only once.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMFoodShowAdapter2$ViewHold_ViewBinding implements Unbinder {
  private AMFoodShowAdapter2.ViewHold target;

  @UiThread
  public AMFoodShowAdapter2$ViewHold_ViewBinding(AMFoodShowAdapter2.ViewHold target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    // The field text4 comes from the id text_4, so food_show_item_2 must define that id.
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text4'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMFoodShowAdapter2.ViewHold target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text7 = null;
    target.text5 = null;
  }
}
