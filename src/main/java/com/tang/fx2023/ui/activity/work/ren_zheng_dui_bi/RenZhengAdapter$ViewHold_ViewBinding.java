/*
 * Fills a RenZhengAdapter.ViewHold's seven view fields from one list item's view, and nulls them
 * again on unbind. Each lookup throws if the id is missing under source, or if the view is not of
 * the expected class.
 */
package com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class RenZhengAdapter$ViewHold_ViewBinding implements Unbinder {
  private RenZhengAdapter.ViewHold target;

  /**
   * source is the inflated item root. Only views inside that item are searched.
   */
  public RenZhengAdapter$ViewHold_ViewBinding(RenZhengAdapter.ViewHold target, View source) {
    this.target = target;

    // The description string appears in the error raised when this id is missing or of the wrong
    // class.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", CardView.class);
  }

  @Override
  public void unbind() {
    RenZhengAdapter.ViewHold target = this.target;
    // A second unbind on the same holder throws here, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the holder stop referencing views after unbind.
    target.name = null;
    target.place = null;
    target.time = null;
    target.statusImage = null;
    target.stateText = null;
    target.image = null;
    target.imageParent = null;
  }
}
