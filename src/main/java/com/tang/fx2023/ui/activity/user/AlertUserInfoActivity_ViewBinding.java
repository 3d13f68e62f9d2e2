/*
 * Wires AlertUserInfoActivity's view fields to the views in its layout and routes clicks on five
 * of them to onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type. Clickable views get a DebouncingOnClickListener and are also kept in their own fields
 * here, so unbind can detach those listeners later. unbind nulls every activity field and listener
 * and may run only once.
 */
package com.tang.fx2023.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AlertUserInfoActivity_ViewBinding implements Unbinder {
  private AlertUserInfoActivity target;

  private View view7f0a053d;

  private View view7f0a0cab;

  private View view7f0a0167;

  private View view7f0a045e;

  private View view7f0a0caa;

  public AlertUserInfoActivity_ViewBinding(AlertUserInfoActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // content set by setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AlertUserInfoActivity_ViewBinding(final AlertUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is missing. A
    // layout without one of these views therefore stops binding at once rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_closeImg, "field 'ivCloseImg' and method 'onViewClicked'");
    target.ivCloseImg = Utils.castView(view, R.id.iv_closeImg, "field 'ivCloseImg'", ImageView.class);
    view7f0a053d = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on save sends at most one
    // request per debounce window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast and are not kept in this class,
    // because unbind has no listener to remove from them.
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'edIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_type, "field 'tvExamType' and method 'onViewClicked'");
    target.tvExamType = Utils.castView(view, R.id.tv_exam_type, "field 'tvExamType'", TextView.class);
    view7f0a0cab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0a0167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameLayout_outside, "field 'frameLayoutOutside' and method 'onViewClicked'");
    target.frameLayoutOutside = Utils.castView(view, R.id.frameLayout_outside, "field 'frameLayoutOutside'", FrameLayout.class);
    view7f0a045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExamHint = Utils.findRequiredViewAsType(source, R.id.tv_exam_hint, "field 'tvExamHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_ok, "field 'tvExamOk' and method 'onViewClicked'");
    target.tvExamOk = Utils.castView(view, R.id.tv_exam_ok, "field 'tvExamOk'", TextView.class);
    view7f0a0caa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relExam = Utils.findRequiredViewAsType(source, R.id.rel_exam, "field 'relExam'", RelativeLayout.class);
    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rv_exam, "field 'rvExam'", RecyclerView.class);
    target.frameWindow = Utils.findRequiredViewAsType(source, R.id.frame_window, "field 'frameWindow'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AlertUserInfoActivity target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseImg = null;
    target.edIdCard = null;
    target.tvExamType = null;
    target.btnSave = null;
    target.frameLayoutOutside = null;
    target.tvExamHint = null;
    target.tvExamOk = null;
    target.relExam = null;
    target.rvExam = null;
    target.frameWindow = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer call back into it.
    view7f0a053d.setOnClickListener(null);
    view7f0a053d = null;
    view7f0a0cab.setOnClickListener(null);
    view7f0a0cab = null;
    view7f0a0167.setOnClickListener(null);
    view7f0a0167 = null;
    view7f0a045e.setOnClickListener(null);
    view7f0a045e = null;
    view7f0a0caa.setOnClickListener(null);
    view7f0a0caa = null;
  }
}
