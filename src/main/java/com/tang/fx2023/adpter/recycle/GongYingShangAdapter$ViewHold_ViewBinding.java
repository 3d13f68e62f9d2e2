/*
 * Fills the title, content and submitBtn views of a GongYingShangAdapter.ViewHold from its row
 * layout, and clears them in unbind so the holder no longer refers to them.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class GongYingShangAdapter$ViewHold_ViewBinding implements Unbinder {
  private GongYingShangAdapter.ViewHold target;

  public GongYingShangAdapter$ViewHold_ViewBinding(GongYingShangAdapter.ViewHold target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    GongYingShangAdapter.ViewHold target = this.target;
    // Calling unbind twice throws, because the first call nulls target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.submitBtn = null;
  }
}
