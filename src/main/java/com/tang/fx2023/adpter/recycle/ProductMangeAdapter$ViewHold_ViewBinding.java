/*
 * Connects a ProductMangeAdapter.ViewHold to its row view. The constructor looks up the title and
 * content TextViews by id, and unbind nulls them again.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ProductMangeAdapter$ViewHold_ViewBinding implements Unbinder {
  private ProductMangeAdapter.ViewHold target;

  @UiThread
  public ProductMangeAdapter$ViewHold_ViewBinding(ProductMangeAdapter.ViewHold target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductMangeAdapter.ViewHold target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
