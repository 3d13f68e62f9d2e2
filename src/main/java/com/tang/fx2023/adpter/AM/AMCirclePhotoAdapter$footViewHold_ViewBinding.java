/*
 * Links the add tile image of an AMCirclePhotoAdapter.footViewHold to its item layout and clears
 * that link on unbind. The constructor finds the view by id under source, and unbind may run only
 * once.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMCirclePhotoAdapter$footViewHold_ViewBinding implements Unbinder {
  private AMCirclePhotoAdapter.footViewHold target;

  @UiThread
  public AMCirclePhotoAdapter$footViewHold_ViewBinding(AMCirclePhotoAdapter.footViewHold target,
      View source) {
    this.target = target;

    // The lookup throws when no view has this id or the view is not an ImageView.
    target.addIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.add_idea_back_image, "field 'addIdeaBackImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMCirclePhotoAdapter.footViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIdeaBackImage = null;
  }
}
