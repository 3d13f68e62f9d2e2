/*
 * Finds the image, name, location and status views of a SiYuanShopAdapter row by id and stores
 * them in its ViewHold, then sets them back to null on unbind.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class SiYuanShopAdapter$ViewHold_ViewBinding implements Unbinder {
  private SiYuanShopAdapter.ViewHold target;

  /**
   * Every lookup is required. A missing id or a view of the wrong type makes ButterKnife throw
   * with the quoted field name.
   */
  public SiYuanShopAdapter$ViewHold_ViewBinding(SiYuanShopAdapter.ViewHold target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
  }

  @Override
  public void unbind() {
    SiYuanShopAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means unbind succeeds only once.
    this.target = null;

    target.image = null;
    target.name = null;
    target.locationText = null;
    target.statusText = null;
  }
}
