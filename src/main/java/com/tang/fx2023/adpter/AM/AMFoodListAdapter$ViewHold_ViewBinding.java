/*
 * Wires the four views of an AMFoodListAdapter.ViewHold (the food image, the title text, a
 * CardView and the selection mark) to the views under the item root, and releases them again. It
 * is built once per holder; unbind nulls every field and throws if called twice.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMFoodListAdapter$ViewHold_ViewBinding implements Unbinder {
  private AMFoodListAdapter.ViewHold target;

  @UiThread
  public AMFoodListAdapter$ViewHold_ViewBinding(AMFoodListAdapter.ViewHold target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each lookup throws if its id is missing or the view has a different type, so food_list_item
    // must contain all four.
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", CardView.class);
    target.selectImage = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'selectImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMFoodListAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.place = null;
    target.selectImage = null;
  }
}
