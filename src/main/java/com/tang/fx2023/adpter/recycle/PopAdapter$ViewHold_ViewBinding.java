/*
 * Connects a PopAdapter.ViewHold to its row view. The constructor looks up the text TextView and
 * the popType RelativeLayout by id, and unbind nulls both fields again.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class PopAdapter$ViewHold_ViewBinding implements Unbinder {
  private PopAdapter.ViewHold target;

  @UiThread
  public PopAdapter$ViewHold_ViewBinding(PopAdapter.ViewHold target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.popType = Utils.findRequiredViewAsType(source, R.id.pop_type, "field 'popType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PopAdapter.ViewHold target = this.target;
    // Throws if unbind is called a second time, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.popType = null;
  }
}
