/*
 * Binds the time and title text views of a SiYuanXunChaHistoryAdapter row by id, and sets them
 * back to null on unbind.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class SiYuanXunChaHistoryAdapter$ViewHold_ViewBinding implements Unbinder {
  private SiYuanXunChaHistoryAdapter.ViewHold target;

  /**
   * Both lookups are required. ButterKnife throws, naming the field, if either id is missing or is
   * not a TextView.
   */
  public SiYuanXunChaHistoryAdapter$ViewHold_ViewBinding(SiYuanXunChaHistoryAdapter.ViewHold target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SiYuanXunChaHistoryAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.time = null;
    target.title = null;
  }
}
