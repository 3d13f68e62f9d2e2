/*
 * Connects a NetThreeCirclePhotoAdapter.footViewHold to its row by finding the add button by id in
 * the source view. unbind clears that field and the stored target.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class NetThreeCirclePhotoAdapter$footViewHold_ViewBinding implements Unbinder {
  private NetThreeCirclePhotoAdapter.footViewHold target;

  public NetThreeCirclePhotoAdapter$footViewHold_ViewBinding(
      NetThreeCirclePhotoAdapter.footViewHold target, View source) {
    this.target = target;

    target.addIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.add_idea_back_image, "field 'addIdeaBackImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NetThreeCirclePhotoAdapter.footViewHold target = this.target;
    // Because target is cleared first, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIdeaBackImage = null;
  }
}
