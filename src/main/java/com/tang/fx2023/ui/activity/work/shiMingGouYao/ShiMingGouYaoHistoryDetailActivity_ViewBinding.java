/*
 * Connects ShiMingGouYaoHistoryDetailActivity's annotated fields to the views in its layout, and
 * routes clicks on the back button and the right header text to onViewClicked. The constructor
 * looks up each id in the source view and assigns the cast result to the activity's field. It
 * keeps the two clickable views so unbind can detach their listeners. unbind nulls every field and
 * listener, and it can run once per binding.
 */
package com.tang.fx2023.ui.activity.work.shiMingGouYao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class ShiMingGouYaoHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private ShiMingGouYaoHistoryDetailActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after that
   * field is nulled.
   */
  private View viewBackBtn;

  private View viewIncludeRightText;

  public ShiMingGouYaoHistoryDetailActivity_ViewBinding(ShiMingGouYaoHistoryDetailActivity target) {
    // Binding against the decor view covers the whole window, so every id from the activity's
    // content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShiMingGouYaoHistoryDetailActivity_ViewBinding(
      final ShiMingGouYaoHistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout, so a removed view fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with a checked cast and fails with the field's
    // name if the view has a different type.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    viewIncludeRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.feiQiWuName = Utils.findRequiredViewAsType(source, R.id.fei_qi_wu_name, "field 'feiQiWuName'", TextView.class);
    target.feiQiWuNumber = Utils.findRequiredViewAsType(source, R.id.fei_qi_wu_number, "field 'feiQiWuNumber'", TextView.class);
    target.feiQiWuType = Utils.findRequiredViewAsType(source, R.id.fei_qi_wu_type, "field 'feiQiWuType'", TextView.class);
    target.thirdCompany = Utils.findRequiredViewAsType(source, R.id.third_company, "field 'thirdCompany'", TextView.class);
    target.thirdLianXiRen = Utils.findRequiredViewAsType(source, R.id.third_lian_xi_ren, "field 'thirdLianXiRen'", TextView.class);
    target.thirdPhone = Utils.findRequiredViewAsType(source, R.id.third_phone, "field 'thirdPhone'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.zhengZhuangLy = Utils.findRequiredViewAsType(source, R.id.zheng_zhuang_ly, "field 'zhengZhuangLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShiMingGouYaoHistoryDetailActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even if the activity object outlives its layout.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.time = null;
    target.name = null;
    target.company = null;
    target.feiQiWuName = null;
    target.feiQiWuNumber = null;
    target.feiQiWuType = null;
    target.thirdCompany = null;
    target.thirdLianXiRen = null;
    target.thirdPhone = null;
    target.marks = null;
    target.issueText = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.recyclerView = null;
    target.zhengZhuangLy = null;

    // Removing the listeners drops the views' references to the target held by the anonymous click
    // classes.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewIncludeRightText.setOnClickListener(null);
    viewIncludeRightText = null;
  }
}
