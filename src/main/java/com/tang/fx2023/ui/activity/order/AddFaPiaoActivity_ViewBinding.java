/*
 * Wires AddFaPiaoActivity's layout views into its annotated fields, and sends clicks on back,
 * add-image and submit to onViewClicked. Each clickable view is also kept here, so unbind can
 * detach its listener and clear every field it set.
 */
package com.tang.fx2023.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AddFaPiaoActivity_ViewBinding implements Unbinder {
  private AddFaPiaoActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View backBtnView;

  private View addImageView;

  private View submitBtnView;

  @UiThread
  public AddFaPiaoActivity_ViewBinding(AddFaPiaoActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFaPiaoActivity_ViewBinding(final AddFaPiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it. A fast
    // double-tap therefore reaches onViewClicked once, which matters for submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The typed lookup also throws if the view found is not of the expected class.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.heTongText = Utils.findRequiredViewAsType(source, R.id.he_tong_text, "field 'heTongText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onViewClicked'");
    target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", ImageView.class);
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.faPiaoHaoEt = Utils.findRequiredViewAsType(source, R.id.fa_piao_hao_et, "field 'faPiaoHaoEt'", EditText.class);
    target.kuaiDiNameEt = Utils.findRequiredViewAsType(source, R.id.kuai_di_name_et, "field 'kuaiDiNameEt'", EditText.class);
    target.kuaiDiDanHaoEt = Utils.findRequiredViewAsType(source, R.id.kuai_di_dan_hao_et, "field 'kuaiDiDanHaoEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFaPiaoActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to its views after unbinding.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.heTongText = null;
    target.addImage = null;
    target.submitBtn = null;
    target.faPiaoHaoEt = null;
    target.kuaiDiNameEt = null;
    target.kuaiDiDanHaoEt = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
