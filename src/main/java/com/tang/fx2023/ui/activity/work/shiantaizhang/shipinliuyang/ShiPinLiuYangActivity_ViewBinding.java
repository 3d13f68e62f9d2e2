/*
 * Connects each view field of a ShiPinLiuYangActivity to its view in the inflated layout, and
 * sends clicks on nine of those views to the activity's single onViewClicked handler. The
 * constructor looks up every view by id and casts it to the field's declared type. For each
 * clickable view it also keeps the view in a private field, so unbind can detach the listener
 * later. unbind reverses the binding: it nulls the target's fields and clears each stored
 * listener, and it may be called only once per instance.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each instance binds one activity, and all lookups happen in the constructor. It must therefore
 * be created after the activity's content view is set, or the required ids are not found.
 */
public class ShiPinLiuYangActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the binding as already cleared.
   */
  private ShiPinLiuYangActivity target;

  /**
   * One field per clickable id keeps the view that got a listener. unbind can then remove the
   * listener even after the target's own fields are nulled.
   */
  private View backBtnView;

  private View includeRightTextView;

  private View placeImageView;

  private View showImageView;

  private View photoNumberTextView;

  private View submitBtnView;

  private View signClearView;

  private View tvSignContentView;

  private View ivSignContentView;

  /**
   * Searches the whole window starting from its decor view, so any bound id can sit anywhere in
   * the activity's view tree.
   */
  public ShiPinLiuYangActivity_ViewBinding(ShiPinLiuYangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiPinLiuYangActivity_ViewBinding(final ShiPinLiuYangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // absent. A layout without back_btn therefore fails here at bind time rather than on a later
    // click.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view's class and throws with the field description if it is not an
    // ImageView.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one's frame
    // ends, so a double tap calls onViewClicked once. The handler tells the sources apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need only a field and no click handler use the combined find-and-cast call. They
    // are not kept for unbind.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    // placeImage is bound as a GifImageView, so the view with this id must be that class or a
    // subclass of it.
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    placeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    showImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    photoNumberTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.caiPinEt = Utils.findRequiredViewAsType(source, R.id.cai_pin_et, "field 'caiPinEt'", EditText.class);
    target.timeEt = Utils.findRequiredViewAsType(source, R.id.time_et, "field 'timeEt'", EditText.class);
    target.keShuEt = Utils.findRequiredViewAsType(source, R.id.ke_shu_et, "field 'keShuEt'", EditText.class);
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    signClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    tvSignContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    ivSignContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    target.textPlace1 = Utils.findRequiredViewAsType(source, R.id.text_place_1, "field 'textPlace1'", TextView.class);
  }

  @Override
  public void unbind() {
    ShiPinLiuYangActivity target = this.target;
    // A second call finds target already null and throws, so released views are never touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding stops referring to the activity before the activity's fields are cleared.
    this.target = null;

    // Every bound field is nulled so the activity no longer refers to its views after unbind.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.placeImage = null;
    target.showImage = null;
    target.workTime = null;
    target.workPeople = null;
    target.workPhone = null;
    target.workStoreName = null;
    target.workAddress = null;
    target.imageLy = null;
    target.photoNumberText = null;
    target.caiPinEt = null;
    target.timeEt = null;
    target.keShuEt = null;
    target.marksEdit = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.issueText = null;
    target.jingWeiText = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;
    target.textPlace1 = null;

    // Removing each listener drops the anonymous listener, which refers to the activity, from the
    // view. The stored view reference is then released.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
    placeImageView.setOnClickListener(null);
    placeImageView = null;
    showImageView.setOnClickListener(null);
    showImageView = null;
    photoNumberTextView.setOnClickListener(null);
    photoNumberTextView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    signClearView.setOnClickListener(null);
    signClearView = null;
    tvSignContentView.setOnClickListener(null);
    tvSignContentView = null;
    ivSignContentView.setOnClickListener(null);
    ivSignContentView = null;
  }
}
