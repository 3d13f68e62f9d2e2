/*
 * Binds OrderPayActivity's fields to views in its layout. Clicks on four views (back button, QR
 * image, add-image and submit) all go to the activity's single onViewClicked(View), which switches
 * on the view id. The constructor resolves every required id and throws if one is missing or has
 * the wrong type. unbind nulls all the fields and detaches the four listeners, and it may run only
 * once.
 */
package com.tang.fx2023.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View view123186;

  private View view123206;

  private View view123281;

  private View view123207;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Searches from the decor view, so the layout must be set first; OrderPayActivity calls
    // ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Views with a click target use findRequiredView plus castView, because the plain View is also
    // needed for the listener; the others use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view123186 = view;
    // The clicked view is passed on so onViewClicked can switch on its id; the debouncing listener
    // drops repeat clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.zhiFuFangShiText = Utils.findRequiredViewAsType(source, R.id.zhi_fu_fang_shi_text, "field 'zhiFuFangShiText'", TextView.class);
    target.shouKuanRenText = Utils.findRequiredViewAsType(source, R.id.shou_kuan_ren_text, "field 'shouKuanRenText'", TextView.class);
    target.shouKuanZhangHaoText = Utils.findRequiredViewAsType(source, R.id.shou_kuan_zhang_hao_text, "field 'shouKuanZhangHaoText'", TextView.class);
    target.shouKuanKaiHuHangText = Utils.findRequiredViewAsType(source, R.id.shou_kuan_kai_hu_hang_text, "field 'shouKuanKaiHuHangText'", TextView.class);
    target.bankPayLy = Utils.findRequiredViewAsType(source, R.id.bank_pay_ly, "field 'bankPayLy'", LinearLayout.class);
    // Found whether or not the QR layout is visible, since the activity switches the visibility
    // only after the pay way loads.
    view = Utils.findRequiredView(source, R.id.cod_pay_image, "field 'codPayImage' and method 'onViewClicked'");
    target.codPayImage = Utils.castView(view, R.id.cod_pay_image, "field 'codPayImage'", ImageView.class);
    view123206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codePayLy = Utils.findRequiredViewAsType(source, R.id.code_pay_ly, "field 'codePayLy'", LinearLayout.class);
    target.heTongText = Utils.findRequiredViewAsType(source, R.id.he_tong_text, "field 'heTongText'", TextView.class);
    // Tapping this view starts the image choice dialog, and the same view later shows the picked
    // image.
    view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onViewClicked'");
    target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", ImageView.class);
    view123281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    // The submit control is declared as a TextView in the activity, so the cast targets TextView.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view123207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view is bound last; the activity sets its focus behaviour in initView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.zhiFuFangShiText = null;
    target.shouKuanRenText = null;
    target.shouKuanZhangHaoText = null;
    target.shouKuanKaiHuHangText = null;
    target.bankPayLy = null;
    target.codPayImage = null;
    target.codePayLy = null;
    target.heTongText = null;
    target.addImage = null;
    target.noticeText = null;
    target.submitBtn = null;
    target.scrollView = null;

    // Removing the listeners drops their references to the activity, and each view is then nulled;
    // this runs after the fields above, using the views kept in this binding.
    view123186.setOnClickListener(null);
    view123186 = null;
    view123206.setOnClickListener(null);
    view123206 = null;
    view123281.setOnClickListener(null);
    view123281 = null;
    view123207.setOnClickListener(null);
    view123207 = null;
  }
}
