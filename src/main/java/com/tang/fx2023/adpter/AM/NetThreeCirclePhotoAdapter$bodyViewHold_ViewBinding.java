/*
 * Connects a NetThreeCirclePhotoAdapter.bodyViewHold to its row. The constructor finds the photo
 * view and the delete button by id in the source view, and unbind sets both holder fields back to
 * null.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class NetThreeCirclePhotoAdapter$bodyViewHold_ViewBinding implements Unbinder {
  private NetThreeCirclePhotoAdapter.bodyViewHold target;

  public NetThreeCirclePhotoAdapter$bodyViewHold_ViewBinding(
      NetThreeCirclePhotoAdapter.bodyViewHold target, View source) {
    this.target = target;

    target.ideaBackImage = Utils.findRequiredViewAsType(source, R.id.idea_back_image, "field 'ideaBackImage'", ImageView.class);
    target.deleteIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.delete_idea_back_image, "field 'deleteIdeaBackImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NetThreeCirclePhotoAdapter.bodyViewHold target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ideaBackImage = null;
    target.deleteIdeaBackImage = null;
  }
}
