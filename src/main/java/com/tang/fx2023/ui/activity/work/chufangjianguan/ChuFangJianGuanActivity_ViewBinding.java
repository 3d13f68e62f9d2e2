/*
 * Connects the views of a ChuFangJianGuanActivity layout to that activity's fields and sends taps
 * on ten of them to its single onViewClicked method, then undoes all of it in unbind. The
 * constructor finds each required view under a root view, checks it against the declared widget
 * type and stores it on the target. For each clickable view it also keeps the View in a private
 * field so unbind can detach the listener later. Because every clickable view shares one handler,
 * the activity must tell them apart by view id. unbind may run only once per binding.
 */
package com.tang.fx2023.ui.activity.work.chufangjianguan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

public class ChuFangJianGuanActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ChuFangJianGuanActivity target;

  /**
   * Each of the ten View fields declared from here on holds one clickable view, so unbind can
   * remove the listener attached to it; nothing else in this class reads them.
   */
  private View view7f0a00eb;

  private View view7f0a050d;

  private View view7f0a07ad;

  private View view7f0a0a22;

  private View view7f0a0776;

  private View view7f0a0b95;

  private View view7f0a0a5c;

  private View view7f0a0d26;

  private View view7f0a0565;

  private View view7f0a0b19;

  @UiThread
  public ChuFangJianGuanActivity_ViewBinding(ChuFangJianGuanActivity target) {
    // Uses the window's decor view as the search root, so the lookups can reach any view in the
    // activity's window, including the included header.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuFangJianGuanActivity_ViewBinding(final ChuFangJianGuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a layout that uses another widget type
    // for back_btn fails here instead of at first use.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // Butter Knife's DebouncingOnClickListener ignores further debounced clicks until the current
    // one is dispatched and the main thread re-enables them, so a fast double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra View reference in this class.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f0a050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // The layout must declare a GifImageView at place_image, or the cast on the next line fails.
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    view7f0a07ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    view7f0a0a22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    view7f0a0776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.danHao = Utils.findRequiredViewAsType(source, R.id.dan_hao, "field 'danHao'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    // The listener sits on the whole time_ly row, a LinearLayout, so a tap anywhere in the row
    // reaches onViewClicked, not only a tap on timeText.
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    view7f0a0b95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    view7f0a0a5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    // The signature text and the signature image each get their own listener but call the same
    // onViewClicked, which separates them by id.
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    view7f0a0d26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    view7f0a0565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run top to bottom, so if any earlier lookup throws, the fields after it, down to
    // this one, stay unset on the target.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ChuFangJianGuanActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to the views, so the old view tree does
    // not stay reachable through the activity.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.placeImage = null;
    target.showImage = null;
    target.jingWeiText = null;
    target.workTime = null;
    target.workPeople = null;
    target.workPhone = null;
    target.workStoreName = null;
    target.workAddress = null;
    target.imageLy = null;
    target.photoNumberText = null;
    target.danHao = null;
    target.timeText = null;
    target.timeLy = null;
    target.marksEdit = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;
    target.submitBtn = null;
    target.scrollView = null;

    // Each listener is removed before its field is dropped, because the anonymous listener holds
    // target and would otherwise keep the activity reachable from the view.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
    view7f0a07ad.setOnClickListener(null);
    view7f0a07ad = null;
    view7f0a0a22.setOnClickListener(null);
    view7f0a0a22 = null;
    view7f0a0776.setOnClickListener(null);
    view7f0a0776 = null;
    view7f0a0b95.setOnClickListener(null);
    view7f0a0b95 = null;
    view7f0a0a5c.setOnClickListener(null);
    view7f0a0a5c = null;
    view7f0a0d26.setOnClickListener(null);
    view7f0a0d26 = null;
    view7f0a0565.setOnClickListener(null);
    view7f0a0565 = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
  }
}
