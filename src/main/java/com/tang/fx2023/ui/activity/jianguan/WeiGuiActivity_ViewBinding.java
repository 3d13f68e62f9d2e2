/*
 * Wires WeiGuiActivity's annotated fields to views from its layout and routes back-button clicks
 * to onViewClicked; unbind reverses this and may run only once.
 */
package com.tang.fx2023.ui.activity.jianguan;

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

public class WeiGuiActivity_ViewBinding implements Unbinder {
  private WeiGuiActivity target;

  private View backBtnView;

  public WeiGuiActivity_ViewBinding(WeiGuiActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WeiGuiActivity_ViewBinding(final WeiGuiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, naming the field and method in the message; the view is kept
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores a click that arrives right after another, so rapid repeat
    // taps do not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WeiGuiActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Removing the listener drops the reference from the view back to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
