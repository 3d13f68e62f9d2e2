/*
 * Fills the six view fields of a CaiShiAdapter row holder from its inflated row view, then clears
 * them again. The constructor looks up each id and casts it to the field's type; unbind drops the
 * holder reference and nulls every field.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CaiShiAdapter$ViewHold_ViewBinding implements Unbinder {
  private CaiShiAdapter.ViewHold target;

  public CaiShiAdapter$ViewHold_ViewBinding(CaiShiAdapter.ViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row view or the view has another
    // type, so the cai_shi_item layout must hold all six ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.linImage = Utils.findRequiredViewAsType(source, R.id.lin_image, "field 'linImage'", ImageView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaiShiAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.linImage = null;
    target.statusImage = null;
    target.people = null;
    target.phone = null;
    target.place = null;
  }
}
