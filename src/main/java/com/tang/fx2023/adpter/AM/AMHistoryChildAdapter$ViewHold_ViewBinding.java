/*
 * Connects the six TextView fields of AMHistoryChildAdapter.ViewHold to views in a row and clears
 * them again. ButterKnife.bind in ViewHold finds this class by name and runs its constructor, and
 * unbind reverses that work.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMHistoryChildAdapter$ViewHold_ViewBinding implements Unbinder {
  private AMHistoryChildAdapter.ViewHold target;

  public AMHistoryChildAdapter$ViewHold_ViewBinding(AMHistoryChildAdapter.ViewHold target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing from the
    // row or is not a TextView. A layout without one of these ids therefore fails as soon as the
    // holder is built.
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
    target.text9 = Utils.findRequiredViewAsType(source, R.id.text9, "field 'text9'", TextView.class);
    target.text10 = Utils.findRequiredViewAsType(source, R.id.text10, "field 'text10'", TextView.class);
  }

  @Override
  public void unbind() {
    AMHistoryChildAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.text8 = null;
    target.text9 = null;
    target.text10 = null;
  }
}
