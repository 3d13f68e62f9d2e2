/*
 * Binds GuanZhuFragment's views for ButterKnife. The constructor finds each required view by id in
 * the inflated root, casts it, assigns it to the fragment's field and sets a debounced click on
 * watch_more that calls onViewClicked. unbind then clears those fields and the listener, and it
 * can run only once.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GuanZhuFragment_ViewBinding implements Unbinder {
  private GuanZhuFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View view7f0a0e28;

  public GuanZhuFragment_ViewBinding(final GuanZhuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.watch_more, "field 'watchMore' and method 'onViewClicked'");
    target.watchMore = Utils.castView(view, R.id.watch_more, "field 'watchMore'", RelativeLayout.class);
    view7f0a0e28 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts
    // CircleFlowActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GuanZhuFragment target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchMore = null;
    target.recyclerView = null;
    target.magicIndicator = null;
    target.viewPage = null;

    view7f0a0e28.setOnClickListener(null);
    view7f0a0e28 = null;
  }
}
