/*
 * Binds the views of an AddressManageAdapter.ViewHold by id from the row view. If any view is
 * absent or of another widget type, construction fails with the field named in the message. unbind
 * releases the views once and throws on a second call, since it clears its target before the
 * fields.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AddressManageAdapter$ViewHold_ViewBinding implements Unbinder {
  private AddressManageAdapter.ViewHold target;

  @UiThread
  public AddressManageAdapter$ViewHold_ViewBinding(AddressManageAdapter.ViewHold target,
      View source) {
    // Kept so unbind can null the same holder's fields later.
    this.target = target;

    target.alsoAddress = Utils.findRequiredViewAsType(source, R.id.also_address, "field 'alsoAddress'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManageAdapter.ViewHold target = this.target;
    // The first unbind sets target to null, so a null here marks a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released with the binding.
    target.alsoAddress = null;
    target.areaText = null;
    target.detailAddress = null;
    target.name = null;
    target.phone = null;
    target.editAddress = null;
  }
}
