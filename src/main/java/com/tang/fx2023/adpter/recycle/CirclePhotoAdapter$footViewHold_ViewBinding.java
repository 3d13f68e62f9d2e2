/*
 * Binds the add-photo button of CirclePhotoAdapter's trailing cell to
 * footViewHold.addIdeaBackImage and nulls it in unbind. A second unbind throws.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CirclePhotoAdapter$footViewHold_ViewBinding implements Unbinder {
  private CirclePhotoAdapter.footViewHold target;

  @UiThread
  public CirclePhotoAdapter$footViewHold_ViewBinding(CirclePhotoAdapter.footViewHold target,
      View source) {
    this.target = target;

    // Requires an ImageView with id add_idea_back_image in circle_photo_foot_view.
    target.addIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.add_idea_back_image, "field 'addIdeaBackImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePhotoAdapter.footViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIdeaBackImage = null;
  }
}
