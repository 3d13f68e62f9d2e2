/*
 * Binds the cover ImageView, the delete LinearLayout and the name, content and title TextViews of
 * a LiveAndRecordAdapter.ViewHold from its inflated row; unbind() releases all five references.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class LiveAndRecordAdapter$ViewHold_ViewBinding implements Unbinder {
  private LiveAndRecordAdapter.ViewHold target;

  public LiveAndRecordAdapter$ViewHold_ViewBinding(LiveAndRecordAdapter.ViewHold target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the stated class under that id, or the call throws with the
    // quoted field name in its message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.deleteLy = Utils.findRequiredViewAsType(source, R.id.delete_ly, "field 'deleteLy'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveAndRecordAdapter.ViewHold target = this.target;
    // Once target is null, a later unbind() throws, so it can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.deleteLy = null;
    target.name = null;
    target.content = null;
    target.title = null;
  }
}
