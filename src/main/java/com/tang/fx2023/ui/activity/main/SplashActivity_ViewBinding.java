/*
 * Finds SplashActivity's annotated views by id in a root view, assigns them to its fields, and
 * forwards debounced clicks on the skip label to onViewClicked. unbind reverses this once, nulling
 * the fields and the listener so the views no longer reference the activity.
 */
package com.tang.fx2023.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view7f0a0091;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type, naming the field in
    // the message.
    target.advImage = Utils.findRequiredViewAsType(source, R.id.adv_image, "field 'advImage'", ImageView.class);
    target.ivSplashCompany = Utils.findRequiredViewAsType(source, R.id.iv_splash_company, "field 'ivSplashCompany'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.otherHeadLy = Utils.findRequiredViewAsType(source, R.id.other_head_ly, "field 'otherHeadLy'", LinearLayout.class);
    target.bottomLy = Utils.findRequiredViewAsType(source, R.id.bottom_ly, "field 'bottomLy'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.adv_text, "field 'advText' and method 'onViewClicked'");
    target.advText = Utils.castView(view, R.id.adv_text, "field 'advText'", TextView.class);
    view7f0a0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advImage = null;
    target.ivSplashCompany = null;
    target.title = null;
    target.otherHeadLy = null;
    target.bottomLy = null;
    target.advText = null;

    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;
  }
}
