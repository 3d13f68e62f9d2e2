/*
 * Binds the image, messageNumber and name fields of a JianGuanWorkIconAdapter.ViewHold to a
 * work_icon_item row and nulls them on unbind. Each lookup throws with the quoted field name if
 * its id is missing or belongs to another view class, and calling unbind twice throws
 * IllegalStateException.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JianGuanWorkIconAdapter$ViewHold_ViewBinding implements Unbinder {
  private JianGuanWorkIconAdapter.ViewHold target;

  public JianGuanWorkIconAdapter$ViewHold_ViewBinding(JianGuanWorkIconAdapter.ViewHold target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.message_number, "field 'messageNumber'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    JianGuanWorkIconAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.messageNumber = null;
    target.name = null;
  }
}
