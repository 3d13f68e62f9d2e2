/*
 * Connects a PhoneAdapter.ViewHold to its row view. The constructor looks up the phone TextView
 * and the delete ImageView by id and stores them in the holder, and unbind clears them again.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class PhoneAdapter$ViewHold_ViewBinding implements Unbinder {
  private PhoneAdapter.ViewHold target;

  @UiThread
  public PhoneAdapter$ViewHold_ViewBinding(PhoneAdapter.ViewHold target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhoneAdapter.ViewHold target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.delete = null;
  }
}
