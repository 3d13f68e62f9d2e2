/*
 * Binds the activity's layout views to its fields and sends their taps to one handler. The
 * constructor looks up each view by id under a root view, casts it to the field's type and stores
 * it on the activity. The eleven tappable views also get a debounced listener that forwards to
 * onViewClicked, and each of them is kept in a private field here. unbind later nulls every
 * activity field and detaches those listeners, and it may succeed only once.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji;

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

public class ShiPinTianJiaJiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ShiPinTianJiaJiActivity target;

  /**
   * Each ClickView field keeps the view that received a listener, so unbind can still detach it
   * after the activity's own field has been nulled.
   */
  private View backBtnClickView;

  private View includeRightTextClickView;

  private View placeImageClickView;

  private View showImageClickView;

  private View photoNumberTextClickView;

  private View tianJiaJiLyClickView;

  private View guanLiYuanLyClickView;

  private View submitBtnClickView;

  private View signClearClickView;

  private View tvSignContentClickView;

  private View ivSignContentClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole window.
   */
  public ShiPinTianJiaJiActivity_ViewBinding(ShiPinTianJiaJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must already be inflated. Any id it lacks, or any view of the wrong class,
   * makes the ButterKnife lookup throw, and the quoted description names the field in the error.
   * The layout and these fields must therefore change together.
   */
  public ShiPinTianJiaJiActivity_ViewBinding(final ShiPinTianJiaJiActivity target, View source) {
    this.target = target;

    View view;
    // Steps for each clickable view: find it untyped, cast it for the activity field, remember it
    // for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so a fast double tap calls onViewClicked once. All tappable views share that
    // handler, which has to tell them apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept here.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // placeImage is bound as a GifImageView, so the layout must declare that class at this id or
    // the cast fails.
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    placeImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    showImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    photoNumberTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tianJiaJiName = Utils.findRequiredViewAsType(source, R.id.tian_jia_ji_name, "field 'tianJiaJiName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tian_jia_ji_ly, "field 'tianJiaJiLy' and method 'onViewClicked'");
    target.tianJiaJiLy = Utils.castView(view, R.id.tian_jia_ji_ly, "field 'tianJiaJiLy'", LinearLayout.class);
    tianJiaJiLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.numberText = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'numberText'", TextView.class);
    // Only these three fields and marksEdit are bound as EditText; every other text field is bound
    // as a TextView.
    target.beiTianJiaShiPinEt = Utils.findRequiredViewAsType(source, R.id.bei_tian_jia_shi_pin_et, "field 'beiTianJiaShiPinEt'", EditText.class);
    target.zhongLiangEt = Utils.findRequiredViewAsType(source, R.id.zhong_liang_et, "field 'zhongLiangEt'", EditText.class);
    target.muDiEt = Utils.findRequiredViewAsType(source, R.id.mu_di_et, "field 'muDiEt'", EditText.class);
    target.companyNameText = Utils.findRequiredViewAsType(source, R.id.company_name_text, "field 'companyNameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.guanLiYuanText = Utils.findRequiredViewAsType(source, R.id.guan_li_yuan_text, "field 'guanLiYuanText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guan_li_yuan_ly, "field 'guanLiYuanLy' and method 'onViewClicked'");
    target.guanLiYuanLy = Utils.castView(view, R.id.guan_li_yuan_ly, "field 'guanLiYuanLy'", LinearLayout.class);
    guanLiYuanLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    signClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    tvSignContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    ivSignContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These are the last two plain lookups. Once the constructor returns, every activity field is
    // set, so code that reads them after binding never sees null.
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    target.textPlace1 = Utils.findRequiredViewAsType(source, R.id.text_place_1, "field 'textPlace1'", TextView.class);
  }

  @Override
  public void unbind() {
    ShiPinTianJiaJiActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so any later call fails the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. The activity must not
    // touch these views after unbind, or it gets a NullPointerException.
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
    target.tianJiaJiName = null;
    target.tianJiaJiLy = null;
    target.numberText = null;
    target.beiTianJiaShiPinEt = null;
    target.zhongLiangEt = null;
    target.muDiEt = null;
    target.companyNameText = null;
    target.phoneText = null;
    target.guanLiYuanText = null;
    target.guanLiYuanLy = null;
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

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled. Each anonymous listener captures target, so leaving them attached would keep the
    // activity reachable from its views.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    includeRightTextClickView.setOnClickListener(null);
    includeRightTextClickView = null;
    placeImageClickView.setOnClickListener(null);
    placeImageClickView = null;
    showImageClickView.setOnClickListener(null);
    showImageClickView = null;
    photoNumberTextClickView.setOnClickListener(null);
    photoNumberTextClickView = null;
    tianJiaJiLyClickView.setOnClickListener(null);
    tianJiaJiLyClickView = null;
    guanLiYuanLyClickView.setOnClickListener(null);
    guanLiYuanLyClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
    signClearClickView.setOnClickListener(null);
    signClearClickView = null;
    tvSignContentClickView.setOnClickListener(null);
    tvSignContentClickView = null;
    ivSignContentClickView.setOnClickListener(null);
    ivSignContentClickView = null;
  }
}
