/*
 * Connects CircleFragment to its inflated layout: it looks up five views by id, stores them in the
 * fragment's fields and routes clicks on the live and menu buttons to onViewClicked. unbind
 * reverses this by nulling those fields and click listeners, and it may run only once.
 */
package com.tang.fx2023.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View liveBtnView;

  private View menuBtnView;

  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description text only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.live_btn, "field 'liveBtn' and method 'onViewClicked'");
    target.liveBtn = Utils.castView(view, R.id.live_btn, "field 'liveBtn'", ImageView.class);
    liveBtnView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'onViewClicked'");
    target.menuBtn = Utils.castView(view, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
    menuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headLy = Utils.findRequiredViewAsType(source, R.id.head_ly, "field 'headLy'", RelativeLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CircleFragment target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveBtn = null;
    target.magicIndicator = null;
    target.menuBtn = null;
    target.headLy = null;
    target.viewPage = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the fragment.
    liveBtnView.setOnClickListener(null);
    liveBtnView = null;
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
  }
}
