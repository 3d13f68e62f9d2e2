/*
 * Wires the four views of one BaoBeiAdapter row holder to their ids in the row layout, and clears
 * them again on unbind, so the adapter can write into the holder's fields once the row is
 * inflated.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class BaoBeiAdapter$ViewHold_ViewBinding implements Unbinder {
  private BaoBeiAdapter.ViewHold target;

  @UiThread
  public BaoBeiAdapter$ViewHold_ViewBinding(BaoBeiAdapter.ViewHold target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field description if the id is missing or
    // the view has another type, so a broken row layout fails on first inflate.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoBeiAdapter.ViewHold target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.locationText = null;
    target.statusText = null;
  }
}
