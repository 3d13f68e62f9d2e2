/*
 * Binds the activity's header views and its pager to the activity's fields by id, and wires the
 * back button to the activity's onClick through a debouncing listener. Any missing or wrongly
 * typed view makes the constructor throw with the given description. unbind clears every field and
 * the listener, and works only once.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UnQualifiedListActivity_ViewBinding implements Unbinder {
  private UnQualifiedListActivity target;

  /**
   * Kept so that unbind can detach the back button's listener after the target has been released.
   */
  private View view1214;

  @UiThread
  public UnQualifiedListActivity_ViewBinding(UnQualifiedListActivity target) {
    // With no root given, the whole window's decor view is searched, so any id set in the
    // activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnQualifiedListActivity_ViewBinding(final UnQualifiedListActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception message when the id is absent, which names
    // both the field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view1214 = view;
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
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnQualifiedListActivity target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable from the view.
    view1214.setOnClickListener(null);
    view1214 = null;
  }
}
