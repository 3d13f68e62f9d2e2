/*
 * Generated ButterKnife binding for UnQualifiedDetailActivity. The constructors look up each
 * required view by id under a root view, store it in the matching activity field, and put a
 * debounced click listener on the back button that calls onClick. unbind clears every field and
 * detaches that listener. Because unbind clears its own target reference first, a second unbind
 * call throws.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

/**
 * Keeps the activity and the back button view so unbind can later clear both.
 */
public class UnQualifiedDetailActivity_ViewBinding implements Unbinder {
  private UnQualifiedDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View backBtnView;

  public UnQualifiedDetailActivity_ViewBinding(UnQualifiedDetailActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public UnQualifiedDetailActivity_ViewBinding(final UnQualifiedDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if back_btn is missing from the layout,
    // so the binding fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    // castView checks the found view is an ImageView before assigning it.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each remaining field combines the required lookup and the type check in one call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.mingChengText = Utils.findRequiredViewAsType(source, R.id.ming_cheng_text, "field 'mingChengText'", TextView.class);
    target.shangPinName = Utils.findRequiredViewAsType(source, R.id.shang_pin_name, "field 'shangPinName'", TextView.class);
    target.jianCeRiQi = Utils.findRequiredViewAsType(source, R.id.jian_ce_ri_qi, "field 'jianCeRiQi'", TextView.class);
    target.jianCeXiangMu = Utils.findRequiredViewAsType(source, R.id.jian_ce_xiang_mu, "field 'jianCeXiangMu'", TextView.class);
    target.biaoZhunZhi = Utils.findRequiredViewAsType(source, R.id.biao_zhun_zhi, "field 'biaoZhunZhi'", TextView.class);
    target.jianCeJieGuo = Utils.findRequiredViewAsType(source, R.id.jian_ce_jie_guo, "field 'jianCeJieGuo'", TextView.class);
    target.chuLiTime = Utils.findRequiredViewAsType(source, R.id.chu_li_time, "field 'chuLiTime'", TextView.class);
    target.chuLiFangShi = Utils.findRequiredViewAsType(source, R.id.chu_li_fang_shi, "field 'chuLiFangShi'", TextView.class);
    target.chuLiText = Utils.findRequiredViewAsType(source, R.id.chu_li_text, "field 'chuLiText'", TextView.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    target.chuLiLy = Utils.findRequiredViewAsType(source, R.id.chu_li_ly, "field 'chuLiLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnQualifiedDetailActivity target = this.target;
    // The guard makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call reaches the guard above.
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.mingChengText = null;
    target.shangPinName = null;
    target.jianCeRiQi = null;
    target.jianCeXiangMu = null;
    target.biaoZhunZhi = null;
    target.jianCeJieGuo = null;
    target.chuLiTime = null;
    target.chuLiFangShi = null;
    target.chuLiText = null;
    target.nvPhoto = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.chuLiLy = null;

    // Detaching the listener removes the view's reference to the callback that holds target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
