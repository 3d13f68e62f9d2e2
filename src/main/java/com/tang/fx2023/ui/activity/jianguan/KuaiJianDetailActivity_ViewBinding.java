/*
 * Binds KuaiJianDetailActivity's fields to views in its layout and routes clicks on the back
 * button and both tab texts to the activity's onClick(View). The clicked view is passed along so
 * the switch there can tell the three apart by id. Each clickable view is also kept in its own
 * field, so unbind can detach its listener after clearing the activity's fields. unbind may run
 * only once.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class KuaiJianDetailActivity_ViewBinding implements Unbinder {
  private KuaiJianDetailActivity target;

  private View view7f0900bf;

  private View view7f090263;

  private View view7f0900b6;

  public KuaiJianDetailActivity_ViewBinding(KuaiJianDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public KuaiJianDetailActivity_ViewBinding(final KuaiJianDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onClick switches on p0.getId() to pick finish, page 0 or
        // page 1.
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    // The local view is reused for each clickable lookup, so each result is saved to its own field
    // before being overwritten.
    view = Utils.findRequiredView(source, R.id.he_ge_text, "field 'heGeText' and method 'onClick'");
    target.heGeText = Utils.castView(view, R.id.he_ge_text, "field 'heGeText'", TextView.class);
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bu_he_ge_text, "field 'buHeGeText' and method 'onClick'");
    target.buHeGeText = Utils.castView(view, R.id.bu_he_ge_text, "field 'buHeGeText'", TextView.class);
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuaiJianDetailActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.storeName = null;
    target.heGeText = null;
    target.buHeGeText = null;
    target.viewPage = null;

    // Each of the three listeners is removed so none keeps a reference to the activity through the
    // captured target.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
