/*
 * Sets the add image of a NineCirclePhotoAdapter foot holder from the item view and clears it on
 * unbind; a second unbind throws because the first one drops the target.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class NineCirclePhotoAdapter$footViewHold_ViewBinding implements Unbinder {
  private NineCirclePhotoAdapter.footViewHold target;

  @UiThread
  public NineCirclePhotoAdapter$footViewHold_ViewBinding(NineCirclePhotoAdapter.footViewHold target, View source) {
    this.target = target;

    target.addIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.add_idea_back_image, "field 'addIdeaBackImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NineCirclePhotoAdapter.footViewHold target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIdeaBackImage = null;
  }
}
