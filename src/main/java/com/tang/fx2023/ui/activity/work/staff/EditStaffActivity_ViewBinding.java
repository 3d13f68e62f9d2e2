/*
 * Connects an EditStaffActivity to the views of its layout with ButterKnife. The constructor looks
 * up each required view by its R.id under a root view, checks it against the type the activity
 * field declares, and stores it in that activity field. Twenty of those views also get a
 * debouncing click listener that forwards to the activity's single onViewClicked(View), and each
 * of those views is also kept in a field of this class. unbind() undoes both halves: it nulls
 * every activity field it filled, then detaches and forgets the twenty listener-bearing views. It
 * may run only once, because a second call finds target already null and throws.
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
 * Holds the bound activity plus one reference per clickable view. These references exist so
 * unbind() can still reach the views to remove their listeners after the activity's own fields
 * have been nulled.
 */
public class EditStaffActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats null here as the sign that the
   * bindings were already cleared.
   */
  private EditStaffActivity target;

  /**
   * Kept only so unbind() can remove the back button's listener. The other View fields below
   * follow the same pattern, one for each view wired to onViewClicked.
   */
  private View backBtnView;

  private View includeRightTextView;

  private View sexLyView;

  private View yiMiaoTypeLyView;

  private View yiMiaoTime1LyView;

  private View yiMiaoTime2LyView;

  private View yiMiaoTime3LyView;

  private View jianKangZhengTimeLyView;

  private View jianKangZhengPicView;

  private View workStatusLyView;

  private View workEndTimeLyView;

  private View submitBtnView;

  private View workStartTimeLyView;

  private View yaoShiZhengTimeLyView;

  private View yaoShiZhengPicView;

  private View touXiangPicView;

  private View isYaoShiLyView;

  private View chuShengRiQiLyView;

  private View piZhunRiQiLyView;

  private View qianFaRiQiLyView;

  /**
   * Binds against the activity's window decor view, the top of its whole view tree, so every id
   * below is searched across the full window. The activity's content must already be in place, or
   * the first lookup throws.
   */
  public EditStaffActivity_ViewBinding(EditStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target's fields from views under source. target is final because the anonymous listeners
   * capture it. They call through this parameter, not through this.target, so they keep the
   * activity reachable until unbind() removes them. The activity fields are written directly, so
   * they must be accessible from this package.
   */
  public EditStaffActivity_ViewBinding(final EditStaffActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. Such a view is looked up once,
    // cast, remembered in a View field of this class, and then given its listener.
    View view;
    // findRequiredView throws IllegalStateException naming this description if back_btn is absent.
    // A layout that lacks any of these ids therefore stops construction at the first missing one,
    // with the fields bound before it already set on the activity.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name on a
    // mismatch. The failure comes here, with a readable message, instead of as a bare
    // ClassCastException at the assignment.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to the
    // main thread has run. That flag is shared by every such listener, so a tap on the back button
    // right after a tap on any other bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same onViewClicked and passes the clicked
        // view. That argument is the only thing that tells the twenty sources apart.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that only need a field and have no listener to attach.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    // sex_ly is cast to LinearLayout, while most clickable rows here are RelativeLayout. Each
    // element type in the layout must match the class given to castView, or binding throws.
    view = Utils.findRequiredView(source, R.id.sex_ly, "field 'sexLy' and method 'onViewClicked'");
    target.sexLy = Utils.castView(view, R.id.sex_ly, "field 'sexLy'", LinearLayout.class);
    sexLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.yiMiaoCompanyEt = Utils.findRequiredViewAsType(source, R.id.yi_miao_company_et, "field 'yiMiaoCompanyEt'", EditText.class);
    target.timePlace1 = Utils.findRequiredViewAsType(source, R.id.time_place_1, "field 'timePlace1'", TextView.class);
    target.yiMiaoTime1Text = Utils.findRequiredViewAsType(source, R.id.yi_miao_time_1_text, "field 'yiMiaoTime1Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yi_miao_time_1_ly, "field 'yiMiaoTime1Ly' and method 'onViewClicked'");
    target.yiMiaoTime1Ly = Utils.castView(view, R.id.yi_miao_time_1_ly, "field 'yiMiaoTime1Ly'", RelativeLayout.class);
    yiMiaoTime1LyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.timePlace2 = Utils.findRequiredViewAsType(source, R.id.time_place_2, "field 'timePlace2'", TextView.class);
    target.yiMiaoTime2Text = Utils.findRequiredViewAsType(source, R.id.yi_miao_time_2_text, "field 'yiMiaoTime2Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yi_miao_time_2_ly, "field 'yiMiaoTime2Ly' and method 'onViewClicked'");
    target.yiMiaoTime2Ly = Utils.castView(view, R.id.yi_miao_time_2_ly, "field 'yiMiaoTime2Ly'", RelativeLayout.class);
    yiMiaoTime2LyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.timePlace4 = Utils.findRequiredViewAsType(source, R.id.time_place_4, "field 'timePlace4'", TextView.class);
    target.yiMiaoTime3Text = Utils.findRequiredViewAsType(source, R.id.yi_miao_time_3_text, "field 'yiMiaoTime3Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yi_miao_time_3_ly, "field 'yiMiaoTime3Ly' and method 'onViewClicked'");
    target.yiMiaoTime3Ly = Utils.castView(view, R.id.yi_miao_time_3_ly, "field 'yiMiaoTime3Ly'", RelativeLayout.class);
    yiMiaoTime3LyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.yiMiaoDetailLy = Utils.findRequiredViewAsType(source, R.id.yi_miao_detail_ly, "field 'yiMiaoDetailLy'", LinearLayout.class);
    target.timePlace3 = Utils.findRequiredViewAsType(source, R.id.time_place_3, "field 'timePlace3'", TextView.class);
    target.jianKangZhengTimeText = Utils.findRequiredViewAsType(source, R.id.jian_kang_zheng_time_text, "field 'jianKangZhengTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy' and method 'onViewClicked'");
    target.jianKangZhengTimeLy = Utils.castView(view, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy'", RelativeLayout.class);
    jianKangZhengTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.healthyStatus = Utils.findRequiredViewAsType(source, R.id.healthy_status, "field 'healthyStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic' and method 'onViewClicked'");
    target.jianKangZhengPic = Utils.castView(view, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic'", ImageView.class);
    jianKangZhengPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.workStatus = Utils.findRequiredViewAsType(source, R.id.work_status, "field 'workStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_status_ly, "field 'workStatusLy' and method 'onViewClicked'");
    target.workStatusLy = Utils.castView(view, R.id.work_status_ly, "field 'workStatusLy'", RelativeLayout.class);
    workStatusLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.workStartTime = Utils.findRequiredViewAsType(source, R.id.work_start_time, "field 'workStartTime'", TextView.class);
    target.timePlace5 = Utils.findRequiredViewAsType(source, R.id.time_place_5, "field 'timePlace5'", TextView.class);
    target.workEndTime = Utils.findRequiredViewAsType(source, R.id.work_end_time, "field 'workEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_end_time_ly, "field 'workEndTimeLy' and method 'onViewClicked'");
    target.workEndTimeLy = Utils.castView(view, R.id.work_end_time_ly, "field 'workEndTimeLy'", RelativeLayout.class);
    workEndTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // placeLy is bound with findRequiredView alone, so it is checked only for presence and stored
    // as a plain View. Any view type at place_ly is accepted.
    target.placeLy = Utils.findRequiredView(source, R.id.place_ly, "field 'placeLy'");
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.jianKangZhengCodeEt = Utils.findRequiredViewAsType(source, R.id.jian_kang_zheng_code_et, "field 'jianKangZhengCodeEt'", EditText.class);
    target.timePlace6 = Utils.findRequiredViewAsType(source, R.id.time_place_6, "field 'timePlace6'", TextView.class);
    // work_start_time_ly is bound after the submit button, away from workStartTime. Each lookup is
    // independent, so the order only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.work_start_time_ly, "field 'workStartTimeLy' and method 'onViewClicked'");
    target.workStartTimeLy = Utils.castView(view, R.id.work_start_time_ly, "field 'workStartTimeLy'", RelativeLayout.class);
    workStartTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ziGeZhengCodeEt = Utils.findRequiredViewAsType(source, R.id.zi_ge_zheng_code_et, "field 'ziGeZhengCodeEt'", EditText.class);
    target.yaoShiZhengTimeText = Utils.findRequiredViewAsType(source, R.id.yao_shi_zheng_time_text, "field 'yaoShiZhengTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yao_shi_zheng_time_ly, "field 'yaoShiZhengTimeLy' and method 'onViewClicked'");
    target.yaoShiZhengTimeLy = Utils.castView(view, R.id.yao_shi_zheng_time_ly, "field 'yaoShiZhengTimeLy'", RelativeLayout.class);
    yaoShiZhengTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yao_shi_zheng_pic, "field 'yaoShiZhengPic' and method 'onViewClicked'");
    target.yaoShiZhengPic = Utils.castView(view, R.id.yao_shi_zheng_pic, "field 'yaoShiZhengPic'", ImageView.class);
    yaoShiZhengPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tou_xiang_pic, "field 'touXiangPic' and method 'onViewClicked'");
    target.touXiangPic = Utils.castView(view, R.id.tou_xiang_pic, "field 'touXiangPic'", ImageView.class);
    touXiangPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.touXiangLy = Utils.findRequiredViewAsType(source, R.id.tou_xiang_ly, "field 'touXiangLy'", LinearLayout.class);
    target.ypStaffLy = Utils.findRequiredViewAsType(source, R.id.yp_staff_ly, "field 'ypStaffLy'", LinearLayout.class);
    // The same lookup, cast and forward pattern, applied to the is_yao_shi_ly row. Its view is
    // kept in isYaoShiLyView for listener removal.
    view = Utils.findRequiredView(source, R.id.is_yao_shi_ly, "field 'isYaoShiLy' and method 'onViewClicked'");
    target.isYaoShiLy = Utils.castView(view, R.id.is_yao_shi_ly, "field 'isYaoShiLy'", RelativeLayout.class);
    isYaoShiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.isYaoShiText = Utils.findRequiredViewAsType(source, R.id.is_yao_shi_text, "field 'isYaoShiText'", TextView.class);
    target.chuShengPlace = Utils.findRequiredViewAsType(source, R.id.chu_sheng_place, "field 'chuShengPlace'", TextView.class);
    target.chuShengRiQiText = Utils.findRequiredViewAsType(source, R.id.chu_sheng_ri_qi_text, "field 'chuShengRiQiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chu_sheng_ri_qi_ly, "field 'chuShengRiQiLy' and method 'onViewClicked'");
    target.chuShengRiQiLy = Utils.castView(view, R.id.chu_sheng_ri_qi_ly, "field 'chuShengRiQiLy'", RelativeLayout.class);
    chuShengRiQiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.zhuanYeLeiBieEt = Utils.findRequiredViewAsType(source, R.id.zhuan_ye_lei_bie_et, "field 'zhuanYeLeiBieEt'", EditText.class);
    target.timePlace14 = Utils.findRequiredViewAsType(source, R.id.time_place_14, "field 'timePlace14'", TextView.class);
    target.piZhunPlace = Utils.findRequiredViewAsType(source, R.id.pi_zhun_place, "field 'piZhunPlace'", TextView.class);
    target.piZhunRiQiText = Utils.findRequiredViewAsType(source, R.id.pi_zhun_ri_qi_text, "field 'piZhunRiQiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pi_zhun_ri_qi_ly, "field 'piZhunRiQiLy' and method 'onViewClicked'");
    target.piZhunRiQiLy = Utils.castView(view, R.id.pi_zhun_ri_qi_ly, "field 'piZhunRiQiLy'", RelativeLayout.class);
    piZhunRiQiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.qianFaPlace = Utils.findRequiredViewAsType(source, R.id.qian_fa_place, "field 'qianFaPlace'", TextView.class);
    target.qianFaRiQiText = Utils.findRequiredViewAsType(source, R.id.qian_fa_ri_qi_text, "field 'qianFaRiQiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qian_fa_ri_qi_ly, "field 'qianFaRiQiLy' and method 'onViewClicked'");
    target.qianFaRiQiLy = Utils.castView(view, R.id.qian_fa_ri_qi_ly, "field 'qianFaRiQiLy'", RelativeLayout.class);
    qianFaRiQiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.qianFaDanWeiEt = Utils.findRequiredViewAsType(source, R.id.qian_fa_dan_wei_et, "field 'qianFaDanWeiEt'", EditText.class);
    target.timePlace7 = Utils.findRequiredViewAsType(source, R.id.time_place_7, "field 'timePlace7'", TextView.class);
    // right_1 through right_9 are bound as ImageViews with no listener. unbind() therefore only
    // nulls their fields and has no listener to remove for them.
    target.right1 = Utils.findRequiredViewAsType(source, R.id.right_1, "field 'right1'", ImageView.class);
    target.right2 = Utils.findRequiredViewAsType(source, R.id.right_2, "field 'right2'", ImageView.class);
    target.right3 = Utils.findRequiredViewAsType(source, R.id.right_3, "field 'right3'", ImageView.class);
    target.right4 = Utils.findRequiredViewAsType(source, R.id.right_4, "field 'right4'", ImageView.class);
    target.right5 = Utils.findRequiredViewAsType(source, R.id.right_5, "field 'right5'", ImageView.class);
    target.right6 = Utils.findRequiredViewAsType(source, R.id.right_6, "field 'right6'", ImageView.class);
    target.right7 = Utils.findRequiredViewAsType(source, R.id.right_7, "field 'right7'", ImageView.class);
    target.right8 = Utils.findRequiredViewAsType(source, R.id.right_8, "field 'right8'", ImageView.class);
    target.right9 = Utils.findRequiredViewAsType(source, R.id.right_9, "field 'right9'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field the constructor assigned, in the same order, so the activity stops
    // holding these views. A field added to the constructor needs a matching line here, or the
    // activity keeps a reference to that view after unbind.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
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
    target.timePlace4 = null;
    target.yiMiaoTime3Text = null;
    target.yiMiaoTime3Ly = null;
    target.yiMiaoDetailLy = null;
    target.timePlace3 = null;
    target.jianKangZhengTimeText = null;
    target.jianKangZhengTimeLy = null;
    target.healthyStatus = null;
    target.jianKangZhengPic = null;
    target.workStatus = null;
    target.workStatusLy = null;
    target.workStartTime = null;
    target.timePlace5 = null;
    target.workEndTime = null;
    target.workEndTimeLy = null;
    target.placeLy = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.jianKangZhengCodeEt = null;
    target.timePlace6 = null;
    target.workStartTimeLy = null;
    target.ziGeZhengCodeEt = null;
    target.yaoShiZhengTimeText = null;
    target.yaoShiZhengTimeLy = null;
    target.yaoShiZhengPic = null;
    target.touXiangPic = null;
    target.touXiangLy = null;
    target.ypStaffLy = null;
    target.isYaoShiLy = null;
    target.isYaoShiText = null;
    target.chuShengPlace = null;
    target.chuShengRiQiText = null;
    target.chuShengRiQiLy = null;
    target.zhuanYeLeiBieEt = null;
    target.timePlace14 = null;
    target.piZhunPlace = null;
    target.piZhunRiQiText = null;
    target.piZhunRiQiLy = null;
    target.qianFaPlace = null;
    target.qianFaRiQiText = null;
    target.qianFaRiQiLy = null;
    target.qianFaDanWeiEt = null;
    target.timePlace7 = null;
    target.right1 = null;
    target.right2 = null;
    target.right3 = null;
    target.right4 = null;
    target.right5 = null;
    target.right6 = null;
    target.right7 = null;
    target.right8 = null;
    target.right9 = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity. Nulling only the fields above would still leave these views pointing at the
    // activity. These View fields are non-null here because the constructor sets all twenty before
    // it returns.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
    sexLyView.setOnClickListener(null);
    sexLyView = null;
    yiMiaoTypeLyView.setOnClickListener(null);
    yiMiaoTypeLyView = null;
    yiMiaoTime1LyView.setOnClickListener(null);
    yiMiaoTime1LyView = null;
    yiMiaoTime2LyView.setOnClickListener(null);
    yiMiaoTime2LyView = null;
    yiMiaoTime3LyView.setOnClickListener(null);
    yiMiaoTime3LyView = null;
    jianKangZhengTimeLyView.setOnClickListener(null);
    jianKangZhengTimeLyView = null;
    jianKangZhengPicView.setOnClickListener(null);
    jianKangZhengPicView = null;
    workStatusLyView.setOnClickListener(null);
    workStatusLyView = null;
    workEndTimeLyView.setOnClickListener(null);
    workEndTimeLyView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    workStartTimeLyView.setOnClickListener(null);
    workStartTimeLyView = null;
    yaoShiZhengTimeLyView.setOnClickListener(null);
    yaoShiZhengTimeLyView = null;
    yaoShiZhengPicView.setOnClickListener(null);
    yaoShiZhengPicView = null;
    touXiangPicView.setOnClickListener(null);
    touXiangPicView = null;
    isYaoShiLyView.setOnClickListener(null);
    isYaoShiLyView = null;
    chuShengRiQiLyView.setOnClickListener(null);
    chuShengRiQiLyView = null;
    piZhunRiQiLyView.setOnClickListener(null);
    piZhunRiQiLyView = null;
    // The last of the twenty removals. Each one pairs with a listener set in the constructor, so a
    // new clickable view needs a View field, a removal here and a nulling line here.
    qianFaRiQiLyView.setOnClickListener(null);
    qianFaRiQiLyView = null;
  }
}
