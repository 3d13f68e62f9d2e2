/*
 * Wires a CaiGouLuRuAdapter.ViewHold to the five text views of its row: name, company, time,
 * status label and the send control. unbind clears them all after dropping the holder reference.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CaiGouLuRuAdapter$ViewHold_ViewBinding implements Unbinder {
  private CaiGouLuRuAdapter.ViewHold target;

  public CaiGouLuRuAdapter$ViewHold_ViewBinding(CaiGouLuRuAdapter.ViewHold target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    // The send control is looked up as a TextView, matching the holder's sendLy field type.
    target.sendLy = Utils.findRequiredViewAsType(source, R.id.send_ly, "field 'sendLy'", TextView.class);
  }

  @Override
  public void unbind() {
    CaiGouLuRuAdapter.ViewHold target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.company = null;
    target.time = null;
    target.statusText = null;
    target.sendLy = null;
  }
}
