/*
 * Assigns the activity's annotated fields from views found under a root view, wires the click
 * handler, and undoes all of it on unbind. Each required view is looked up by id and cast. Three
 * of them also get a debouncing click listener that forwards to onViewClicked, and their
 * references are kept so unbind can detach the listeners and null every field.
 */
package com.tang.fx2023.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class WatchFaPiaoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here marks the bindings as already cleared.
   */
  private WatchFaPiaoActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View backBtnClickView;

  private View addImageClickView;

  private View submitBtnClickView;

  public WatchFaPiaoActivity_ViewBinding(WatchFaPiaoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public WatchFaPiaoActivity_ViewBinding(final WatchFaPiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and puts this field-and-method description in
    // the message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // The debouncing listener drops clicks that follow one another too quickly, which limits
    // repeated onViewClicked calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType also checks the view's class, and fails if the layout holds a
    // different type at that id.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.faPiaoHaoText = Utils.findRequiredViewAsType(source, R.id.fa_piao_hao_text, "field 'faPiaoHaoText'", TextView.class);
    target.kuaiDiNameText = Utils.findRequiredViewAsType(source, R.id.kuai_di_name_text, "field 'kuaiDiNameText'", TextView.class);
    target.kuaiDiDanHaoText = Utils.findRequiredViewAsType(source, R.id.kuai_di_dan_hao_text, "field 'kuaiDiDanHaoText'", TextView.class);
    target.heTongText = Utils.findRequiredViewAsType(source, R.id.he_tong_text, "field 'heTongText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onViewClicked'");
    target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", ImageView.class);
    addImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WatchFaPiaoActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.faPiaoHaoText = null;
    target.kuaiDiNameText = null;
    target.kuaiDiDanHaoText = null;
    target.heTongText = null;
    target.addImage = null;
    target.submitBtn = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    addImageClickView.setOnClickListener(null);
    addImageClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
  }
}
