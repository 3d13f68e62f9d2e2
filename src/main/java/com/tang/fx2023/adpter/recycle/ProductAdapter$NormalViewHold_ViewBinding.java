/*
 * Looks up the four TextViews of a ProductAdapter.NormalViewHold (bianMa, statusText, name and
 * kuCun) by id when constructed, and clears them on unbind.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ProductAdapter$NormalViewHold_ViewBinding implements Unbinder {
  private ProductAdapter.NormalViewHold target;

  @UiThread
  public ProductAdapter$NormalViewHold_ViewBinding(ProductAdapter.NormalViewHold target,
      View source) {
    this.target = target;

    // Each view must exist and be a TextView, otherwise the lookup throws with the quoted field
    // name in its message.
    target.bianMa = Utils.findRequiredViewAsType(source, R.id.bian_ma, "field 'bianMa'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.kuCun = Utils.findRequiredViewAsType(source, R.id.ku_cun, "field 'kuCun'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.NormalViewHold target = this.target;
    // unbind works only once; a repeat call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bianMa = null;
    target.statusText = null;
    target.name = null;
    target.kuCun = null;
  }
}
