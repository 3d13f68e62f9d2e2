/*
 * Finds the six views that YuJingActivity annotates and stores them on its fields. It routes
 * back-button clicks through a debounced listener to the activity's no-argument onViewClicked,
 * which finishes the activity. unbind clears the fields and the listener, and it throws if called
 * twice.
 */
package com.tang.fx2023.ui.activity.work.yujing;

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

public class YuJingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind be detected.
   */
  private YuJingActivity target;

  /**
   * The back button, kept so that unbind can detach its listener after backBtn has been nulled.
   */
  private View view7f090053;

  public YuJingActivity_ViewBinding(YuJingActivity target) {
    // ButterKnife.bind on an activity arrives here, with the window's decor view as the root for
    // every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public YuJingActivity_ViewBinding(final YuJingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no view argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    YuJingActivity target = this.target;
    // A second call throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Detached through the kept reference, because target.backBtn was set to null above.
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
  }
}
