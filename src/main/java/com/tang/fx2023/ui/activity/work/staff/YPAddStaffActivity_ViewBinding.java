/*
 * Binds a YPAddStaffActivity to the views of its staff form and sends clicks on selected ones to
 * its single onViewClicked handler. The constructor looks up 34 views by resource id and assigns
 * them to the activity's fields. It also installs a debouncing click listener on 11 of those views
 * and keeps its own reference to each of them. unbind nulls every field and removes every
 * listener, so after it runs the activity must not touch these views. Construction has to follow
 * setting the layout, and unbind may be called only once.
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

public class YPAddStaffActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second call.
   */
  private YPAddStaffActivity target;

  /**
   * The eleven View fields match the views that get a click listener below. A new clickable view
   * needs a field here and a matching reset in unbind, or its listener stays attached.
   */
  private View backBtnView;

  private View searchBtnView;

  private View selfEditBtnView;

  private View sexLyView;

  private View jianKangZhengTimeLyView;

  private View jianKangZhengPicView;

  private View yaoShiZhengTimeLyView;

  private View yaoShiZhengPicView;

  private View submitBtnView;

  private View yiMiaoTypeLyView;

  private View touXiangPicView;

  public YPAddStaffActivity_ViewBinding(YPAddStaffActivity target) {
    // Uses the decor view as the search root, so every id below must be present in the layout
    // already set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public YPAddStaffActivity_ViewBinding(final YPAddStaffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the quoted field and method names in
    // the message. A layout lacking any of these ids therefore fails at binding rather than later
    // through a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Every listener in this class calls the same onViewClicked, so the activity must branch on
    // the clicked view's id. DebouncingOnClickListener drops repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // includeRightText is only looked up here and gets no listener, so taps on it reach no handler
    // set by this class.
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // findRequiredViewAsType both finds and casts the view; a view of a different class under this
    // id makes it throw.
    target.searchStaffIdCard = Utils.findRequiredViewAsType(source, R.id.search_staff_id_card, "field 'searchStaffIdCard'", EditText.class);
    // The search and self-edit buttons follow the same pattern of lookup, cast, stored reference
    // and shared handler.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_edit_btn, "field 'selfEditBtn' and method 'onViewClicked'");
    target.selfEditBtn = Utils.castView(view, R.id.self_edit_btn, "field 'selfEditBtn'", TextView.class);
    selfEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noticeMarks = Utils.findRequiredViewAsType(source, R.id.notice_marks, "field 'noticeMarks'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    // The listener goes on the whole sexLy layout rather than on sexText, so a tap anywhere in
    // that layout reaches onViewClicked.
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
    target.timePlace3 = Utils.findRequiredViewAsType(source, R.id.time_place_3, "field 'timePlace3'", TextView.class);
    target.jianKangZhengTimeText = Utils.findRequiredViewAsType(source, R.id.jian_kang_zheng_time_text, "field 'jianKangZhengTimeText'", TextView.class);
    // The time layouts, not their text views, take the click, in the same way as sexLy.
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy' and method 'onViewClicked'");
    target.jianKangZhengTimeLy = Utils.castView(view, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy'", RelativeLayout.class);
    jianKangZhengTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The picture view itself is clickable here; yaoShiZhengPic and touXiangPic below are handled
    // the same way.
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic' and method 'onViewClicked'");
    target.jianKangZhengPic = Utils.castView(view, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic'", ImageView.class);
    jianKangZhengPicView = view;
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
    target.workStatus = Utils.findRequiredViewAsType(source, R.id.work_status, "field 'workStatus'", TextView.class);
    target.workStartTime = Utils.findRequiredViewAsType(source, R.id.work_start_time, "field 'workStartTime'", TextView.class);
    target.workEndTime = Utils.findRequiredViewAsType(source, R.id.work_end_time, "field 'workEndTime'", TextView.class);
    target.haveResultLy = Utils.findRequiredViewAsType(source, R.id.have_result_ly, "field 'haveResultLy'", LinearLayout.class);
    // submitBtn's clicks reach the same onViewClicked as every other clickable view here.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchResultLy = Utils.findRequiredViewAsType(source, R.id.search_result_ly, "field 'searchResultLy'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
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
    view = Utils.findRequiredView(source, R.id.tou_xiang_pic, "field 'touXiangPic' and method 'onViewClicked'");
    target.touXiangPic = Utils.castView(view, R.id.tou_xiang_pic, "field 'touXiangPic'", ImageView.class);
    touXiangPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // touXiangLy gets no listener; of the tou_xiang views, only touXiangPic receives clicks.
    target.touXiangLy = Utils.findRequiredViewAsType(source, R.id.tou_xiang_ly, "field 'touXiangLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YPAddStaffActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the activity object lives on; any
    // later access to them yields null.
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
    target.workTypeEt = null;
    target.timePlace3 = null;
    target.jianKangZhengTimeText = null;
    target.jianKangZhengTimeLy = null;
    target.jianKangZhengPic = null;
    target.timePlace4 = null;
    target.yaoShiZhengTimeText = null;
    target.yaoShiZhengTimeLy = null;
    target.yaoShiZhengPic = null;
    target.workStatus = null;
    target.workStartTime = null;
    target.workEndTime = null;
    target.haveResultLy = null;
    target.submitBtn = null;
    target.searchResultLy = null;
    target.scrollView = null;
    target.yiMiaoTypeText = null;
    target.yiMiaoTypeLy = null;
    target.touXiangPic = null;
    target.touXiangLy = null;

    // Each removal releases an anonymous listener that captures target, so the view no longer
    // holds the activity. The reference is then dropped as well.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    selfEditBtnView.setOnClickListener(null);
    selfEditBtnView = null;
    sexLyView.setOnClickListener(null);
    sexLyView = null;
    jianKangZhengTimeLyView.setOnClickListener(null);
    jianKangZhengTimeLyView = null;
    jianKangZhengPicView.setOnClickListener(null);
    jianKangZhengPicView = null;
    yaoShiZhengTimeLyView.setOnClickListener(null);
    yaoShiZhengTimeLyView = null;
    yaoShiZhengPicView.setOnClickListener(null);
    yaoShiZhengPicView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    yiMiaoTypeLyView.setOnClickListener(null);
    yiMiaoTypeLyView = null;
    touXiangPicView.setOnClickListener(null);
    touXiangPicView = null;
  }
}
