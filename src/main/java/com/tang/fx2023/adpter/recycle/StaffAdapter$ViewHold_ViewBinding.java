/*
 * Fills the four text fields of a StaffAdapter row holder by resource id and clears them on
 * unbind, which may run only once.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class StaffAdapter$ViewHold_ViewBinding implements Unbinder {
  private StaffAdapter.ViewHold target;

  @UiThread
  public StaffAdapter$ViewHold_ViewBinding(StaffAdapter.ViewHold target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.workType = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'workType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a second unbind throws above.
    this.target = null;

    target.name = null;
    target.phone = null;
    target.sex = null;
    target.workType = null;
  }
}
