/*
 * Wires the invite screen's views to InviteCooPerationActivity. The constructor finds each
 * required view by id under the source view, casts it into the matching activity field, and gives
 * four of them (back, both code-timer texts, submit) a click listener that forwards to
 * target.onViewClicked. Those four views are also kept in fields so unbind can detach their
 * listeners. A binding can be unbound once; a second unbind throws.
 */
package com.tang.fx2023.ui.activity.work.store_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Connects InviteCooPerationActivity to its layout: each bound view is looked up by id into its field, and the
 * clickable views call the target's click handler. unbind() undoes both.
 */
public class InviteCooPerationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private InviteCooPerationActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields below
   * serve the same purpose.
   */
  private View backBtnView;

  private View codeTimeText1View;

  private View codeTimeText2View;

  private View submitBtnView;

  public InviteCooPerationActivity_ViewBinding(InviteCooPerationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InviteCooPerationActivity_ViewBinding(final InviteCooPerationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and uses the description string in
    // that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores a further click until the current one has been dispatched,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.codeEt1 = Utils.findRequiredViewAsType(source, R.id.code_et1, "field 'codeEt1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_time_text1, "field 'codeTimeText1' and method 'onViewClicked'");
    target.codeTimeText1 = Utils.castView(view, R.id.code_time_text1, "field 'codeTimeText1'", TextView.class);
    codeTimeText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt2 = Utils.findRequiredViewAsType(source, R.id.code_et2, "field 'codeEt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_time_text2, "field 'codeTimeText2' and method 'onViewClicked'");
    target.codeTimeText2 = Utils.castView(view, R.id.code_time_text2, "field 'codeTimeText2'", TextView.class);
    codeTimeText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InviteCooPerationActivity target = this.target;
    // Calling unbind twice fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call sees the cleared state even if the steps below
    // throw.
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.phone = null;
    target.codeEt1 = null;
    target.codeTimeText1 = null;
    target.phoneEt = null;
    target.codeEt2 = null;
    target.codeTimeText2 = null;
    target.submitBtn = null;
    target.includeHead = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    codeTimeText1View.setOnClickListener(null);
    codeTimeText1View = null;
    codeTimeText2View.setOnClickListener(null);
    codeTimeText2View = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
