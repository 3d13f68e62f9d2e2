/*
 * Butter Knife binding for the row holder of ZiJinShenPiAdapter. The constructor finds six
 * TextViews in the row view by id and assigns them to the holder's fields: code, status, price,
 * time, department and applicant. unbind sets those fields back to null. Calling unbind a second
 * time throws.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ZiJinShenPiAdapter$ViewHold_ViewBinding implements Unbinder {
  private ZiJinShenPiAdapter.ViewHold target;

  public ZiJinShenPiAdapter$ViewHold_ViewBinding(ZiJinShenPiAdapter.ViewHold target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id, so the layout must provide all six views.
    target.codeText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'codeText'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.bumenText = Utils.findRequiredViewAsType(source, R.id.bumen_text, "field 'bumenText'", TextView.class);
    target.peopleText = Utils.findRequiredViewAsType(source, R.id.people_text, "field 'peopleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ZiJinShenPiAdapter.ViewHold target = this.target;
    // The cleared target marks this binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeText = null;
    target.status = null;
    target.price = null;
    target.time = null;
    target.bumenText = null;
    target.peopleText = null;
  }
}
