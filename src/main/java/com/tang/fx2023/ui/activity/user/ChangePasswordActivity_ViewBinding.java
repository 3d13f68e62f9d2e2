/*
 * Binds the ChangePasswordActivity layout's views into the activity's fields. Three of them, the
 * back button, the code-timer text and the confirm button, are wired to the activity's single
 * onViewClicked handler, which tells them apart by view id. The constructor must run after the
 * layout is set, because every lookup is required and fails when an id is missing. unbind reverses
 * this work: it nulls each field and detaches the three listeners through the views it kept.
 */
package com.tang.fx2023.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChangePasswordActivity target;

  /**
   * The three View fields keep the clickable views only so that unbind can remove their listeners
   * after the activity's own fields have been cleared.
   */
  private View view7f08024a;

  private View view7f080268;

  private View view7f08022c;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so this form only works once setContentView
    // has run on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views go through findRequiredView and then castView, so the raw View is still at
    // hand for attaching the listener. Plain fields use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f08024a = view;
    // Debounced listener that forwards to the activity's onViewClicked, which switches on the id
    // of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_time_text, "field 'codeTimeText' and method 'onViewClicked'");
    target.codeTimeText = Utils.castView(view, R.id.code_time_text, "field 'codeTimeText'", TextView.class);
    view7f080268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.affirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.affirm_password_et, "field 'affirmPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.affirm_btn, "field 'affirmBtn' and method 'onViewClicked'");
    target.affirmBtn = Utils.castView(view, R.id.affirm_btn, "field 'affirmBtn'", TextView.class);
    view7f08022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oldPasswordEt = Utils.findRequiredViewAsType(source, R.id.old_password_et, "field 'oldPasswordEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.phoneText = null;
    target.codeEt = null;
    target.codeTimeText = null;
    target.passwordEt = null;
    target.affirmPasswordEt = null;
    target.affirmBtn = null;
    target.oldPasswordEt = null;

    // Listeners are detached so the views no longer hold the activity through the anonymous
    // listener classes.
    view7f08024a.setOnClickListener(null);
    view7f08024a = null;
    view7f080268.setOnClickListener(null);
    view7f080268 = null;
    view7f08022c.setOnClickListener(null);
    view7f08022c = null;
  }
}
