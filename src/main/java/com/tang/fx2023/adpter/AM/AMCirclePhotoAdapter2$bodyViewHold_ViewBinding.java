/*
 * Connects an AMCirclePhotoAdapter2.bodyViewHold to the photo image and delete icon in its item
 * layout, and releases them on unbind. The constructor finds each view by id under source, and
 * unbind nulls both fields.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMCirclePhotoAdapter2$bodyViewHold_ViewBinding implements Unbinder {
  private AMCirclePhotoAdapter2.bodyViewHold target;

  @UiThread
  public AMCirclePhotoAdapter2$bodyViewHold_ViewBinding(
      AMCirclePhotoAdapter2.bodyViewHold target, View source) {
    this.target = target;

    target.ideaBackImage = Utils.findRequiredViewAsType(source, R.id.idea_back_image, "field 'ideaBackImage'", ImageView.class);
    // Both lookups throw if an id is absent or the view is not an ImageView, so the shared item
    // layout must provide them.
    target.deleteIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.delete_idea_back_image, "field 'deleteIdeaBackImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMCirclePhotoAdapter2.bodyViewHold target = this.target;
    // The target is cleared before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ideaBackImage = null;
    target.deleteIdeaBackImage = null;
  }
}
