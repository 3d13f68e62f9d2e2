/*
 * Binds the title TextView and line view of AMTypeAdapter.ViewHold, and clears them in unbind.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMTypeAdapter$ViewHold_ViewBinding implements Unbinder {
  private AMTypeAdapter.ViewHold target;

  public AMTypeAdapter$ViewHold_ViewBinding(AMTypeAdapter.ViewHold target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // line is fetched as a plain View with no type check, so any view type with this id works; a
    // missing id still throws IllegalStateException.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    AMTypeAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.line = null;
  }
}
