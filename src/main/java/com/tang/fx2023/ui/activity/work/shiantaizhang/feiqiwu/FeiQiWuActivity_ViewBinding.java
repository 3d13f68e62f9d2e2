/*
 * Connects a fee-related activity's view fields to the views of its layout and routes clicks on
 * eleven of them to the activity's single onViewClicked method. The constructor looks up every
 * view by resource id inside a root view, casts it to the type its field expects and stores it on
 * the target activity. For each clickable view it also keeps the raw view in a field of its own
 * and attaches a debouncing click listener. unbind nulls every field on the target, then detaches
 * those listeners, and it may run only once per binding.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.feiqiwu;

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

public class FeiQiWuActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private FeiQiWuActivity target;

  /**
   * This and the ten View fields below it hold the clickable views, so unbind can remove their
   * listeners after the activity's typed fields are already null.
   */
  private View backBtnView;

  private View includeRightTextView;

  private View placeImageView;

  private View showImageView;

  private View photoNumberTextView;

  private View selfBtnView;

  private View thirdBtnView;

  private View submitBtnView;

  private View signClearView;

  private View tvSignContentView;

  private View ivSignContentView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content of the activity.
   */
  public FeiQiWuActivity_ViewBinding(FeiQiWuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws at that point, so
   * bindings made before the failing id stay assigned on the target.
   */
  public FeiQiWuActivity_ViewBinding(final FeiQiWuActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps, find then cast, because the uncast View must also be kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Each listener forwards the clicked view to onViewClicked, which must tell the sources apart
    // by view id; the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no extra reference to them
    // is kept.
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
    // The layout must declare place_image as a GifImageView or a subclass of it, or the cast check
    // throws.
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
    // The text inputs of the form are bound here and below as EditText, so the layout must use
    // EditText or a subclass of it for these ids.
    target.feiQiWuNameEt = Utils.findRequiredViewAsType(source, R.id.fei_qi_wu_name_et, "field 'feiQiWuNameEt'", EditText.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.self_btn, "field 'selfBtn' and method 'onViewClicked'");
    target.selfBtn = Utils.castView(view, R.id.self_btn, "field 'selfBtn'", TextView.class);
    selfBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_btn, "field 'thirdBtn' and method 'onViewClicked'");
    target.thirdBtn = Utils.castView(view, R.id.third_btn, "field 'thirdBtn'", TextView.class);
    thirdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'companyNameEt'", EditText.class);
    target.lianXiRenEt = Utils.findRequiredViewAsType(source, R.id.lian_xi_ren_et, "field 'lianXiRenEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    // thirdLy is bound as a LinearLayout, and companyNameEt, lianXiRenEt and phoneEt are bound
    // just before it.
    target.thirdLy = Utils.findRequiredViewAsType(source, R.id.third_ly, "field 'thirdLy'", LinearLayout.class);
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
    // The field name keeps the mixed-case id signInfoUI_signNewTitleLayout with the underscore
    // removed.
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
    // Last binding; the constructor returns only after every id above has been found and cast
    // successfully.
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
  }

  /**
   * Reverses the constructor: it clears the target's fields first, then detaches and drops the
   * listeners of the clickable views.
   */
  @Override
  public void unbind() {
    FeiQiWuActivity target = this.target;
    // Guards against a second call, because this.target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field that the constructor set, so the activity no longer refers to its
    // views after unbinding.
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
    target.feiQiWuNameEt = null;
    target.numberEt = null;
    target.selfBtn = null;
    target.thirdBtn = null;
    target.companyNameEt = null;
    target.lianXiRenEt = null;
    target.phoneEt = null;
    target.thirdLy = null;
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

    // Removing each listener breaks the view-to-listener-to-activity chain, because each anonymous
    // listener captures target.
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
    selfBtnView.setOnClickListener(null);
    selfBtnView = null;
    thirdBtnView.setOnClickListener(null);
    thirdBtnView = null;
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
