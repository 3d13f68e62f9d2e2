/*
 * Fills the five view fields of an IssueAdapter.ViewHold from an inflated row and nulls them again
 * on unbind. ButterKnife.bind in the holder's constructor finds this class by its name and runs
 * the constructor, so it runs once per holder.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class IssueAdapter$ViewHold_ViewBinding implements Unbinder {
  private IssueAdapter.ViewHold target;

  public IssueAdapter$ViewHold_ViewBinding(IssueAdapter.ViewHold target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another class, and the quoted
    // field name appears in the message.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.name = null;
    target.statusText = null;
    target.time = null;
    target.content = null;
  }
}
