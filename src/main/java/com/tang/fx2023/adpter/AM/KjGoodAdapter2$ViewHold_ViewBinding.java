/*
 * Binds seven views of a KjGoodAdapter2 row holder from their ids in the row view: the six
 * KjGoodAdapter uses, plus chanDiText. unbind nulls them together with the holder reference, so a
 * second call throws.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class KjGoodAdapter2$ViewHold_ViewBinding implements Unbinder {
  private KjGoodAdapter2.ViewHold target;

  public KjGoodAdapter2$ViewHold_ViewBinding(KjGoodAdapter2.ViewHold target, View source) {
    this.target = target;

    target.danHao = Utils.findRequiredViewAsType(source, R.id.dan_hao, "field 'danHao'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // This is the one id KjGoodAdapter's holder does not look up; KjGoodAdapter2 inflates
    // kj_good_item, so that layout must also contain chan_di_text or this lookup throws.
    target.chanDiText = Utils.findRequiredViewAsType(source, R.id.chan_di_text, "field 'chanDiText'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    KjGoodAdapter2.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.danHao = null;
    target.time = null;
    target.rightIcon = null;
    target.name = null;
    target.phone = null;
    target.chanDiText = null;
    target.submitBtn = null;
  }
}
