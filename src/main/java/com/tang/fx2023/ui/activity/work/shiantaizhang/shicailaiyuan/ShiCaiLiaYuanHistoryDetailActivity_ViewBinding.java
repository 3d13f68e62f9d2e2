/*
 * Connects the detail activity's fields to views under a given root by id and routes clicks on the
 * back button and the right-hand title text to onViewClicked. Each lookup fails with an exception
 * naming the field if the view is missing or of the wrong type. unbind reverses the work by
 * nulling every field and detaching both listeners, and it may run only once.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shicailaiyuan;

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

public class ShiCaiLiaYuanHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ShiCaiLiaYuanHistoryDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view object.
   */
  private View backBtnView;

  private View includeRightTextView;

  public ShiCaiLiaYuanHistoryDetailActivity_ViewBinding(ShiCaiLiaYuanHistoryDetailActivity target) {
    // With only the activity given, lookups search its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShiCaiLiaYuanHistoryDetailActivity_ViewBinding(final ShiCaiLiaYuanHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores taps that arrive before it re-enables, which limits
    // duplicate back or delete actions from rapid tapping.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // Same pattern as the back button: one lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.shiCai = Utils.findRequiredViewAsType(source, R.id.shi_cai, "field 'shiCai'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.shengChanTime = Utils.findRequiredViewAsType(source, R.id.sheng_chan_time, "field 'shengChanTime'", TextView.class);
    target.caiGouTime = Utils.findRequiredViewAsType(source, R.id.cai_gou_time, "field 'caiGouTime'", TextView.class);
    target.gongYingShangText = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_text, "field 'gongYingShangText'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShiCaiLiaYuanHistoryDetailActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.time = null;
    target.name = null;
    target.company = null;
    target.shiCai = null;
    target.number = null;
    target.shengChanTime = null;
    target.caiGouTime = null;
    target.gongYingShangText = null;
    target.marks = null;
    target.issueText = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // captured target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
  }
}
