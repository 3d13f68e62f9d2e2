/*
 * Links the three TextView fields of a JianGuanJianChaJiLuAdapter.ViewHolde to views in its row
 * layout by id, and nulls them again on unbind.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JianGuanJianChaJiLuAdapter$ViewHolde_ViewBinding implements Unbinder {
  private JianGuanJianChaJiLuAdapter.ViewHolde target;

  public JianGuanJianChaJiLuAdapter$ViewHolde_ViewBinding(JianGuanJianChaJiLuAdapter.ViewHolde target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView, so a
    // layout change fails here rather than at first use.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
  }

  @Override
  public void unbind() {
    JianGuanJianChaJiLuAdapter.ViewHolde target = this.target;
    // Unbinding twice throws; the target is cleared before its fields so this binding holds no
    // reference to the holder afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.statusText = null;
  }
}
