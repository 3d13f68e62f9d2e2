/*
 * Fills the add-icon ImageView of a StoreCirclePhotoAdapter add cell and clears it on unbind,
 * which may run only once.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class StoreCirclePhotoAdapter$footViewHold_ViewBinding implements Unbinder {
  private StoreCirclePhotoAdapter.footViewHold target;

  @UiThread
  public StoreCirclePhotoAdapter$footViewHold_ViewBinding(StoreCirclePhotoAdapter.footViewHold target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not an ImageView.
    target.addIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.add_idea_back_image, "field 'addIdeaBackImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCirclePhotoAdapter.footViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails the null check.
    this.target = null;

    target.addIdeaBackImage = null;
  }
}
