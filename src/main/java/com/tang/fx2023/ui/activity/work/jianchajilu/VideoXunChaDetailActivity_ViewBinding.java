/*
 * Binds the video-patrol detail screen's views to fields of VideoXunChaDetailActivity and routes
 * six tappable views to the activity's single onViewClicked handler. The constructor runs once,
 * looking up every required view in the source tree and writing it into the activity. For each
 * clickable view it also keeps a private reference so that unbind can detach the listener later.
 * unbind reverses all of this: it clears every activity field and listener, and it may run only
 * once per binding.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

public class VideoXunChaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private VideoXunChaDetailActivity target;

  /**
   * Holds the back_btn view so unbind can remove its click listener; each of the five fields below
   * does the same for one other clickable view.
   */
  private View view2131230895;

  private View view2131231154;

  private View view2131231039;

  private View view2131231381;

  private View view2131231127;

  private View view2131230929;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set; otherwise the first required lookup throws.
   */
  public VideoXunChaDetailActivity_ViewBinding(VideoXunChaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws if the id is missing under source or the view is not of the stated
   * class, and the quoted text names the field in that error. A failure stops binding partway,
   * leaving the fields assigned earlier set and the later ones untouched.
   */
  public VideoXunChaDetailActivity_ViewBinding(final VideoXunChaDetailActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched as a plain View and then cast, because the uncast reference is
    // also stored in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131230895 = view;
    // Every clickable view forwards to the same target.onViewClicked(v), so the activity must tell
    // the views apart by v's id; the debouncing listener filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are only assigned to the activity; no private reference is
    // kept because unbind has nothing to detach from them.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.jianChaRen = Utils.findRequiredViewAsType(source, R.id.jian_cha_ren, "field 'jianChaRen'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.xunChaRenDanWei = Utils.findRequiredViewAsType(source, R.id.xun_cha_ren_dan_wei, "field 'xunChaRenDanWei'", TextView.class);
    target.xunChaJieLun = Utils.findRequiredViewAsType(source, R.id.xun_cha_jie_lun, "field 'xunChaJieLun'", TextView.class);
    target.fanKuiLy = Utils.findRequiredViewAsType(source, R.id.fan_kui_ly, "field 'fanKuiLy'", LinearLayout.class);
    // placeImage must be a GifImageView; an ordinary ImageView at this id would fail the cast.
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    // The photo count text also accepts taps and goes to the shared handler.
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    view2131231127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // marksEdit is bound as an EditText with no listener; the activity reads its text itself.
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    // submitBtn is a TextView in the layout, not a Button, and is cast that way.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views have no click handling.
    target.chuLiBeforeLy = Utils.findRequiredViewAsType(source, R.id.chu_li_before_ly, "field 'chuLiBeforeLy'", LinearLayout.class);
    target.nvPhoto2 = Utils.findRequiredViewAsType(source, R.id.nv_photo_2, "field 'nvPhoto2'", NineGridImageView.class);
    target.chuLiTime = Utils.findRequiredViewAsType(source, R.id.chu_li_time, "field 'chuLiTime'", TextView.class);
    target.chuLiRen = Utils.findRequiredViewAsType(source, R.id.chu_li_ren, "field 'chuLiRen'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.chuLiAfterLy = Utils.findRequiredViewAsType(source, R.id.chu_li_after_ly, "field 'chuLiAfterLy'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.chuLiYiJian = Utils.findRequiredViewAsType(source, R.id.chu_li_yi_jian, "field 'chuLiYiJian'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated call fails
    // with IllegalStateException instead of clearing fields twice.
    VideoXunChaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field in the activity is null, so activity code that runs after
    // unbind must not touch these views.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.jianChaRen = null;
    target.time = null;
    target.xunChaRenDanWei = null;
    target.xunChaJieLun = null;
    target.fanKuiLy = null;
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
    target.marksEdit = null;
    target.submitBtn = null;
    target.chuLiBeforeLy = null;
    target.nvPhoto2 = null;
    target.chuLiTime = null;
    target.chuLiRen = null;
    target.marks = null;
    target.chuLiAfterLy = null;
    target.scrollView = null;
    target.chuLiYiJian = null;

    // The anonymous listeners capture the activity. Clearing them stops a later tap from reaching
    // an unbound activity, and it stops the views from keeping the activity reachable.
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
  }
}
