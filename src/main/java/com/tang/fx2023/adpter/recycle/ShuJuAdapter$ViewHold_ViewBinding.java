/*
 * Finds the six views of a ShuJuAdapter row by id and assigns them to ShuJuAdapter.ViewHold, then
 * sets them back to null on unbind. name is looked up as an AppCompatTextView to match its field
 * type, while the other text views are plain TextViews.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ShuJuAdapter$ViewHold_ViewBinding implements Unbinder {
  private ShuJuAdapter.ViewHold target;

  /**
   * All six lookups are required. A missing id or a view of another type makes ButterKnife throw,
   * naming the quoted field.
   */
  public ShuJuAdapter$ViewHold_ViewBinding(ShuJuAdapter.ViewHold target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.noText = Utils.findRequiredViewAsType(source, R.id.no_text, "field 'noText'", TextView.class);
    target.noDetail = Utils.findRequiredViewAsType(source, R.id.no_detail, "field 'noDetail'", TextView.class);
    target.checkText = Utils.findRequiredViewAsType(source, R.id.check_text, "field 'checkText'", TextView.class);
    target.checkDetail = Utils.findRequiredViewAsType(source, R.id.check_detail, "field 'checkDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    ShuJuAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws at the check above.
    this.target = null;

    target.image = null;
    target.name = null;
    target.noText = null;
    target.noDetail = null;
    target.checkText = null;
    target.checkDetail = null;
  }
}
