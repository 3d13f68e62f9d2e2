/*
 * Binds each view field of an AddCaiGouAdapter.ViewHold to its child view in the inflated row, and
 * clears those fields again on unbind. The constructor finds every view by resource id in the
 * source view and casts it to the field's widget type. A missing id or a wrong type therefore
 * fails when the holder is built, not later during binding. unbind works once: it drops the target
 * reference and then nulls every field, so a second call finds target null and throws.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AddCaiGouAdapter$ViewHold_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AddCaiGouAdapter.ViewHold target;

  @UiThread
  public AddCaiGouAdapter$ViewHold_ViewBinding(AddCaiGouAdapter.ViewHold target, View source) {
    this.target = target;

    // The quoted description names the field in the exception thrown when source has no view with
    // this id or the view is not a LinearLayout.
    target.headLy = Utils.findRequiredViewAsType(source, R.id.head_ly, "field 'headLy'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.bianMa = Utils.findRequiredViewAsType(source, R.id.bian_ma, "field 'bianMa'", TextView.class);
    target.danWei = Utils.findRequiredViewAsType(source, R.id.dan_wei, "field 'danWei'", TextView.class);
    target.guiGe = Utils.findRequiredViewAsType(source, R.id.gui_ge, "field 'guiGe'", TextView.class);
    target.leiXing = Utils.findRequiredViewAsType(source, R.id.lei_xing, "field 'leiXing'", TextView.class);
    target.cangKuMingCheng = Utils.findRequiredViewAsType(source, R.id.cang_ku_ming_cheng, "field 'cangKuMingCheng'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeLy = Utils.findRequiredViewAsType(source, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    target.dayEt = Utils.findRequiredViewAsType(source, R.id.day_et, "field 'dayEt'", EditText.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.day_text, "field 'dayText'", TextView.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", EditText.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    target.numberType = Utils.findRequiredViewAsType(source, R.id.number_type, "field 'numberType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCaiGouAdapter.ViewHold target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the row's views, so the holder no longer keeps them reachable
    // after unbind.
    target.headLy = null;
    target.name = null;
    target.delete = null;
    target.locationText = null;
    target.bianMa = null;
    target.danWei = null;
    target.guiGe = null;
    target.leiXing = null;
    target.cangKuMingCheng = null;
    target.time = null;
    target.timeLy = null;
    target.dayEt = null;
    target.dayText = null;
    target.priceEt = null;
    target.numberEt = null;
    target.numberType = null;
  }
}
