/*
 * Binds the views of DingQiXiaoXiHistoryDetailActivity from a root view into the activity's
 * fields, and routes clicks on back_btn and include_right_text to the activity's onViewClicked.
 * The one-argument constructor passes the window's decor view to the two-argument one, which does
 * every lookup and fails fast through Utils if a required view is absent or of the wrong type.
 * unbind undoes the work: it nulls each bound field, detaches the two listeners it kept references
 * to, and works only once, since a second call throws IllegalStateException.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class DingQiXiaoXiHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared and guards against a second
   * unbind.
   */
  private DingQiXiaoXiHistoryDetailActivity target;

  /**
   * The back_btn view is kept only so that unbind can remove its click listener.
   */
  private View view7f0a00eb;

  /**
   * The include_right_text view is kept for the same reason: unbind detaches its listener.
   */
  private View view7f0a050d;

  @UiThread
  public DingQiXiaoXiHistoryDetailActivity_ViewBinding(DingQiXiaoXiHistoryDetailActivity target) {
    // The lookup searches the whole window, so this must run after the activity has set its
    // content view; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingQiXiaoXiHistoryDetailActivity_ViewBinding(final DingQiXiaoXiHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, so the activity has to tell the two views
        // apart by their id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are fetched and type-checked in a single call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f0a050d = view;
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
    target.xiaoXiTime = Utils.findRequiredViewAsType(source, R.id.xiao_xi_time, "field 'xiaoXiTime'", TextView.class);
    target.xiaoXiSheBei = Utils.findRequiredViewAsType(source, R.id.xiao_xi_she_bei, "field 'xiaoXiSheBei'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingQiXiaoXiHistoryDetailActivity target = this.target;
    // Guards against unbinding twice or unbinding a binding that was never set up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.time = null;
    target.name = null;
    target.company = null;
    target.xiaoXiTime = null;
    target.xiaoXiSheBei = null;
    target.marks = null;
    target.issueText = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // Removing the listeners drops their hold on target, because each anonymous listener captures
    // the activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
  }
}
