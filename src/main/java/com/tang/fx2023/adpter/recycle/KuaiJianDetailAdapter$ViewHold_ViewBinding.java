/*
 * Looks up the five TextViews and the CardView of a KuaiJianDetailAdapter.ViewHold by id in its
 * inflated row and assigns them to the holder's fields; unbind() nulls the same six fields.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class KuaiJianDetailAdapter$ViewHold_ViewBinding implements Unbinder {
  private KuaiJianDetailAdapter.ViewHold target;

  public KuaiJianDetailAdapter$ViewHold_ViewBinding(KuaiJianDetailAdapter.ViewHold target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row or the view
    // found there has another type.
    target.dangKouMingCheng = Utils.findRequiredViewAsType(source, R.id.dang_kou_ming_cheng, "field 'dangKouMingCheng'", TextView.class);
    target.yangPinMingCheng = Utils.findRequiredViewAsType(source, R.id.yang_pin_ming_cheng, "field 'yangPinMingCheng'", TextView.class);
    target.jianCeXiangMu = Utils.findRequiredViewAsType(source, R.id.jian_ce_xiang_mu, "field 'jianCeXiangMu'", TextView.class);
    target.jianCeRiQi = Utils.findRequiredViewAsType(source, R.id.jian_ce_ri_qi, "field 'jianCeRiQi'", TextView.class);
    target.jianCeJieGuo = Utils.findRequiredViewAsType(source, R.id.jian_ce_jie_guo, "field 'jianCeJieGuo'", TextView.class);
    // parentLy must be a CardView, since KuaiJianDetailAdapter calls setCardBackgroundColor on it.
    target.parentLy = Utils.findRequiredViewAsType(source, R.id.parent_ly, "field 'parentLy'", CardView.class);
  }

  @Override
  public void unbind() {
    KuaiJianDetailAdapter.ViewHold target = this.target;
    // Nulling target first turns any second unbind() into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dangKouMingCheng = null;
    target.yangPinMingCheng = null;
    target.jianCeXiangMu = null;
    target.jianCeRiQi = null;
    target.jianCeJieGuo = null;
    target.parentLy = null;
  }
}
