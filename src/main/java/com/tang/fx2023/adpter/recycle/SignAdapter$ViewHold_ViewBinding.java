/*
 * Fills each view field of a SignAdapter row holder from the inflated row by resource id, and
 * later clears those fields. The constructor looks up every field once. unbind nulls all of them
 * and may run only once per binding; a second call throws.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class SignAdapter$ViewHold_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null to mark the binding as cleared.
   */
  private SignAdapter.ViewHold target;

  @UiThread
  public SignAdapter$ViewHold_ViewBinding(SignAdapter.ViewHold target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, or if a typed lookup finds a view of
    // another class; the quoted string names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.imageCard = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'imageCard'", CardView.class);
    // topView, bottomView and the two status images are fetched untyped, so any View subclass in
    // the layout fits.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.placeStatusImage = Utils.findRequiredView(source, R.id.place_status_image, "field 'placeStatusImage'");
    target.signStatusImage = Utils.findRequiredView(source, R.id.sign_status_image, "field 'signStatusImage'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.signStatusText = Utils.findRequiredViewAsType(source, R.id.sign_status_text, "field 'signStatusText'", TextView.class);
    target.timeLy = Utils.findRequiredViewAsType(source, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails the null check above.
    this.target = null;

    target.image = null;
    target.imageCard = null;
    target.topView = null;
    target.bottomView = null;
    target.placeStatusImage = null;
    target.signStatusImage = null;
    target.time = null;
    target.signStatusText = null;
    target.timeLy = null;
    target.locationText = null;
  }
}
