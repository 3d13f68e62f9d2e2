/*
 * Binds the views of SpecialAddStaffActivity's layout to its fields and wires thirteen clickable
 * views to its single onViewClicked(View) method. The constructor looks up each view by id and
 * fails at once if a view is missing or of the wrong type. It then assigns the view to the
 * activity, and for each clickable view it keeps its own reference so the listener can be removed
 * later. unbind reverses all of this and may run only once per binding. After it runs, every bound
 * field in the activity is null.
 */
package com.tang.fx2023.ui.activity.work.staff;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class SpecialAddStaffActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private SpecialAddStaffActivity target;

  /**
   * These references exist only so that unbind can detach the listeners from the same views the
   * constructor wired, whatever the activity's fields hold by then.
   */
  private View backBtnViewRef;
  private View searchBtnViewRef;
  private View selfEditBtnViewRef;
  private View sexLyViewRef;
  private View zuoYeZhongLeiLyViewRef;
  private View touXiangPicViewRef;
  private View jianKangZhengTimeLyViewRef;
  private View yaoShiZhengTimeLyViewRef;
  private View jianKangZhengPicViewRef;
  private View pinYongStartTimeLyViewRef;
  private View pinYongEndTimeLyViewRef;
  private View zhengShuShenHeTimeLyViewRef;
  private View submitBtnViewRef;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups will throw.
   */
  @UiThread
  public SpecialAddStaffActivity_ViewBinding(SpecialAddStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view here is required: a missing id or a type mismatch throws with the quoted
   * description. The layout and the activity's fields must therefore change together.
   */
  @UiThread
  public SpecialAddStaffActivity_ViewBinding(final SpecialAddStaffActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message points at
    // whichever binding broke.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView reuses the view found above instead of looking it up a second time, and checks that
    // it is an ImageView before assigning it.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnViewRef = view;
    // The debouncing listener drops clicks that arrive before its shared flag is reset on the main
    // thread. A fast double tap therefore calls onViewClicked only once. The clicked view is
    // passed on so the activity can tell the thirteen sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a listener go through findRequiredViewAsType, which finds and casts in one
    // step and keeps no extra reference, because unbind only has to set them to null.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.searchStaffIdCard = Utils.findRequiredViewAsType(source, R.id.search_staff_id_card, "field 'searchStaffIdCard'", EditText.class);
    // Same four steps as for the back button: find the view, cast it to the field's type, remember
    // it, and attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_edit_btn, "field 'selfEditBtn' and method 'onViewClicked'");
    target.selfEditBtn = Utils.castView(view, R.id.self_edit_btn, "field 'selfEditBtn'", TextView.class);
    selfEditBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noticeMarks = Utils.findRequiredViewAsType(source, R.id.notice_marks, "field 'noticeMarks'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    // This row is cast to LinearLayout, while the clickable rows further down are cast to
    // RelativeLayout. The view in the layout must be of that class or a subclass.
    view = Utils.findRequiredView(source, R.id.sex_ly, "field 'sexLy' and method 'onViewClicked'");
    target.sexLy = Utils.castView(view, R.id.sex_ly, "field 'sexLy'", LinearLayout.class);
    sexLyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", TextView.class);
    target.zuoYeZhongLeiText = Utils.findRequiredViewAsType(source, R.id.zuo_ye_zhong_lei_text, "field 'zuoYeZhongLeiText'", TextView.class);
    // Here the clickable view is the container, while the matching text view above is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.zuo_ye_zhong_lei_ly, "field 'zuoYeZhongLeiLy' and method 'onViewClicked'");
    target.zuoYeZhongLeiLy = Utils.castView(view, R.id.zuo_ye_zhong_lei_ly, "field 'zuoYeZhongLeiLy'", RelativeLayout.class);
    zuoYeZhongLeiLyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ImageView itself is the click target here. The LinearLayout bound next to it gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.tou_xiang_pic, "field 'touXiangPic' and method 'onViewClicked'");
    target.touXiangPic = Utils.castView(view, R.id.tou_xiang_pic, "field 'touXiangPic'", ImageView.class);
    touXiangPicViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain field with no click handling; unbind only sets it to null.
    target.touXiangLy = Utils.findRequiredViewAsType(source, R.id.tou_xiang_ly, "field 'touXiangLy'", LinearLayout.class);
    target.yuanZhengShuBianHaoEt = Utils.findRequiredViewAsType(source, R.id.yuan_zheng_shu_bian_hao_et, "field 'yuanZhengShuBianHaoEt'", EditText.class);
    target.zhengShuBianHaoEt = Utils.findRequiredViewAsType(source, R.id.zheng_shu_bian_hao_et, "field 'zhengShuBianHaoEt'", EditText.class);
    target.faZhengBuMenEt = Utils.findRequiredViewAsType(source, R.id.fa_zheng_bu_men_et, "field 'faZhengBuMenEt'", EditText.class);
    target.workTypeEt = Utils.findRequiredViewAsType(source, R.id.work_type_et, "field 'workTypeEt'", EditText.class);
    target.timePlace3 = Utils.findRequiredViewAsType(source, R.id.time_place_3, "field 'timePlace3'", TextView.class);
    target.jianKangZhengTimeText = Utils.findRequiredViewAsType(source, R.id.jian_kang_zheng_time_text, "field 'jianKangZhengTimeText'", TextView.class);
    // Each TimeLy container gets a listener, while its TimeText partner is only assigned.
    // onViewClicked therefore receives the container's id, not the text's.
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy' and method 'onViewClicked'");
    target.jianKangZhengTimeLy = Utils.castView(view, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy'", RelativeLayout.class);
    jianKangZhengTimeLyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.timePlace4 = Utils.findRequiredViewAsType(source, R.id.time_place_4, "field 'timePlace4'", TextView.class);
    target.yaoShiZhengTimeText = Utils.findRequiredViewAsType(source, R.id.yao_shi_zheng_time_text, "field 'yaoShiZhengTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yao_shi_zheng_time_ly, "field 'yaoShiZhengTimeLy' and method 'onViewClicked'");
    target.yaoShiZhengTimeLy = Utils.castView(view, R.id.yao_shi_zheng_time_ly, "field 'yaoShiZhengTimeLy'", RelativeLayout.class);
    yaoShiZhengTimeLyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A second clickable ImageView. Like the others, it shares the single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic' and method 'onViewClicked'");
    target.jianKangZhengPic = Utils.castView(view, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic'", ImageView.class);
    jianKangZhengPicViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The run of EditText and TextView fields from here on has no listeners. Their content is read
    // or written by the activity directly.
    target.pinYongXiangMuEt = Utils.findRequiredViewAsType(source, R.id.pin_yong_xiang_mu_et, "field 'pinYongXiangMuEt'", EditText.class);
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    target.pinYongStartTimeText = Utils.findRequiredViewAsType(source, R.id.pin_yong_start_time_text, "field 'pinYongStartTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pin_yong_start_time_ly, "field 'pinYongStartTimeLy' and method 'onViewClicked'");
    target.pinYongStartTimeLy = Utils.castView(view, R.id.pin_yong_start_time_ly, "field 'pinYongStartTimeLy'", RelativeLayout.class);
    pinYongStartTimeLyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.pinYongEndTimeText = Utils.findRequiredViewAsType(source, R.id.pin_yong_end_time_text, "field 'pinYongEndTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pin_yong_end_time_ly, "field 'pinYongEndTimeLy' and method 'onViewClicked'");
    target.pinYongEndTimeLy = Utils.castView(view, R.id.pin_yong_end_time_ly, "field 'pinYongEndTimeLy'", RelativeLayout.class);
    pinYongEndTimeLyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.youBianEt = Utils.findRequiredViewAsType(source, R.id.you_bian_et, "field 'youBianEt'", EditText.class);
    target.dangAnBianHaoEt = Utils.findRequiredViewAsType(source, R.id.dang_an_bian_hao_et, "field 'dangAnBianHaoEt'", EditText.class);
    target.kaoShiJiGouEt = Utils.findRequiredViewAsType(source, R.id.kao_shi_ji_gou_et, "field 'kaoShiJiGouEt'", EditText.class);
    target.peiXunJiGouEt = Utils.findRequiredViewAsType(source, R.id.pei_xun_ji_gou_et, "field 'peiXunJiGouEt'", EditText.class);
    target.liLunChengJiEt = Utils.findRequiredViewAsType(source, R.id.li_lun_cheng_ji_et, "field 'liLunChengJiEt'", EditText.class);
    target.shiCaoChengJiEt = Utils.findRequiredViewAsType(source, R.id.shi_cao_cheng_ji_et, "field 'shiCaoChengJiEt'", EditText.class);
    target.piCiMingChengEt = Utils.findRequiredViewAsType(source, R.id.pi_ci_ming_cheng_et, "field 'piCiMingChengEt'", EditText.class);
    target.liLunKaoShiMoShiEt = Utils.findRequiredViewAsType(source, R.id.li_lun_kao_shi_mo_shi_et, "field 'liLunKaoShiMoShiEt'", EditText.class);
    target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
    target.zhengShuShenHeTimeText = Utils.findRequiredViewAsType(source, R.id.zheng_shu_shen_he_time_text, "field 'zhengShuShenHeTimeText'", TextView.class);
    // The last clickable row follows the same find, cast, remember and listen pattern.
    view = Utils.findRequiredView(source, R.id.zheng_shu_shen_he_time_ly, "field 'zhengShuShenHeTimeLy' and method 'onViewClicked'");
    target.zhengShuShenHeTimeLy = Utils.castView(view, R.id.zheng_shu_shen_he_time_ly, "field 'zhengShuShenHeTimeLy'", RelativeLayout.class);
    zhengShuShenHeTimeLyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button also routes through onViewClicked. Its listener is removed in unbind
    // through submitBtnViewRef.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last with no listeners. The order of lookups does not matter, because each one
    // searches the whole source view.
    target.searchResultLy = Utils.findRequiredViewAsType(source, R.id.search_result_ly, "field 'searchResultLy'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAddStaffActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step, so even if a later step throws, the binding
    // already counts as cleared.
    this.target = null;

    // Setting these to null drops the activity's references to the view tree. Activity code that
    // reads these fields after unbind sees null.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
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
    target.place2 = null;
    target.zuoYeZhongLeiText = null;
    target.zuoYeZhongLeiLy = null;
    target.touXiangPic = null;
    target.touXiangLy = null;
    target.yuanZhengShuBianHaoEt = null;
    target.zhengShuBianHaoEt = null;
    target.faZhengBuMenEt = null;
    target.workTypeEt = null;
    target.timePlace3 = null;
    target.jianKangZhengTimeText = null;
    target.jianKangZhengTimeLy = null;
    target.timePlace4 = null;
    target.yaoShiZhengTimeText = null;
    target.yaoShiZhengTimeLy = null;
    target.jianKangZhengPic = null;
    target.pinYongXiangMuEt = null;
    target.place3 = null;
    target.pinYongStartTimeText = null;
    target.pinYongStartTimeLy = null;
    target.place4 = null;
    target.pinYongEndTimeText = null;
    target.pinYongEndTimeLy = null;
    target.youBianEt = null;
    target.dangAnBianHaoEt = null;
    target.kaoShiJiGouEt = null;
    target.peiXunJiGouEt = null;
    target.liLunChengJiEt = null;
    target.shiCaoChengJiEt = null;
    target.piCiMingChengEt = null;
    target.liLunKaoShiMoShiEt = null;
    target.place5 = null;
    target.zhengShuShenHeTimeText = null;
    target.zhengShuShenHeTimeLy = null;
    target.submitBtn = null;
    target.searchResultLy = null;
    target.scrollView = null;

    // Listeners are removed through the saved references, not through the activity's fields, which
    // are already null at this point.
    backBtnViewRef.setOnClickListener(null);
    backBtnViewRef = null;
    searchBtnViewRef.setOnClickListener(null);
    searchBtnViewRef = null;
    selfEditBtnViewRef.setOnClickListener(null);
    selfEditBtnViewRef = null;
    sexLyViewRef.setOnClickListener(null);
    sexLyViewRef = null;
    zuoYeZhongLeiLyViewRef.setOnClickListener(null);
    zuoYeZhongLeiLyViewRef = null;
    touXiangPicViewRef.setOnClickListener(null);
    touXiangPicViewRef = null;
    jianKangZhengTimeLyViewRef.setOnClickListener(null);
    jianKangZhengTimeLyViewRef = null;
    yaoShiZhengTimeLyViewRef.setOnClickListener(null);
    yaoShiZhengTimeLyViewRef = null;
    jianKangZhengPicViewRef.setOnClickListener(null);
    jianKangZhengPicViewRef = null;
    pinYongStartTimeLyViewRef.setOnClickListener(null);
    pinYongStartTimeLyViewRef = null;
    pinYongEndTimeLyViewRef.setOnClickListener(null);
    pinYongEndTimeLyViewRef = null;
    zhengShuShenHeTimeLyViewRef.setOnClickListener(null);
    zhengShuShenHeTimeLyViewRef = null;
    submitBtnViewRef.setOnClickListener(null);
    submitBtnViewRef = null;
  }
}
