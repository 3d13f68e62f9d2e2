/*
 * Wires ChangeNameActivity's view fields to its layout and routes taps on the back and confirm
 * views to onViewClicked. Each field is found by id and cast to its declared type. The two
 * clickable views are also kept here so unbind can remove their listeners. unbind clears all bound
 * fields and may be called only once.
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

public class ChangeNameActivity_ViewBinding implements Unbinder {
  private ChangeNameActivity target;

  private View view7f0a00eb;

  private View view7f0a0092;

  public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
    // Binds against the window's decor view, so setContentView must already have run, as it does
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent, naming both the field and the click method in the
    // message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These header and input views are only assigned. Nothing here keeps them, since they carry no
    // listener to detach.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.affirm_btn, "field 'affirmBtn' and method 'onViewClicked'");
    target.affirmBtn = Utils.castView(view, R.id.affirm_btn, "field 'affirmBtn'", TextView.class);
    view7f0a0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNameActivity target = this.target;
    // target is nulled before clearing so that a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.nameEt = null;
    target.affirmBtn = null;

    // Detaching the debounced listeners stops them holding the activity after unbinding.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
  }
}
