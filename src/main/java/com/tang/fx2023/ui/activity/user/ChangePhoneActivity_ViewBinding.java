/*
 * Binds the ChangePhoneActivity layout's views into the activity's fields, including both the
 * current-phone and new-phone sections. The back button, both code-timer texts and the confirm
 * button are wired to the activity's single onViewClicked handler, which tells them apart by view
 * id. Every lookup is required, so the layout must already contain each id, including the sections
 * the activity later hides. unbind undoes the work, nulling each field and detaching the four
 * listeners through the views it kept.
 */
package com.tang.fx2023.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChangePhoneActivity target;

  /**
   * The four View fields keep the clickable views only so that unbind can detach their listeners
   * after the activity's fields have been cleared.
   */
  private View view7f08024a;

  private View view7f080268;

  private View view7f080269;

  private View view7f08022c;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Searches from the window's decor view, so this form only works once setContentView has been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views go through findRequiredView and then castView, so the raw View is still
    // available for attaching the listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f08024a = view;
    // Debounced listener that forwards to onViewClicked, which routes by the id of p0.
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
    target.oldPhoneLy = Utils.findRequiredViewAsType(source, R.id.old_phone_ly, "field 'oldPhoneLy'", LinearLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt2 = Utils.findRequiredViewAsType(source, R.id.code_et_2, "field 'codeEt2'", EditText.class);
    // The second code button gets its own listener and stored view, so each code button can be
    // handled and detached on its own.
    view = Utils.findRequiredView(source, R.id.code_time_text_2, "field 'codeTimeText2' and method 'onViewClicked'");
    target.codeTimeText2 = Utils.castView(view, R.id.code_time_text_2, "field 'codeTimeText2'", TextView.class);
    view7f080269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields like this one use findRequiredViewAsType, which looks up and checks the type in
    // one step.
    target.newPhoneLy = Utils.findRequiredViewAsType(source, R.id.new_phone_ly, "field 'newPhoneLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.affirm_btn, "field 'affirmBtn' and method 'onViewClicked'");
    target.affirmBtn = Utils.castView(view, R.id.affirm_btn, "field 'affirmBtn'", TextView.class);
    view7f08022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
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
    target.oldPhoneLy = null;
    target.phoneEt = null;
    target.codeEt2 = null;
    target.codeTimeText2 = null;
    target.newPhoneLy = null;
    target.affirmBtn = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view7f08024a.setOnClickListener(null);
    view7f08024a = null;
    view7f080268.setOnClickListener(null);
    view7f080268 = null;
    view7f080269.setOnClickListener(null);
    view7f080269 = null;
    view7f08022c.setOnClickListener(null);
    view7f08022c = null;
  }
}
