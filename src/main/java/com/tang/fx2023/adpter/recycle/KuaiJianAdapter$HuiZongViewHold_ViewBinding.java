/*
 * Fills the seven TextView fields of a KuaiJianAdapter.HuiZongViewHold (title, watchMore and text1
 * through text5) by looking up each id in the inflated row, and unbind() sets all seven back to
 * null.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class KuaiJianAdapter$HuiZongViewHold_ViewBinding implements Unbinder {
  private KuaiJianAdapter.HuiZongViewHold target;

  public KuaiJianAdapter$HuiZongViewHold_ViewBinding(KuaiJianAdapter.HuiZongViewHold target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row or the view is not a TextView, the
    // call throws with the quoted field name in its message rather than leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.watchMore = Utils.findRequiredViewAsType(source, R.id.watch_more, "field 'watchMore'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
  }

  @Override
  public void unbind() {
    KuaiJianAdapter.HuiZongViewHold target = this.target;
    // Clearing target before the fields means a repeated unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.watchMore = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
  }
}
