/*
 * Fills FanWeiAdapter.ViewHold's image and name fields from the item view when constructed,
 * failing at once if either id is missing or has the wrong type. unbind nulls both fields and
 * throws if called a second time.
 */
package com.tang.fx2023.ui.activity.work.store_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class FanWeiAdapter$ViewHold_ViewBinding implements Unbinder {
  private FanWeiAdapter.ViewHold target;

  public FanWeiAdapter$ViewHold_ViewBinding(FanWeiAdapter.ViewHold target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared first, so a repeated unbind sees null and throws.
    FanWeiAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
