/*
 * Binds the activity's annotated view fields to views found under a root view and wires the back
 * button's click to onViewClicked(); unbind() undoes both. ButterKnife.bind(activity) creates it
 * with the window's decor view as the root. Each lookup throws if the view with that id is missing
 * or has another type.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JuCanWebActivity_ViewBinding implements Unbinder {
  private JuCanWebActivity target;

  /**
   * Held so unbind() can remove the click listener it set.
   */
  private View backBtnView;

  @UiThread
  public JuCanWebActivity_ViewBinding(JuCanWebActivity target) {
    // The decor view makes the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuCanWebActivity_ViewBinding(final JuCanWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops clicks that arrive while a previous click is still being
    // posted, so a fast double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.headLy = Utils.findRequiredViewAsType(source, R.id.head_ly, "field 'headLy'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.placeholderView = Utils.findRequiredViewAsType(source, R.id.placeholder_view, "field 'placeholderView'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuCanWebActivity target = this.target;
    // A second unbind() throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity.
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.headLy = null;
    target.progress = null;
    target.placeholderView = null;
    target.webView = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.videoView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
