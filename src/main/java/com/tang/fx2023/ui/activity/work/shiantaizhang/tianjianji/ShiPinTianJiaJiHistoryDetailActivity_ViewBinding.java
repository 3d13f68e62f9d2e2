/*
 * ButterKnife view binder for ShiPinTianJiaJiHistoryDetailActivity. The constructor finds each
 * required view by id under the source view, casts it and stores it in the matching target field.
 * It also attaches debounced click listeners to the back and delete views that forward to
 * onViewClicked. The lookups only work after setContentView has inflated the layout, which is why
 * onCreate binds after it. unbind() reverses all of this once.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji;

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
 * Holds the target and the two clickable views, so unbind can clear the fields and detach the
 * listeners it added.
 */
public class ShiPinTianJiaJiHistoryDetailActivity_ViewBinding implements Unbinder {
  private ShiPinTianJiaJiHistoryDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View backBtnView;

  private View includeRightTextView;

  public ShiPinTianJiaJiHistoryDetailActivity_ViewBinding(
      ShiPinTianJiaJiHistoryDetailActivity target) {
    // Uses the window's decor view as the search root, so every id in the layout set by
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShiPinTianJiaJiHistoryDetailActivity_ViewBinding(
      final ShiPinTianJiaJiHistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step, and a wrong type raises an
    // error that names the field.
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.tianJiaJiName = Utils.findRequiredViewAsType(source, R.id.tian_jia_ji_name, "field 'tianJiaJiName'", TextView.class);
    target.tianJiaJiNumber = Utils.findRequiredViewAsType(source, R.id.tian_jia_ji_number, "field 'tianJiaJiNumber'", TextView.class);
    target.shengYuNumber = Utils.findRequiredViewAsType(source, R.id.sheng_yu_number, "field 'shengYuNumber'", TextView.class);
    target.beiTianJiaShiPin = Utils.findRequiredViewAsType(source, R.id.bei_tian_jia_shi_pin, "field 'beiTianJiaShiPin'", TextView.class);
    target.beiTianJiaShiPinNumber = Utils.findRequiredViewAsType(source, R.id.bei_tian_jia_shi_pin_number, "field 'beiTianJiaShiPinNumber'", TextView.class);
    target.tianJiaMuDi = Utils.findRequiredViewAsType(source, R.id.tian_jia_mu_di, "field 'tianJiaMuDi'", TextView.class);
    target.qiYeMingCheng = Utils.findRequiredViewAsType(source, R.id.qi_ye_ming_cheng, "field 'qiYeMingCheng'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.guanLiYuanTexts = Utils.findRequiredViewAsType(source, R.id.guan_li_yuan_texts, "field 'guanLiYuanTexts'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShiPinTianJiaJiHistoryDetailActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second call fails with this
    // exception instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbinding.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.time = null;
    target.name = null;
    target.company = null;
    target.tianJiaJiName = null;
    target.tianJiaJiNumber = null;
    target.shengYuNumber = null;
    target.beiTianJiaShiPin = null;
    target.beiTianJiaShiPinNumber = null;
    target.tianJiaMuDi = null;
    target.qiYeMingCheng = null;
    target.phoneText = null;
    target.guanLiYuanTexts = null;
    target.marks = null;
    target.issueText = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // Removing the listeners breaks the link from each view back to target through the anonymous
    // listener classes.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
  }
}
