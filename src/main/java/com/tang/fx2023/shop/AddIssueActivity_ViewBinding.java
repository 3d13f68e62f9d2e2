/*
 * Binds AddIssueActivity's views and clicks in ButterKnife style. The constructor finds each
 * required view under a root view, which by default is the window's decor view. It casts each view
 * into the activity's package-visible fields. It also routes back_btn and submit_btn clicks to
 * onViewClicked. unbind undoes all of this by clearing the fields and detaching both listeners,
 * and it may run only once per binding.
 */
package com.tang.fx2023.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AddIssueActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private AddIssueActivity target;

  /**
   * The raw back button is kept so that unbind can remove its click listener.
   */
  private View backBtnView;

  private View submitBtnView;

  @UiThread
  public AddIssueActivity_ViewBinding(AddIssueActivity target) {
    // Using the decor view as the root means any id in the activity's content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIssueActivity_ViewBinding(final AddIssueActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_btn is missing; the description string names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast to the given type in one step.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.issueEt = Utils.findRequiredViewAsType(source, R.id.issue_et, "field 'issueEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // Same wiring as for the back button, so submit also reaches onViewClicked with its own id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddIssueActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.issueEt = null;
    target.submitBtn = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
