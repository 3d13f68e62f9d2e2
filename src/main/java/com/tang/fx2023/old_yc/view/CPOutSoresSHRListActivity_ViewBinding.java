/*
 * Binds the views of CPOutSoresSHRListActivity from a source view into its fields, and routes
 * clicks on iv_back and tv_more to onViewClicked. unbind undoes all of it. The one-argument
 * constructor uses the activity's window decor view as the source. unbind clears each field,
 * detaches both listeners and drops the target, so it can run only once.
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

public class CPOutSoresSHRListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null here is how unbind detects a second
   * call.
   */
  private CPOutSoresSHRListActivity target;

  /**
   * Keeps the iv_back view so unbind can remove the listener set on it.
   */
  private View view2131231211;

  /**
   * Same role for the tv_more view.
   */
  private View view2131231266;

  public CPOutSoresSHRListActivity_ViewBinding(CPOutSoresSHRListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, throws with the quoted
   * field description instead of leaving a field null.
   */
  public CPOutSoresSHRListActivity_ViewBinding(final CPOutSoresSHRListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_back and tv_more are first looked up as plain views, so the same instance can be cast
    // into its field and also given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231211 = view;
    // DebouncingOnClickListener drops clicks that come right after one it has passed on, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131231266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvWfs = Utils.findRequiredViewAsType(source, R.id.tv_wfs, "field 'tvWfs'", TextView.class);
    // line1, line3 and line4 stay plain View because only their visibility is changed.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tvWtg = Utils.findRequiredViewAsType(source, R.id.tv_wtg, "field 'tvWtg'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line_3, "field 'line3'");
    target.tvYtg = Utils.findRequiredViewAsType(source, R.id.tv_ytg, "field 'tvYtg'", TextView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line_4, "field 'line4'");
    target.llStaticRiver = Utils.findRequiredViewAsType(source, R.id.ll_static_river, "field 'llStaticRiver'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CPOutSoresSHRListActivity target = this.target;
    // A second unbind finds target null and throws rather than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvMore = null;
    target.ivSearch = null;
    target.tvWfs = null;
    target.line1 = null;
    target.tvWtg = null;
    target.line3 = null;
    target.tvYtg = null;
    target.line4 = null;
    target.llStaticRiver = null;
    target.vp = null;

    // Listeners are removed before the references are dropped, because the views may outlive this
    // binding and would otherwise still call into the activity.
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231266.setOnClickListener(null);
    view2131231266 = null;
  }
}
