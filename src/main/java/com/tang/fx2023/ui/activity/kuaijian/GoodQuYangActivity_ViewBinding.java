/*
 * Each required view of the activity's layout is looked up by id, cast and written into the
 * activity's fields. The six clickable views are also kept in fields here so unbind can detach
 * their listeners. Clicks reach the activity through listen, which reads the target field at click
 * time. unbind then reverses everything, and it can run only once.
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

/**
 * Binds the views of GoodQuYangActivity and sends clicks on the back button, submit button, sign
 * content text and image, sign-clear text and add button to its onClick(View). unbind() undoes
 * all of it.
 */
public class GoodQuYangActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; the click listeners read this field on every click rather
   * than a captured copy, so it must stay set while any listener is attached.
   */
  private GoodQuYangActivity target;

  /**
   * These six fields are all set by the constructor, so unbind can detach each listener without
   * null checks.
   */
  private View viewBack;

  private View viewSubmit;

  private View viewSignContent;

  private View viewSignImage;

  private View viewSignClear;

  private View viewAdd;

  @UiThread
  public GoodQuYangActivity_ViewBinding(GoodQuYangActivity target) {
    // The decor view reaches every view in the window, so this needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodQuYangActivity_ViewBinding(final GoodQuYangActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, naming the field from the description
    // string.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // listen attaches the listener and returns the same view, so one line both wires the click and
    // keeps the reference for unbind.
    viewBack = listen(view);
    // Views without a click handler are only stored on the activity; there is nothing to detach
    // from them later.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view_2, "field 'recycleView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    viewSubmit = listen(view);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    // The sign text and the sign image both go to the same onClick, which has to tell them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onClick'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    viewSignContent = listen(view);
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onClick'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    viewSignImage = listen(view);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onClick'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    viewSignClear = listen(view);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", TextView.class);
    viewAdd = listen(view);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
  }

  /**
   * Sends the view's clicks to the activity's onClick(View); a second click before the first is
   * handled is dropped.
   */
  private View listen(View view) {
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Here target is the binding's field, not the constructor parameter.
        target.onClick(v);
      }
    });
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodQuYangActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.recycleView = null;
    target.recycleView2 = null;
    target.submitBtn = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.tvSignName = null;
    target.signClear = null;
    target.addBtn = null;
    target.issueText = null;
    target.clSign = null;

    // Removing each listener breaks the path from the view back to this binding and, through it,
    // to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSignContent.setOnClickListener(null);
    viewSignContent = null;
    viewSignImage.setOnClickListener(null);
    viewSignImage = null;
    viewSignClear.setOnClickListener(null);
    viewSignClear = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
