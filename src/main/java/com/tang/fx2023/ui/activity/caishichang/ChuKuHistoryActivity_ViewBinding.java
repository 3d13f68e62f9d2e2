/*
 * Connects ChuKuHistoryActivity's annotated fields to the views in its layout and sends
 * back-button taps to onViewClicked; unbind undoes all of this. The one-argument constructor
 * searches the window's decor view, so setContentView must already have run. Every lookup is
 * required, so a layout that lacks any of these ids fails at bind time.
 */
package com.tang.fx2023.ui.activity.caishichang;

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

public class ChuKuHistoryActivity_ViewBinding implements Unbinder {
  private ChuKuHistoryActivity target;

  /**
   * Keeps the back button so unbind can remove its listener.
   */
  private View view7f0a00eb;

  public ChuKuHistoryActivity_ViewBinding(ChuKuHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuKuHistoryActivity_ViewBinding(final ChuKuHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_btn is absent; the description text names the field and method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps does not call finish
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup also checks the view's class against the field type.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChuKuHistoryActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
