/*
 * Binds each view field of ZaiGangAdapter.ViewHold from an inflated row and clears those fields
 * again. The constructor looks up every id in the source view and stores the result in the
 * matching holder field. unbind nulls the same twelve fields and accepts only one call.
 */
package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ZaiGangAdapter$ViewHold_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It is kept so unbind can clear them, and it is set to null
   * afterwards to mark the bindings as released.
   */
  private ZaiGangAdapter.ViewHold target;

  public ZaiGangAdapter$ViewHold_ViewBinding(ZaiGangAdapter.ViewHold target, View source) {
    this.target = target;

    // Throws if the id is missing from the source view or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.imageCard = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'imageCard'", CardView.class);
    // topView, bottomView and signStatusImage are plain View fields, so they need no cast.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.signStatusImage = Utils.findRequiredView(source, R.id.sign_status_image, "field 'signStatusImage'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.signStatusText = Utils.findRequiredViewAsType(source, R.id.sign_status_text, "field 'signStatusText'", TextView.class);
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.message_number, "field 'messageNumber'", TextView.class);
    target.messageLy = Utils.findRequiredViewAsType(source, R.id.message_ly, "field 'messageLy'", LinearLayout.class);
    target.chuLiLy = Utils.findRequiredViewAsType(source, R.id.chu_li_ly, "field 'chuLiLy'", CardView.class);
    target.timeLy = Utils.findRequiredViewAsType(source, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
  }

  @Override
  public void unbind() {
    ZaiGangAdapter.ViewHold target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so the binding no longer refers to the
    // holder once this method returns.
    this.target = null;

    target.image = null;
    target.imageCard = null;
    target.topView = null;
    target.bottomView = null;
    target.signStatusImage = null;
    target.time = null;
    target.signStatusText = null;
    target.messageNumber = null;
    target.messageLy = null;
    target.chuLiLy = null;
    target.timeLy = null;
    target.locationText = null;
  }
}
