/*
 * Connects MineXunChaActivity to its layout. It looks up each required view by id, casts it and
 * stores it in the matching activity field. It also routes clicks on the back button and the right
 * header text to the activity's onClick. unbind reverses all of this, so it can run only once.
 */
package com.tang.fx2023.ui.activity.siyuan;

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

public class MineXunChaActivity_ViewBinding implements Unbinder {
  private MineXunChaActivity target;

  private View backBtnView;

  private View includeRightTextView;

  public MineXunChaActivity_ViewBinding(MineXunChaActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineXunChaActivity_ViewBinding(final MineXunChaActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout; the description string only appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener collapses rapid repeated clicks, and each click it accepts goes to
    // the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onClick'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.shopNumber = Utils.findRequiredViewAsType(source, R.id.shop_number, "field 'shopNumber'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineXunChaActivity target = this.target;
    // A second unbind fails fast here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.shopNumber = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // The listeners are removed through the kept view references, because the activity fields were
    // cleared just above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
  }
}
