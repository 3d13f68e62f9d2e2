/*
 * Connects a YaoXueFuWuHistoryDetailActivity to its layout. The constructor looks up each view by
 * resource id under the given root, stores it in the activity's matching field, and wires the back
 * button and the right-hand header text to the activity's onViewClicked. unbind reverses this by
 * clearing every field and detaching both listeners, and it may run only once per binding. Every
 * lookup is required, so binding must happen after the activity's content view is set.
 */
package com.tang.fx2023.ui.activity.work.yaoXueFuWu;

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

public class YaoXueFuWuHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a second
   * unbind is detected.
   */
  private YaoXueFuWuHistoryDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button.
   */
  private View backBtnView;

  private View includeRightTextView;

  public YaoXueFuWuHistoryDetailActivity_ViewBinding(YaoXueFuWuHistoryDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public YaoXueFuWuHistoryDetailActivity_ViewBinding(final YaoXueFuWuHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception whose message includes this description when the id is
    // absent, so a layout without back_btn fails here rather than later.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not reach
    // onViewClicked twice in a row; the tapped view is passed on so the activity can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining lookup also checks the view's class, so a view with this id but a different
    // type throws an exception here.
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
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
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
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YaoXueFuWuHistoryDetailActivity target = this.target;
    // A second call is rejected because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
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
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // The listeners capture the activity, so removing them drops the views' references to it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
  }
}
