/*
 * Connects CPOutSoresSQListActivity's annotated fields to the views in its layout and routes
 * clicks on the back icon and the more text to onViewClicked. The constructor must run before the
 * activity touches these fields. unbind reverses every assignment so the activity holds no views
 * afterwards, and a second unbind throws.
 */
package com.tang.fx2023.old_yc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CPOutSoresSQListActivity_ViewBinding implements Unbinder {
  private CPOutSoresSQListActivity target;

  private View ivBackView;

  private View tvMoreView;

  public CPOutSoresSQListActivity_ViewBinding(CPOutSoresSQListActivity target) {
    // An activity has no explicit root view, so every ID is looked up under the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public CPOutSoresSQListActivity_ViewBinding(final CPOutSoresSQListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws at bind time if the ID is absent or the view has the wrong
    // type, naming the field in its message instead of leaving a null to fail later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clickable views are kept so unbind can detach their listeners after the target's fields
    // are cleared.
    ivBackView = view;
    // A debouncing listener ignores further clicks until the first has been handled, so a rapid
    // double tap does not finish the activity or open the filter screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvWfs = Utils.findRequiredViewAsType(source, R.id.tv_wfs, "field 'tvWfs'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tvYfs = Utils.findRequiredViewAsType(source, R.id.tv_yfs, "field 'tvYfs'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.tvWtg = Utils.findRequiredViewAsType(source, R.id.tv_wtg, "field 'tvWtg'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line_3, "field 'line3'");
    target.tvYtg = Utils.findRequiredViewAsType(source, R.id.tv_ytg, "field 'tvYtg'", TextView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line_4, "field 'line4'");
    target.llStaticRiver = Utils.findRequiredViewAsType(source, R.id.ll_static_river, "field 'llStaticRiver'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CPOutSoresSQListActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op, because the first call clears the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvMore = null;
    target.ivSearch = null;
    target.tvWfs = null;
    target.line1 = null;
    target.tvYfs = null;
    target.line2 = null;
    target.tvWtg = null;
    target.line3 = null;
    target.tvYtg = null;
    target.line4 = null;
    target.llStaticRiver = null;
    target.vp = null;

    // Removing the listeners from the saved views drops the anonymous listeners' hold on the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
