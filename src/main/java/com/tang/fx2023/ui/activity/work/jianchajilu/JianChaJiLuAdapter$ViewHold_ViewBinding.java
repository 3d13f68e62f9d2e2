/*
 * Connects a list row holder's four text views to views found by id in the row, and nulls them
 * again on unbind. A missing id makes the constructor fail at once, and a second unbind throws.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JianChaJiLuAdapter$ViewHold_ViewBinding implements Unbinder {
  private JianChaJiLuAdapter.ViewHold target;

  public JianChaJiLuAdapter$ViewHold_ViewBinding(JianChaJiLuAdapter.ViewHold target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    JianChaJiLuAdapter.ViewHold target = this.target;
    // A second unbind throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.statusText = null;
    target.content = null;
    target.time = null;
  }
}
