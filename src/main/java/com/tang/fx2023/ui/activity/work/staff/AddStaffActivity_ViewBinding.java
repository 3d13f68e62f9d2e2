/*
 * Looks up the add-staff screen's views by resource id, stores each one in a field of an
 * AddStaffActivity, and wires nineteen of them to the activity's single onViewClicked handler
 * through debouncing click listeners. The constructor does all of the binding in one pass. unbind
 * reverses it: it first clears the activity's fields, then detaches every listener through the
 * private View fields kept here. Construction must come before unbind, and unbind may run only
 * once, because this object holds its target only between those two calls.
 */
package com.tang.fx2023.ui.activity.work.staff;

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

import com.tang.fx2023.R;

/**
 * Implements Unbinder so the owner can keep one handle and release every binding with a single
 * unbind call when the screen's views are no longer needed.
 */
public class AddStaffActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind. A null value marks bindings that were
   * already released, which is why unbind checks it first.
   */
  private AddStaffActivity target;

  /**
   * Each of the nineteen View fields from here down keeps one clickable view. unbind uses them to
   * remove the listeners without reading the activity's fields, which it has already nulled by
   * then.
   */
  private View backBtnView;

  private View searchBtnView;

  private View selfEditBtnView;

  private View sexLyView;

  private View yiMiaoTypeLyView;

  private View yiMiaoTime1LyView;

  private View yiMiaoTime2LyView;

  private View jianKangZhengTimeLyView;

  private View jianKangZhengPicView;

  private View submitBtnView;

  private View yiMiaoTime3LyView;

  private View workStartTimeLyView;

  private View yaoShiZhengTimeLyView;

  private View yaoShiZhengPicView;

  private View isYaoShiLyView;

  private View touXiangPicView;

  private View chuShengRiQiLyView;

  private View piZhunRiQiLyView;

  private View qianFaRiQiLyView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found. The layout must already be set on the activity; otherwise the first required lookup
   * finds nothing and throws.
   */
  public AddStaffActivity_ViewBinding(AddStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the same wiring works on any hierarchy that contains
   * these ids. Lookups run in source order and stop at the first failure. Utils then throws
   * IllegalStateException with the quoted field description, leaving earlier activity fields
   * assigned, later ones untouched, and no listeners attached past that point.
   */
  public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance can be cast into the activity field,
    // remembered in a private field and given a listener.
    View view;
    // Lookup and cast are split for clickable views because the uncast View is also needed for the
    // private field and for setOnClickListener. castView throws if the view found is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After one click,
    // any other click on these debounced views is dropped until the flag is re-enabled on the main
    // thread. A fast double tap on submit therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here forwards to the same method, so the activity can tell which control
        // was pressed only from the view passed in.
        target.onViewClicked(v);
      }
    });
    // Views that only show or collect data get a combined find-and-cast call and no listener. They
    // need no private View field and nothing to detach later.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.searchStaffIdCard = Utils.findRequiredViewAsType(source, R.id.search_staff_id_card, "field 'searchStaffIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // selfEditBtn is wired exactly like searchBtn above, and both share backBtn's handler.
    // Changing what one of them does therefore means changing onViewClicked, not this binding.
    view = Utils.findRequiredView(source, R.id.self_edit_btn, "field 'selfEditBtn' and method 'onViewClicked'");
    target.selfEditBtn = Utils.castView(view, R.id.self_edit_btn, "field 'selfEditBtn'", TextView.class);
    selfEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noticeMarks = Utils.findRequiredViewAsType(source, R.id.notice_marks, "field 'noticeMarks'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    // sexLy gets the listener while sexText, bound just above, only displays. The row layout is
    // the view whose clicks are forwarded.
    view = Utils.findRequiredView(source, R.id.sex_ly, "field 'sexLy' and method 'onViewClicked'");
    target.sexLy = Utils.castView(view, R.id.sex_ly, "field 'sexLy'", LinearLayout.class);
    sexLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
    target.workTypeEt = Utils.findRequiredViewAsType(source, R.id.work_type_et, "field 'workTypeEt'", EditText.class);
    target.yiMiaoTypeText = Utils.findRequiredViewAsType(source, R.id.yi_miao_type_text, "field 'yiMiaoTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yi_miao_type_ly, "field 'yiMiaoTypeLy' and method 'onViewClicked'");
    target.yiMiaoTypeLy = Utils.castView(view, R.id.yi_miao_type_ly, "field 'yiMiaoTypeLy'", RelativeLayout.class);
    yiMiaoTypeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yiMiaoCompanyEt = Utils.findRequiredViewAsType(source, R.id.yi_miao_company_et, "field 'yiMiaoCompanyEt'", EditText.class);
    // The timePlace labels are bound only as plain TextViews and take no clicks. Changing one of
    // them in the layout to a type that is not a TextView makes this cast throw when the screen
    // starts.
    target.timePlace1 = Utils.findRequiredViewAsType(source, R.id.time_place_1, "field 'timePlace1'", TextView.class);
    target.yiMiaoTime1Text = Utils.findRequiredViewAsType(source, R.id.yi_miao_time_1_text, "field 'yiMiaoTime1Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yi_miao_time_1_ly, "field 'yiMiaoTime1Ly' and method 'onViewClicked'");
    target.yiMiaoTime1Ly = Utils.castView(view, R.id.yi_miao_time_1_ly, "field 'yiMiaoTime1Ly'", RelativeLayout.class);
    yiMiaoTime1LyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timePlace2 = Utils.findRequiredViewAsType(source, R.id.time_place_2, "field 'timePlace2'", TextView.class);
    target.yiMiaoTime2Text = Utils.findRequiredViewAsType(source, R.id.yi_miao_time_2_text, "field 'yiMiaoTime2Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yi_miao_time_2_ly, "field 'yiMiaoTime2Ly' and method 'onViewClicked'");
    target.yiMiaoTime2Ly = Utils.castView(view, R.id.yi_miao_time_2_ly, "field 'yiMiaoTime2Ly'", RelativeLayout.class);
    yiMiaoTime2LyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A container bound without a listener, unlike the yiMiaoTime rows around it, which each get
    // one.
    target.yiMiaoDetailLy = Utils.findRequiredViewAsType(source, R.id.yi_miao_detail_ly, "field 'yiMiaoDetailLy'", LinearLayout.class);
    target.timePlace3 = Utils.findRequiredViewAsType(source, R.id.time_place_3, "field 'timePlace3'", TextView.class);
    target.jianKangZhengTimeText = Utils.findRequiredViewAsType(source, R.id.jian_kang_zheng_time_text, "field 'jianKangZhengTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy' and method 'onViewClicked'");
    target.jianKangZhengTimeLy = Utils.castView(view, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy'", RelativeLayout.class);
    jianKangZhengTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic' and method 'onViewClicked'");
    target.jianKangZhengPic = Utils.castView(view, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic'", ImageView.class);
    jianKangZhengPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.workStatus = Utils.findRequiredViewAsType(source, R.id.work_status, "field 'workStatus'", TextView.class);
    target.workStartTime = Utils.findRequiredViewAsType(source, R.id.work_start_time, "field 'workStartTime'", TextView.class);
    target.workEndTime = Utils.findRequiredViewAsType(source, R.id.work_end_time, "field 'workEndTime'", TextView.class);
    target.haveResultLy = Utils.findRequiredViewAsType(source, R.id.have_result_ly, "field 'haveResultLy'", LinearLayout.class);
    // haveResultLy and searchResultLy are bound as plain LinearLayouts. Nothing here changes their
    // visibility; that is left to the activity.
    target.searchResultLy = Utils.findRequiredViewAsType(source, R.id.search_result_ly, "field 'searchResultLy'", LinearLayout.class);
    target.healthyStatus = Utils.findRequiredViewAsType(source, R.id.healthy_status, "field 'healthyStatus'", TextView.class);
    target.healthyLy = Utils.findRequiredViewAsType(source, R.id.healthy_ly, "field 'healthyLy'", LinearLayout.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.timePlace4 = Utils.findRequiredViewAsType(source, R.id.time_place_4, "field 'timePlace4'", TextView.class);
    target.yiMiaoTime3Text = Utils.findRequiredViewAsType(source, R.id.yi_miao_time_3_text, "field 'yiMiaoTime3Text'", TextView.class);
    // yiMiaoTime3Ly is bound after the result section even though its name continues the earlier
    // numbered rows. Binding order only affects which missing id is reported first, not behaviour.
    view = Utils.findRequiredView(source, R.id.yi_miao_time_3_ly, "field 'yiMiaoTime3Ly' and method 'onViewClicked'");
    target.yiMiaoTime3Ly = Utils.castView(view, R.id.yi_miao_time_3_ly, "field 'yiMiaoTime3Ly'", RelativeLayout.class);
    yiMiaoTime3LyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jianKangZhengCodeEt = Utils.findRequiredViewAsType(source, R.id.jian_kang_zheng_code_et, "field 'jianKangZhengCodeEt'", EditText.class);
    target.timePlace6 = Utils.findRequiredViewAsType(source, R.id.time_place_6, "field 'timePlace6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_start_time_ly, "field 'workStartTimeLy' and method 'onViewClicked'");
    target.workStartTimeLy = Utils.castView(view, R.id.work_start_time_ly, "field 'workStartTimeLy'", RelativeLayout.class);
    workStartTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ziGeZhengCodeEt = Utils.findRequiredViewAsType(source, R.id.zi_ge_zheng_code_et, "field 'ziGeZhengCodeEt'", EditText.class);
    target.yaoShiZhengTimeText = Utils.findRequiredViewAsType(source, R.id.yao_shi_zheng_time_text, "field 'yaoShiZhengTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yao_shi_zheng_time_ly, "field 'yaoShiZhengTimeLy' and method 'onViewClicked'");
    target.yaoShiZhengTimeLy = Utils.castView(view, R.id.yao_shi_zheng_time_ly, "field 'yaoShiZhengTimeLy'", RelativeLayout.class);
    yaoShiZhengTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yao_shi_zheng_pic, "field 'yaoShiZhengPic' and method 'onViewClicked'");
    target.yaoShiZhengPic = Utils.castView(view, R.id.yao_shi_zheng_pic, "field 'yaoShiZhengPic'", ImageView.class);
    yaoShiZhengPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The row is what gets the listener. isYaoShiText, bound further down, gets none.
    view = Utils.findRequiredView(source, R.id.is_yao_shi_ly, "field 'isYaoShiLy' and method 'onViewClicked'");
    target.isYaoShiLy = Utils.castView(view, R.id.is_yao_shi_ly, "field 'isYaoShiLy'", RelativeLayout.class);
    isYaoShiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // touXiangPic is one of three ImageViews wired for clicks, alongside jianKangZhengPic and
    // yaoShiZhengPic.
    view = Utils.findRequiredView(source, R.id.tou_xiang_pic, "field 'touXiangPic' and method 'onViewClicked'");
    target.touXiangPic = Utils.castView(view, R.id.tou_xiang_pic, "field 'touXiangPic'", ImageView.class);
    touXiangPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.touXiangLy = Utils.findRequiredViewAsType(source, R.id.tou_xiang_ly, "field 'touXiangLy'", LinearLayout.class);
    target.ypStaffLy = Utils.findRequiredViewAsType(source, R.id.yp_staff_ly, "field 'ypStaffLy'", LinearLayout.class);
    target.isYaoShiText = Utils.findRequiredViewAsType(source, R.id.is_yao_shi_text, "field 'isYaoShiText'", TextView.class);
    target.timePlace14 = Utils.findRequiredViewAsType(source, R.id.time_place_14, "field 'timePlace14'", TextView.class);
    target.chuShengPlace = Utils.findRequiredViewAsType(source, R.id.chu_sheng_place, "field 'chuShengPlace'", TextView.class);
    target.chuShengRiQiText = Utils.findRequiredViewAsType(source, R.id.chu_sheng_ri_qi_text, "field 'chuShengRiQiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chu_sheng_ri_qi_ly, "field 'chuShengRiQiLy' and method 'onViewClicked'");
    target.chuShengRiQiLy = Utils.castView(view, R.id.chu_sheng_ri_qi_ly, "field 'chuShengRiQiLy'", RelativeLayout.class);
    chuShengRiQiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhuanYeLeiBieEt = Utils.findRequiredViewAsType(source, R.id.zhuan_ye_lei_bie_et, "field 'zhuanYeLeiBieEt'", EditText.class);
    target.piZhunPlace = Utils.findRequiredViewAsType(source, R.id.pi_zhun_place, "field 'piZhunPlace'", TextView.class);
    target.piZhunRiQiText = Utils.findRequiredViewAsType(source, R.id.pi_zhun_ri_qi_text, "field 'piZhunRiQiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pi_zhun_ri_qi_ly, "field 'piZhunRiQiLy' and method 'onViewClicked'");
    target.piZhunRiQiLy = Utils.castView(view, R.id.pi_zhun_ri_qi_ly, "field 'piZhunRiQiLy'", RelativeLayout.class);
    piZhunRiQiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qianFaPlace = Utils.findRequiredViewAsType(source, R.id.qian_fa_place, "field 'qianFaPlace'", TextView.class);
    target.qianFaRiQiText = Utils.findRequiredViewAsType(source, R.id.qian_fa_ri_qi_text, "field 'qianFaRiQiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qian_fa_ri_qi_ly, "field 'qianFaRiQiLy' and method 'onViewClicked'");
    target.qianFaRiQiLy = Utils.castView(view, R.id.qian_fa_ri_qi_ly, "field 'qianFaRiQiLy'", RelativeLayout.class);
    qianFaRiQiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. Reaching past it means every required view exists with the expected type and
    // all nineteen listeners are attached.
    target.qianFaDanWeiEt = Utils.findRequiredViewAsType(source, R.id.qian_fa_dan_wei_et, "field 'qianFaDanWeiEt'", EditText.class);
  }

  /**
   * Releases the bindings exactly once; a second call throws IllegalStateException because target
   * is already null. After it returns, every bound field on the activity is null, so activity code
   * that touches them afterwards gets a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still write to
    // the activity.
    AddStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails at the check above instead of
    // partway through.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the view tree is not
    // kept alive through an activity that outlives it.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.searchStaffIdCard = null;
    target.searchBtn = null;
    target.selfEditBtn = null;
    target.noticeMarks = null;
    target.nameEt = null;
    target.sexText = null;
    target.sexLy = null;
    target.phoneEt = null;
    target.idCardEt = null;
    target.workTypeEt = null;
    target.yiMiaoTypeText = null;
    target.yiMiaoTypeLy = null;
    target.yiMiaoCompanyEt = null;
    target.timePlace1 = null;
    target.yiMiaoTime1Text = null;
    target.yiMiaoTime1Ly = null;
    target.timePlace2 = null;
    target.yiMiaoTime2Text = null;
    target.yiMiaoTime2Ly = null;
    target.yiMiaoDetailLy = null;
    target.timePlace3 = null;
    target.jianKangZhengTimeText = null;
    target.jianKangZhengTimeLy = null;
    target.jianKangZhengPic = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.workStatus = null;
    target.workStartTime = null;
    target.workEndTime = null;
    target.haveResultLy = null;
    target.searchResultLy = null;
    target.healthyStatus = null;
    target.healthyLy = null;
    target.issueText = null;
    target.timePlace4 = null;
    target.yiMiaoTime3Text = null;
    target.yiMiaoTime3Ly = null;
    target.jianKangZhengCodeEt = null;
    target.timePlace6 = null;
    target.workStartTimeLy = null;
    target.ziGeZhengCodeEt = null;
    target.yaoShiZhengTimeText = null;
    target.yaoShiZhengTimeLy = null;
    target.yaoShiZhengPic = null;
    target.isYaoShiLy = null;
    target.touXiangPic = null;
    target.touXiangLy = null;
    target.ypStaffLy = null;
    target.isYaoShiText = null;
    target.timePlace14 = null;
    target.chuShengPlace = null;
    target.chuShengRiQiText = null;
    target.chuShengRiQiLy = null;
    target.zhuanYeLeiBieEt = null;
    target.piZhunPlace = null;
    target.piZhunRiQiText = null;
    target.piZhunRiQiLy = null;
    target.qianFaPlace = null;
    target.qianFaRiQiText = null;
    target.qianFaRiQiLy = null;
    target.qianFaDanWeiEt = null;

    // Each listener is an anonymous class holding the final target parameter. Removing it breaks
    // the path from the view back to the activity, and the private field is dropped afterwards so
    // this object no longer holds the view either.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    selfEditBtnView.setOnClickListener(null);
    selfEditBtnView = null;
    sexLyView.setOnClickListener(null);
    sexLyView = null;
    yiMiaoTypeLyView.setOnClickListener(null);
    yiMiaoTypeLyView = null;
    yiMiaoTime1LyView.setOnClickListener(null);
    yiMiaoTime1LyView = null;
    yiMiaoTime2LyView.setOnClickListener(null);
    yiMiaoTime2LyView = null;
    jianKangZhengTimeLyView.setOnClickListener(null);
    jianKangZhengTimeLyView = null;
    jianKangZhengPicView.setOnClickListener(null);
    jianKangZhengPicView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    yiMiaoTime3LyView.setOnClickListener(null);
    yiMiaoTime3LyView = null;
    workStartTimeLyView.setOnClickListener(null);
    workStartTimeLyView = null;
    yaoShiZhengTimeLyView.setOnClickListener(null);
    yaoShiZhengTimeLyView = null;
    yaoShiZhengPicView.setOnClickListener(null);
    yaoShiZhengPicView = null;
    isYaoShiLyView.setOnClickListener(null);
    isYaoShiLyView = null;
    touXiangPicView.setOnClickListener(null);
    touXiangPicView = null;
    chuShengRiQiLyView.setOnClickListener(null);
    chuShengRiQiLyView = null;
    piZhunRiQiLyView.setOnClickListener(null);
    piZhunRiQiLyView = null;
    // The last pair; each View field set in the constructor is handled here once. A new clickable
    // view needs both its assignment there and a matching pair here, or its listener stays
    // attached after unbind.
    qianFaRiQiLyView.setOnClickListener(null);
    qianFaRiQiLyView = null;
  }
}
