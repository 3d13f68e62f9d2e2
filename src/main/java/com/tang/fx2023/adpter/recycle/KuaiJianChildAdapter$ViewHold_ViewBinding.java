/*
 * Looks up the five TextViews text1 to text5 of a KuaiJianChildAdapter.ViewHold by id in its
 * inflated row and stores them in the holder; unbind() nulls the same five fields.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class KuaiJianChildAdapter$ViewHold_ViewBinding implements Unbinder {
  private KuaiJianChildAdapter.ViewHold target;

  public KuaiJianChildAdapter$ViewHold_ViewBinding(KuaiJianChildAdapter.ViewHold target,
      View source) {
    this.target = target;

    // Each lookup must find a TextView under that id, or the call throws with the quoted field
    // name in its message.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
  }

  @Override
  public void unbind() {
    KuaiJianChildAdapter.ViewHold target = this.target;
    // Nulling target first turns any second unbind() into an IllegalStateException, so the fields
    // are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
  }
}
