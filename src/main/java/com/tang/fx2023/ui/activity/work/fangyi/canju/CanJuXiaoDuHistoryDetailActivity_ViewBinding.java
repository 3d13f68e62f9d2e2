/*
 * Binds the views of the tableware-disinfection history detail screen to the fields of a
 * CanJuXiaoDuHistoryDetailActivity, and connects two clickable views back to it. The constructor
 * looks up every view by resource id under one root view. It stores the two clicked views so their
 * listeners can be removed later. unbind() reverses all of this, and after it runs the object
 * cannot be used again.
 */
package com.tang.fx2023.ui.activity.work.fangyi.canju;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class CanJuXiaoDuHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), which is how a second unbind() is
   * detected.
   */
  private CanJuXiaoDuHistoryDetailActivity target;

  /**
   * Kept only so that unbind() can remove the click listener from the back button.
   */
  private View view7f090135;

  /**
   * Kept only so that unbind() can remove the click listener from the right-hand header text.
   */
  private View view7f090632;

  /**
   * Uses the activity window's decor view as the root, so every id must be found somewhere in the
   * activity's content.
   */
  public CanJuXiaoDuHistoryDetailActivity_ViewBinding(CanJuXiaoDuHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CanJuXiaoDuHistoryDetailActivity_ViewBinding(final CanJuXiaoDuHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing under source, so a
    // layout without back_btn fails here at bind time.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f090135 = view;
    // Both listeners forward the clicked view to the same onViewClicked method, so the activity
    // has to tell them apart by the view's id. The debouncing listener ignores a click that
    // arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get no listener; they are only type-checked and assigned. A view of the wrong
    // class fails at this point instead of later, when it is used.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f090632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.xiaoDuTime = Utils.findRequiredViewAsType(source, R.id.xiao_du_time, "field 'xiaoDuTime'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.xiaoDuCanJu = Utils.findRequiredViewAsType(source, R.id.xiao_du_can_ju, "field 'xiaoDuCanJu'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    target.xiaoDuCanJuNumber = Utils.findRequiredViewAsType(source, R.id.xiao_du_can_ju_number, "field 'xiaoDuCanJuNumber'", TextView.class);
  }

  /**
   * Must be called at most once. It clears the activity's view fields and the listeners so that
   * the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    CanJuXiaoDuHistoryDetailActivity target = this.target;
    // Throws on a second call because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.time = null;
    target.type = null;
    target.marks = null;
    target.name = null;
    target.company = null;
    target.xiaoDuTime = null;
    target.issueText = null;
    target.xiaoDuCanJu = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.xiaoDuCanJuNumber = null;

    // Removing the listeners drops the anonymous classes that hold target.
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090632.setOnClickListener(null);
    view7f090632 = null;
  }
}
