/*
 * Binds FanQuanFragment's search card, title strip and pager from its inflated view, and sends
 * taps on the card to onViewClicked with no arguments. Missing or wrongly typed views throw at
 * bind time. unbind clears the fields, removes the card's listener, and throws if called twice.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FanQuanFragment_ViewBinding implements Unbinder {
  private FanQuanFragment target;

  private View searchLyView;

  public FanQuanFragment_ViewBinding(final FanQuanFragment target, View source) {
    this.target = target;

    View view;
    // The card is looked up once and serves both as the bound field and as the click source.
    view = Utils.findRequiredView(source, R.id.search_ly, "field 'searchLy' and method 'onViewClicked'");
    target.searchLy = Utils.castView(view, R.id.search_ly, "field 'searchLy'", CardView.class);
    searchLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FanQuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLy = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Detached through the stored view, because the fragment's field was nulled just above.
    searchLyView.setOnClickListener(null);
    searchLyView = null;
  }
}
