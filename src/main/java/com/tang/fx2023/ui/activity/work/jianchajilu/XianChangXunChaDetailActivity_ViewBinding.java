/*
 * Binds the on-site patrol detail screen's views to XianChangXunChaDetailActivity, including a
 * report list, three check texts and a signature area. It also routes six tappable views to the
 * activity's shared onViewClicked handler. The constructor looks up each required view once and
 * assigns it to an activity field. For every clickable view it keeps a private reference so that
 * unbind can detach its listener. unbind must be called at most once and clears every field and
 * listener that the constructor set.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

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

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

public class XianChangXunChaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private XianChangXunChaDetailActivity target;

  /**
   * The six private View fields hold the clickable views, starting with back_btn, only so unbind
   * can remove their listeners.
   */
  private View view2131230895;

  private View view2131231154;

  private View view2131231039;

  private View view2131231381;

  private View view2131231127;

  private View view2131230929;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs or the lookups throw.
   */
  public XianChangXunChaDetailActivity_ViewBinding(XianChangXunChaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once. The fields
   * assigned before the failing view stay set on the activity.
   */
  public XianChangXunChaDetailActivity_ViewBinding(final XianChangXunChaDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A clickable view is looked up uncast, then cast for the activity field, and the raw
    // reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131230895 = view;
    // All six listeners call the same target.onViewClicked(v); the activity decides what to do
    // from v's id, and the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Unlike the video screen, this layout needs a first NineGridImageView (nv_photo) and a
    // check-result text as well as the handling-phase views.
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.jianChaRen = Utils.findRequiredViewAsType(source, R.id.jian_cha_ren, "field 'jianChaRen'", TextView.class);
    target.jianChaJieGuo = Utils.findRequiredViewAsType(source, R.id.jian_cha_jie_guo, "field 'jianChaJieGuo'", TextView.class);
    // chu_li_yi_jian is bound here, earlier than in the video screen; lookup order does not matter
    // apart from which failure is reported first.
    target.chuLiYiJian = Utils.findRequiredViewAsType(source, R.id.chu_li_yi_jian, "field 'chuLiYiJian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    // The place_image view must be a GifImageView or the cast throws.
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
    // The photo count text is clickable and goes to the shared handler.
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    view2131231127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // marksEdit is an EditText and has no listener; the activity reads its text itself.
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    // The submit control is a TextView, cast as such.
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chuLiBeforeLy = Utils.findRequiredViewAsType(source, R.id.chu_li_before_ly, "field 'chuLiBeforeLy'", LinearLayout.class);
    target.nvPhoto2 = Utils.findRequiredViewAsType(source, R.id.nv_photo_2, "field 'nvPhoto2'", NineGridImageView.class);
    target.chuLiTime = Utils.findRequiredViewAsType(source, R.id.chu_li_time, "field 'chuLiTime'", TextView.class);
    target.chuLiRen = Utils.findRequiredViewAsType(source, R.id.chu_li_ren, "field 'chuLiRen'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.chuLiAfterLy = Utils.findRequiredViewAsType(source, R.id.chu_li_after_ly, "field 'chuLiAfterLy'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.fanKuiLy = Utils.findRequiredViewAsType(source, R.id.fan_kui_ly, "field 'fanKuiLy'", LinearLayout.class);
    // The report list, the three check texts and the signature views are all required. The layout
    // must therefore contain them even when the screen hides them, or binding throws.
    target.biaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.biao_recycler_view, "field 'biaoRecyclerView'", RecyclerView.class);
    target.checkText1 = Utils.findRequiredViewAsType(source, R.id.check_text_1, "field 'checkText1'", TextView.class);
    target.checkText2 = Utils.findRequiredViewAsType(source, R.id.check_text_2, "field 'checkText2'", TextView.class);
    target.checkText3 = Utils.findRequiredViewAsType(source, R.id.check_text_3, "field 'checkText3'", TextView.class);
    target.baoBiaoView = Utils.findRequiredViewAsType(source, R.id.bao_biao_view, "field 'baoBiaoView'", RelativeLayout.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    // The signature image sits in a ConstraintLayout, so this layout depends on the AndroidX
    // ConstraintLayout library.
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field first; a second call then throws
    // IllegalStateException.
    XianChangXunChaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor. Any view access from the activity after
    // unbind will hit null.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.time = null;
    target.jianChaRen = null;
    target.jianChaJieGuo = null;
    target.chuLiYiJian = null;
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
    target.fanKuiLy = null;
    target.biaoRecyclerView = null;
    target.checkText1 = null;
    target.checkText2 = null;
    target.checkText3 = null;
    target.baoBiaoView = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // captured target, and it keeps late taps from reaching onViewClicked after unbind.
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
