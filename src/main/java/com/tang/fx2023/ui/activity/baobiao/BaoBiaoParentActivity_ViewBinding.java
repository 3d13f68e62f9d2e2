/*
 * Wires BaoBiaoParentActivity's annotated fields to views found by id under a source view, and
 * connects the back button to the activity's onClick handler. The one-argument constructor uses
 * the window's decor view as the source, so it needs the content view to be set first. Each
 * required lookup fails with the given field description if the id is absent or the view has the
 * wrong type. unbind clears the fields and the click listener, and throws if the bindings were
 * already cleared.
 */
package com.tang.fx2023.ui.activity.baobiao;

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

public class BaoBiaoParentActivity_ViewBinding implements Unbinder {
  private BaoBiaoParentActivity target;

  private View backBtnView;

  public BaoBiaoParentActivity_ViewBinding(BaoBiaoParentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoBiaoParentActivity_ViewBinding(final BaoBiaoParentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // ButterKnife's debouncing listener suppresses a rapid second click before it reaches the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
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
    BaoBiaoParentActivity target = this.target;
    // A second unbind finds target already nulled and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Removing the listener drops the view's reference back to the activity held by the anonymous
    // listener.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
