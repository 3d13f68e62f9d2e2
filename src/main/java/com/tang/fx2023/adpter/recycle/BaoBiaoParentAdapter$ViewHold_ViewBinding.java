/*
 * Wires a BaoBiaoParentAdapter.ViewHold to its row views. The constructor looks up the title text
 * and the watch icon and stores them in the holder, and unbind clears them again.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class BaoBiaoParentAdapter$ViewHold_ViewBinding implements Unbinder {
  private BaoBiaoParentAdapter.ViewHold target;

  public BaoBiaoParentAdapter$ViewHold_ViewBinding(BaoBiaoParentAdapter.ViewHold target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.watchIcon = Utils.findRequiredView(source, R.id.watch_icon, "field 'watchIcon'");
  }

  @Override
  public void unbind() {
    BaoBiaoParentAdapter.ViewHold target = this.target;
    // Because target is nulled on the first unbind, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.watchIcon = null;
  }
}
