/*
 * Finds the avatar ImageView and name TextView of a FansAdapter.ViewHold in the row view. unbind
 * nulls both, and it throws if called a second time.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class FansAdapter$ViewHold_ViewBinding implements Unbinder {
  private FansAdapter.ViewHold target;

  public FansAdapter$ViewHold_ViewBinding(FansAdapter.ViewHold target, View source) {
    this.target = target;

    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    FansAdapter.ViewHold target = this.target;
    // A null target marks bindings that were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.name = null;
  }
}
