/*
 * Connects JianChaJiLuActivity's annotated fields to views found by id under a source view, and
 * sends back-button taps to onViewClicked. The one-argument constructor uses the window's decor
 * view as that source. unbind nulls every field and detaches the click listener, and it works only
 * once.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JianChaJiLuActivity_ViewBinding implements Unbinder {
  private JianChaJiLuActivity target;

  /**
   * Keeps the back-button view so unbind can remove its click listener.
   */
  private View view7f0a00eb;

  public JianChaJiLuActivity_ViewBinding(JianChaJiLuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JianChaJiLuActivity_ViewBinding(final JianChaJiLuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this description if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // A debouncing listener drops taps that arrive before the previous click has been handled, so
    // a quick double tap does not call finish twice.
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
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    JianChaJiLuActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.magicIndicator = null;
    target.viewPage = null;

    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
