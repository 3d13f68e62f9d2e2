/*
 * Binds the detail screen's views to the fields of a ShaChongHistoryDetailActivity and sends
 * clicks on two of them to its onViewClicked handler. The constructor looks up each view by
 * resource id under a source root. ButterKnife's Utils fails with the quoted field name if a view
 * is missing or has the wrong type. The two clickable views are also kept here so their listeners
 * can be removed later. unbind nulls every field the constructor set on the activity and detaches
 * both listeners, and a second call throws.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shachong;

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

public class ShaChongHistoryDetailActivity_ViewBinding implements Unbinder {
  private ShaChongHistoryDetailActivity target;

  /**
   * Kept so unbind can still detach the back button's listener after target.backBtn has been
   * nulled.
   */
  private View backBtnView;

  private View includeRightTextView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public ShaChongHistoryDetailActivity_ViewBinding(ShaChongHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShaChongHistoryDetailActivity_ViewBinding(final ShaChongHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message thrown when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, since no reference to them is
    // kept here.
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
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.shaChongJi = Utils.findRequiredViewAsType(source, R.id.sha_chong_ji, "field 'shaChongJi'", TextView.class);
    target.quYu = Utils.findRequiredViewAsType(source, R.id.qu_yu, "field 'quYu'", TextView.class);
    target.fangShi = Utils.findRequiredViewAsType(source, R.id.fang_shi, "field 'fangShi'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.nongDu = Utils.findRequiredViewAsType(source, R.id.nong_du, "field 'nongDu'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the field work means any later unbind call hits the exception
    // above.
    ShaChongHistoryDetailActivity target = this.target;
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
    target.shaChongJi = null;
    target.quYu = null;
    target.fangShi = null;
    target.number = null;
    target.nongDu = null;
    target.marks = null;
    target.issueText = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // Removing the listener drops the anonymous class that holds the final target, so the view no
    // longer keeps the activity alive through it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
  }
}
