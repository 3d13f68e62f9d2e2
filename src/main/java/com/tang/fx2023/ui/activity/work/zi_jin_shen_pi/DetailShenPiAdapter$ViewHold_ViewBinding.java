/*
 * Fills the twelve view fields of DetailShenPiAdapter.ViewHold from an item view and clears them
 * again on unbind. Each lookup goes through findRequiredViewAsType, which fails at once, naming
 * the field, if the layout lacks the id or holds an incompatible view type. Any layout used with
 * ViewHold must therefore keep every id listed here.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class DetailShenPiAdapter$ViewHold_ViewBinding implements Unbinder {
  private DetailShenPiAdapter.ViewHold target;

  @UiThread
  public DetailShenPiAdapter$ViewHold_ViewBinding(DetailShenPiAdapter.ViewHold target, View source) {
    this.target = target;

    // Each lookup is independent of the others. The class passed here must match the field's
    // declared type in ViewHold, so a change to one needs the same change in the other.
    target.headLy = Utils.findRequiredViewAsType(source, R.id.head_ly, "field 'headLy'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", TextView.class);
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.dingDanText = Utils.findRequiredViewAsType(source, R.id.ding_dan_text, "field 'dingDanText'", TextView.class);
    target.dingDanLy = Utils.findRequiredViewAsType(source, R.id.ding_dan_ly, "field 'dingDanLy'", RelativeLayout.class);
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.xiangMuText = Utils.findRequiredViewAsType(source, R.id.xiang_mu_text, "field 'xiangMuText'", TextView.class);
    target.xiangMuLy = Utils.findRequiredViewAsType(source, R.id.xiang_mu_ly, "field 'xiangMuLy'", RelativeLayout.class);
    target.place15 = Utils.findRequiredViewAsType(source, R.id.place_15, "field 'place15'", TextView.class);
    target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check turns a second unbind into an IllegalStateException. Nulling each field drops
    // the holder's references to its views.
    DetailShenPiAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLy = null;
    target.name = null;
    target.place5 = null;
    target.priceEt = null;
    target.place9 = null;
    target.dingDanText = null;
    target.dingDanLy = null;
    target.place4 = null;
    target.xiangMuText = null;
    target.xiangMuLy = null;
    target.place15 = null;
    target.marksEt = null;
  }
}
