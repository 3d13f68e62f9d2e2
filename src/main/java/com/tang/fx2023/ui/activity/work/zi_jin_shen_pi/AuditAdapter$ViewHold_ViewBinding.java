/*
 * Fills the eight view fields of an AuditAdapter row holder from its item view, and clears them
 * again in unbind, which may run only once.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AuditAdapter$ViewHold_ViewBinding implements Unbinder {
  private AuditAdapter.ViewHold target;

  public AuditAdapter$ViewHold_ViewBinding(AuditAdapter.ViewHold target, View source) {
    this.target = target;

    // topView and bottomView are looked up without a cast because the holder declares them as
    // plain View. Each lookup throws if the row layout lacks the id.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    AuditAdapter.ViewHold target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.bottomView = null;
    target.statusImage = null;
    target.name = null;
    target.role = null;
    target.time = null;
    target.marks = null;
    target.status = null;
  }
}
