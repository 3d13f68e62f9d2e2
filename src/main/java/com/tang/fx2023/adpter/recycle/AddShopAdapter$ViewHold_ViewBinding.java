/*
 * Finds the image, title and content views of an AddShopAdapter.ViewHold by id in the row, and
 * requires each to exist with the declared type. unbind nulls them again, and a second unbind
 * throws because the target is already cleared.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AddShopAdapter$ViewHold_ViewBinding implements Unbinder {
  private AddShopAdapter.ViewHold target;

  @UiThread
  public AddShopAdapter$ViewHold_ViewBinding(AddShopAdapter.ViewHold target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShopAdapter.ViewHold target = this.target;
    // target is cleared by the first unbind, so a null here marks a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.content = null;
  }
}
