/*
 * Wires a CGRKGoodAdapter.ViewHold to its name and time text views on construction, and nulls both
 * fields on unbind.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CGRKGoodAdapter$ViewHold_ViewBinding implements Unbinder {
  private CGRKGoodAdapter.ViewHold target;

  public CGRKGoodAdapter$ViewHold_ViewBinding(CGRKGoodAdapter.ViewHold target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    CGRKGoodAdapter.ViewHold target = this.target;
    // Clearing target first makes any repeat unbind fail here instead of running the clearing a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
  }
}
