/*
 * Fills the add image view of a ThreeCirclePhotoAdapter foot holder from the foot layout and
 * clears it on unbind.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ThreeCirclePhotoAdapter$footViewHold_ViewBinding implements Unbinder {
  private ThreeCirclePhotoAdapter.footViewHold target;

  @UiThread
  public ThreeCirclePhotoAdapter$footViewHold_ViewBinding(ThreeCirclePhotoAdapter.footViewHold target, View source) {
    this.target = target;

    // The lookup throws, naming field addIdeaBackImage, if the foot layout lacks the id.
    target.addIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.add_idea_back_image, "field 'addIdeaBackImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ThreeCirclePhotoAdapter.footViewHold target = this.target;
    // After the first unbind the target is null, so a repeat call throws IllegalStateException
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIdeaBackImage = null;
  }
}
