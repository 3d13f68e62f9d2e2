/*
 * Connects a ProductManageChildActivity to its layout's views and sends back-button clicks to its
 * no-argument onViewClicked. The constructor looks up each view by id and stores it in the
 * activity. It keeps only the back button, because that is the only view given a listener. unbind
 * nulls the fields, removes that listener, and throws if called a second time.
 */
package com.tang.fx2023.ui.activity.work.product_manage;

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

public class ProductManageChildActivity_ViewBinding implements Unbinder {
  private ProductManageChildActivity target;

  /**
   * Back button view, held so unbind can detach its listener.
   */
  private View view7f0a00eb;

  public ProductManageChildActivity_ViewBinding(ProductManageChildActivity target) {
    // Searches the window's decor view, which holds the layout only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ProductManageChildActivity_ViewBinding(final ProductManageChildActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // Debouncing drops a second tap that arrives before the posted reset, so finish is not queued
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is discarded because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // Bound as a plain field with no click listener.
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProductManageChildActivity target = this.target;
    // target is cleared before any field, so repeated unbind calls fail fast instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Removes the listener, which holds the activity, before the reference is dropped.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
