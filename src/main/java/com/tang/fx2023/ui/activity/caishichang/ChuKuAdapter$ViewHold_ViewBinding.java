/*
 * Binds each view field of a ChuKuAdapter.ViewHold to its view in the row layout by resource id,
 * and clears those fields again on unbind. The constructor finds every view under the given source
 * view and casts it to the field's type; unbind nulls the same fields and drops the target, so a
 * second unbind fails.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ChuKuAdapter$ViewHold_ViewBinding implements Unbinder {
  /**
   * Holds the row only until unbind; a null value marks the binding as already cleared.
   */
  private ChuKuAdapter.ViewHold target;

  @UiThread
  public ChuKuAdapter$ViewHold_ViewBinding(ChuKuAdapter.ViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // type; the quoted text names the field in that error.
    target.headLy = Utils.findRequiredViewAsType(source, R.id.head_ly, "field 'headLy'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.kuCunText = Utils.findRequiredViewAsType(source, R.id.ku_cun_text, "field 'kuCunText'", TextView.class);
    target.zhiDaoJia = Utils.findRequiredViewAsType(source, R.id.zhi_dao_jia, "field 'zhiDaoJia'", TextView.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", EditText.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    target.numberType = Utils.findRequiredViewAsType(source, R.id.number_type, "field 'numberType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuKuAdapter.ViewHold target = this.target;
    // A second unbind stops here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLy = null;
    target.name = null;
    target.delete = null;
    target.kuCunText = null;
    target.zhiDaoJia = null;
    target.priceEt = null;
    target.numberEt = null;
    target.numberType = null;
  }
}
