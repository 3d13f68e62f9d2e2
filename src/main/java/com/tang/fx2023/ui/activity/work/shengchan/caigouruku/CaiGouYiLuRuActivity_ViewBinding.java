/*
 * ButterKnife binding that connects CaiGouYiLuRuActivity's annotated fields to views in its layout
 * and sends back-button clicks to onViewClicked. The constructor looks up each view by id under a
 * root view, and unbind reverses this and may be called only once.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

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

public class CaiGouYiLuRuActivity_ViewBinding implements Unbinder {
  private CaiGouYiLuRuActivity target;

  private View backBtnView;

  public CaiGouYiLuRuActivity_ViewBinding(CaiGouYiLuRuActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CaiGouYiLuRuActivity_ViewBinding(final CaiGouYiLuRuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these ids fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops taps that arrive before the main thread re-enables it after a
    // click, so a double tap does not call finish twice.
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
    CaiGouYiLuRuActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Clearing the listener removes the anonymous class's reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
