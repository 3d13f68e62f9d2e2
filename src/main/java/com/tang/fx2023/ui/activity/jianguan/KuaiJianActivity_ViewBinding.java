/*
 * Binds views in a KuaiJianActivity layout to the activity's fields and sends back-button clicks
 * to the activity's no-argument onClick. The constructor looks up each required view by id under
 * the source view and throws if a view is missing or has the wrong type. unbind clears every field
 * and detaches the click listener, and it may run only once. The one-argument constructor searches
 * the window's decor view, so the content view must already be set when it is called.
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
import com.tang.fx2023.tools.CircularProgressView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class KuaiJianActivity_ViewBinding implements Unbinder {
  private KuaiJianActivity target;

  /**
   * Keeps the back button so unbind can still detach its listener after target.backBtn has been
   * nulled.
   */
  private View view7f0900bf;

  public KuaiJianActivity_ViewBinding(KuaiJianActivity target) {
    // Searches the whole window hierarchy, which exists only after setContentView, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public KuaiJianActivity_ViewBinding(final KuaiJianActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when R.id.back_btn is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0900bf = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.levelProgress = Utils.findRequiredViewAsType(source, R.id.level_progress, "field 'levelProgress'", CircularProgressView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", TextView.class);
    target.levelPercent = Utils.findRequiredViewAsType(source, R.id.level_percent, "field 'levelPercent'", TextView.class);
    target.heGeNumber = Utils.findRequiredViewAsType(source, R.id.he_ge_number, "field 'heGeNumber'", TextView.class);
    target.buHeGeNumber = Utils.findRequiredViewAsType(source, R.id.bu_he_ge_number, "field 'buHeGeNumber'", TextView.class);
    target.kuaiJianNumber = Utils.findRequiredViewAsType(source, R.id.kuai_jian_number, "field 'kuaiJianNumber'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuaiJianActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, which exposes double-unbind bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later call takes the throwing path above.
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.levelProgress = null;
    target.levelText = null;
    target.levelPercent = null;
    target.heGeNumber = null;
    target.buHeGeNumber = null;
    target.kuaiJianNumber = null;
    target.time = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Removing the listener drops the anonymous object that captures target, so the view no longer
    // references the activity.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
