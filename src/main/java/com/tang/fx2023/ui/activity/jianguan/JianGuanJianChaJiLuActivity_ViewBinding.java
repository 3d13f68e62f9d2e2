/*
 * Connects the activity's annotated fields to views found by id and wires the back button to its
 * click handler, then undoes all of it in unbind. The constructor must run after setContentView so
 * every id can be found. unbind may run once, after which the activity's view fields are null.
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

public class JianGuanJianChaJiLuActivity_ViewBinding implements Unbinder {
  private JianGuanJianChaJiLuActivity target;

  private View backBtnView;

  public JianGuanJianChaJiLuActivity_ViewBinding(JianGuanJianChaJiLuActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public JianGuanJianChaJiLuActivity_ViewBinding(final JianGuanJianChaJiLuActivity target,
      View source) {
    this.target = target;

    View view;
    // The text names the field and method for the error raised when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops repeat clicks until the first one has been handled, so a quick
    // double tap reaches onViewClicked once.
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
    JianGuanJianChaJiLuActivity target = this.target;
    // A second unbind fails fast instead of clearing an already detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it alive.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
