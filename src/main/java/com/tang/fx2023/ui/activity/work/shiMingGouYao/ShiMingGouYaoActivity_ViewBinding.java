/*
 * Finds the activity's views by id within a root view, stores them in its fields, and attaches
 * debounced click listeners to 10 of them, all calling onViewClicked. The clickable views are also
 * kept here, so unbind can remove their listeners after nulling the activity's fields. unbind may
 * run only once. The one-argument constructor searches the window's decor view, so the activity's
 * content must be set before binding.
 */
package com.tang.fx2023.ui.activity.work.shiMingGouYao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Connects the activity's views to its fields and sends clicks on 10 of them to onViewClicked.
 */
public class ShiMingGouYaoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses null to detect a second call.
   */
  private ShiMingGouYaoActivity target;

  /**
   * The clickable views are kept here as well as in the activity, because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View viewBackBtn;

  private View viewIncludeRightText;

  private View viewTvSignContent;

  private View viewIvSignContent;

  private View viewPlaceImage;

  private View viewShowImage;

  private View viewSignClear;

  private View viewPhotoNumberText;

  private View viewSexLy;

  private View viewSubmitBtn;

  public ShiMingGouYaoActivity_ViewBinding(ShiMingGouYaoActivity target) {
    // The decor view is the window's root, so every id in the content layout is in reach.
    this(target, target.getWindow().getDecorView());
  }

  public ShiMingGouYaoActivity_ViewBinding(final ShiMingGouYaoActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener, before being stored in its own field.
    View view;
    // findRequiredView throws when the id is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // A debounced listener ignores a click that arrives before the previous click's reset has run,
    // so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can tell the 10 sources apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in this object.
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    viewIncludeRightText = view;
    // Same debounced forwarding as the back button; every clickable view shares onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
    target.zhengZhuangLy = Utils.findRequiredViewAsType(source, R.id.zheng_zhuang_ly, "field 'zhengZhuangLy'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.yaoPinNameEt = Utils.findRequiredViewAsType(source, R.id.yao_pin_name_et, "field 'yaoPinNameEt'", EditText.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    viewSignClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    // placeImage is cast to a GifImageView, so the layout must use that view class for this id.
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    viewPlaceImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    viewShowImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    viewPhotoNumberText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    viewIvSignContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    viewTvSignContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required like the others: binding throws if the layout lacks this id.
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sex_ly, "field 'sexLy' and method 'onViewClicked'");
    target.sexLy = Utils.castView(view, R.id.sex_ly, "field 'sexLy'", LinearLayout.class);
    viewSexLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Unbinding again throws instead of running twice.
   */
  @Override
  public void unbind() {
    ShiMingGouYaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind fails at the check above.
    this.target = null;

    // Every view field set in the constructor is nulled, so the activity holds no view references
    // after unbinding.
    target.backBtn = null;
    target.includeHead = null;
    target.includeRightText = null;
    target.includeTitle = null;
    target.jingWeiText = null;
    target.issueText = null;
    target.workTime = null;
    target.workPeople = null;
    target.workPhone = null;
    target.workStoreName = null;
    target.workAddress = null;
    target.nameEt = null;
    target.sexText = null;
    target.idCardEt = null;
    target.zhengZhuangLy = null;
    target.recyclerView = null;
    target.yaoPinNameEt = null;
    target.imageLy = null;
    target.signClear = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.placeImage = null;
    target.showImage = null;
    target.photoNumberText = null;
    target.marksEdit = null;
    target.tvSignName = null;
    target.ivSignContent = null;
    target.clSign = null;
    target.tvSignContent = null;
    target.signInfoUISignNewTitleLayout = null;
    target.sexLy = null;

    // Listeners are removed through the kept views, because the activity's fields were just
    // nulled.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewIncludeRightText.setOnClickListener(null);
    viewIncludeRightText = null;
    viewTvSignContent.setOnClickListener(null);
    viewTvSignContent = null;
    viewIvSignContent.setOnClickListener(null);
    viewIvSignContent = null;
    viewPlaceImage.setOnClickListener(null);
    viewPlaceImage = null;
    viewShowImage.setOnClickListener(null);
    viewShowImage = null;
    viewSignClear.setOnClickListener(null);
    viewSignClear = null;
    viewPhotoNumberText.setOnClickListener(null);
    viewPhotoNumberText = null;
    viewSexLy.setOnClickListener(null);
    viewSexLy = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
