/*
 * Fills CircleManageActivity's header, indicator and pager fields from the layout, sends
 * back-button clicks to onViewClicked, which finishes the activity, and clears everything in
 * unbind. Lookups throw when a required view is missing or has another type. The one-argument
 * constructor uses the window's decor view as the search root.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleManageActivity_ViewBinding implements Unbinder {
  private CircleManageActivity target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View view7f0a00eb;

  @UiThread
  public CircleManageActivity_ViewBinding(CircleManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleManageActivity_ViewBinding(final CircleManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no parameters.
        target.onViewClicked();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleManageActivity target = this.target;
    // A second unbind fails, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Detaching the listener stops the back button from keeping a reference to the activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
