/*
 * Binds BaoBeiCodeActivity's header, name and code views to their layout ids and sends back-button
 * clicks to onClick. The one-argument constructor searches from the window's decor view, so it
 * works only after setContentView. The clicked view is kept in a field so that unbind can detach
 * its listener as well as clearing every bound field.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class BaoBeiCodeActivity_ViewBinding implements Unbinder {
  private BaoBeiCodeActivity target;

  /**
   * Holds the back button so that unbind can remove the listener set on it.
   */
  private View view7f0a00eb;

  @UiThread
  public BaoBeiCodeActivity_ViewBinding(BaoBeiCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoBeiCodeActivity_ViewBinding(final BaoBeiCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method and appears in the exception thrown if
    // back_btn is missing; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick.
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
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", AppCompatTextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoBeiCodeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.tvUnitName = null;
    target.ivCode = null;

    // Removing the listener drops its reference to the activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
