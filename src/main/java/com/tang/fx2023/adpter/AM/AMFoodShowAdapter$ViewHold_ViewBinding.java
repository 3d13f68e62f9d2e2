/*
 * Binds the seven TextViews of an AMFoodShowAdapter.ViewHold to the views found by id under an
 * item root, and clears them on unbind. The adapter writes food details into six of them and uses
 * text6 as a tap target. Unbind nulls every field and may run only once.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMFoodShowAdapter$ViewHold_ViewBinding implements Unbinder {
  private AMFoodShowAdapter.ViewHold target;

  @UiThread
  public AMFoodShowAdapter$ViewHold_ViewBinding(AMFoodShowAdapter.ViewHold target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    // The field text4 is looked up by the id text_4, not text4, so the layout must use that id.
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    // text7 is assigned before text6; each lookup is independent, so the order does not change the
    // result.
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMFoodShowAdapter.ViewHold target = this.target;
    // Reading and nulling target first makes a second call throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text7 = null;
    target.text6 = null;
  }
}
