/*
 * Fills the photo ImageView and delete-icon ImageView of a StoreCirclePhotoAdapter photo cell, and
 * clears both on unbind, which may run only once.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class StoreCirclePhotoAdapter$bodyViewHold_ViewBinding implements Unbinder {
  private StoreCirclePhotoAdapter.bodyViewHold target;

  @UiThread
  public StoreCirclePhotoAdapter$bodyViewHold_ViewBinding(StoreCirclePhotoAdapter.bodyViewHold target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing from source or the view is not an ImageView.
    target.ideaBackImage = Utils.findRequiredViewAsType(source, R.id.idea_back_image, "field 'ideaBackImage'", ImageView.class);
    target.deleteIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.delete_idea_back_image, "field 'deleteIdeaBackImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCirclePhotoAdapter.bodyViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated unbind throws above.
    this.target = null;

    target.ideaBackImage = null;
    target.deleteIdeaBackImage = null;
  }
}
