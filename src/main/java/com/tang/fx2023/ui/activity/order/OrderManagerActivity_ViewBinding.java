/*
 * Connects an OrderManagerActivity to its layout. The constructor finds each required view by id
 * under the source view, casts it and stores it in the activity's fields. It also gives the back
 * button a debounced click listener that calls the activity's no-argument onViewClicked. unbind
 * undoes this once: it nulls the fields and detaches the listener, so it only works after the
 * constructor has run and may be called only one time.
 */
package com.tang.fx2023.ui.activity.order;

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

public class OrderManagerActivity_ViewBinding implements Unbinder {
  private OrderManagerActivity target;

  /**
   * Keeps the back button so that unbind can still remove its listener after the activity's
   * backBtn field has been nulled.
   */
  private View view123186;

  public OrderManagerActivity_ViewBinding(OrderManagerActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagerActivity_ViewBinding(final OrderManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_btn is absent, and the quoted description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view123186 = view;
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
    OrderManagerActivity target = this.target;
    // target is cleared on the first call, so any later call fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.magicIndicator = null;
    target.viewPage = null;

    view123186.setOnClickListener(null);
    view123186 = null;
  }
}
