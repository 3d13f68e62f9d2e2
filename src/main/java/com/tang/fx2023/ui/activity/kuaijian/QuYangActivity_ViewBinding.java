/*
 * Connects QuYangActivity to its layout. The constructors look up each required view by id in the
 * source view and store it in the activity's fields. They also attach debounced click listeners
 * that all call the activity's single onClick(View). The five clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners later. Binding has to happen
 * after the activity's content view is set. unbind may run only once, and afterwards the
 * activity's view fields are null.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class QuYangActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private QuYangActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the four view fields below
   * serve the same purpose.
   */
  private View view7f0a00eb;

  private View view7f0a0a5c;

  private View view7f0a0d26;

  private View view7f0a0565;

  private View view7f0a0b19;

  /**
   * Binds against the window's decor view, so each id is searched for across the whole window
   * content.
   */
  @UiThread
  public QuYangActivity_ViewBinding(QuYangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or has the wrong type, and the quoted field name goes
   * into the message. A layout change therefore fails here rather than later as a null field.
   */
  @UiThread
  public QuYangActivity_ViewBinding(final QuYangActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup, so the same object can be cast into the
    // activity field and also saved for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener drops rapid repeat clicks. The clicked view is passed on so that
    // onClick can tell the five clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view_2, "field 'recycleView2'", RecyclerView.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onClick'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    view7f0a0a5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onClick'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    view7f0a0d26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onClick'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    view7f0a0565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target has been
    // set to null.
    QuYangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields means the activity no longer holds these views after unbind.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.recycleView = null;
    target.recycleView2 = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;
    target.submitBtn = null;

    // Each anonymous listener holds the activity through the captured target, so the listeners are
    // removed before the view references are dropped.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0a5c.setOnClickListener(null);
    view7f0a0a5c = null;
    view7f0a0d26.setOnClickListener(null);
    view7f0a0d26 = null;
    view7f0a0565.setOnClickListener(null);
    view7f0a0565 = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
  }
}
