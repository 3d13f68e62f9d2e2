/*
 * Binds the photo image and its delete button of one picked-photo cell to
 * CirclePhotoAdapter.bodyViewHold, and clears both fields in unbind, which throws if called a
 * second time.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CirclePhotoAdapter$bodyViewHold_ViewBinding implements Unbinder {
  private CirclePhotoAdapter.bodyViewHold target;

  @UiThread
  public CirclePhotoAdapter$bodyViewHold_ViewBinding(CirclePhotoAdapter.bodyViewHold target,
      View source) {
    this.target = target;

    // Both ids must be ImageViews in the photo cell layout, or the lookup throws naming the field.
    target.ideaBackImage = Utils.findRequiredViewAsType(source, R.id.idea_back_image, "field 'ideaBackImage'", ImageView.class);
    target.deleteIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.delete_idea_back_image, "field 'deleteIdeaBackImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePhotoAdapter.bodyViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ideaBackImage = null;
    target.deleteIdeaBackImage = null;
  }
}
