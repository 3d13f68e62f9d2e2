/*
 * Binds the staff-editing screen's views into YPEditStaffActivity's fields and routes taps on
 * eleven of them to the activity's single onViewClicked method. The constructor looks up each view
 * in the given root and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a debounced listener. unbind undoes this in two passes: it
 * nulls every activity field, then detaches and drops each kept view's listener. It may run only
 * once per binding.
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
 * Every clickable view here reports to the same onViewClicked(View), so the activity has to tell
 * the taps apart by the clicked view's id.
 */
public class YPEditStaffActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses null here as its "already
   * cleared" signal.
   */
  private YPEditStaffActivity target;

  /**
   * The view7f0a… fields are kept only so unbind can remove the listeners attached in the
   * constructor; nothing else reads them.
   */
  private View view7f0a00eb;

  private View view7f0a050d;

  private View view7f0a09b4;

  private View view7f0a058d;

  private View view7f0a0e4b;

  private View view7f0a058c;

  private View view7f0a0e9a;

  private View view7f0a0b19;

  private View view7f0a0e8b;

  private View view7f0a0e8a;

  private View view7f0a0bcd;

  /**
   * Uses the window's decor view as the search root, so it needs the activity's content view to be
   * set already, or every required lookup fails.
   */
  public YPEditStaffActivity_ViewBinding(YPEditStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YPEditStaffActivity_ViewBinding(final YPEditStaffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // quoted text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout/type mismatch fails here
    // at bind time rather than later at use.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debounced listener lets a quick double tap reach onViewClicked once. The anonymous class
    // captures target, so each clickable view holds the activity until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step for views that only need a field and
    // no click handling.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f0a050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    // The whole sex row, not only its text, is clickable; the same pattern is used for the date,
    // status and vaccine-type rows below.
    view = Utils.findRequiredView(source, R.id.sex_ly, "field 'sexLy' and method 'onViewClicked'");
    target.sexLy = Utils.castView(view, R.id.sex_ly, "field 'sexLy'", LinearLayout.class);
    view7f0a09b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
    target.workTypeEt = Utils.findRequiredViewAsType(source, R.id.work_type_et, "field 'workTypeEt'", EditText.class);
    target.timePlace3 = Utils.findRequiredViewAsType(source, R.id.time_place_3, "field 'timePlace3'", TextView.class);
    target.jianKangZhengTimeText = Utils.findRequiredViewAsType(source, R.id.jian_kang_zheng_time_text, "field 'jianKangZhengTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy' and method 'onViewClicked'");
    target.jianKangZhengTimeLy = Utils.castView(view, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy'", RelativeLayout.class);
    view7f0a058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic' and method 'onViewClicked'");
    target.jianKangZhengPic = Utils.castView(view, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic'", ImageView.class);
    view7f0a058c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timePlace4 = Utils.findRequiredViewAsType(source, R.id.time_place_4, "field 'timePlace4'", TextView.class);
    target.yaoShiZhengTimeText = Utils.findRequiredViewAsType(source, R.id.yao_shi_zheng_time_text, "field 'yaoShiZhengTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yao_shi_zheng_time_ly, "field 'yaoShiZhengTimeLy' and method 'onViewClicked'");
    target.yaoShiZhengTimeLy = Utils.castView(view, R.id.yao_shi_zheng_time_ly, "field 'yaoShiZhengTimeLy'", RelativeLayout.class);
    view7f0a0e8b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yao_shi_zheng_pic, "field 'yaoShiZhengPic' and method 'onViewClicked'");
    target.yaoShiZhengPic = Utils.castView(view, R.id.yao_shi_zheng_pic, "field 'yaoShiZhengPic'", ImageView.class);
    view7f0a0e8a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workStatus = Utils.findRequiredViewAsType(source, R.id.work_status, "field 'workStatus'", TextView.class);
    target.workStartTime = Utils.findRequiredViewAsType(source, R.id.work_start_time, "field 'workStartTime'", TextView.class);
    target.workEndTime = Utils.findRequiredViewAsType(source, R.id.work_end_time, "field 'workEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so place_ly may be any view type in the layout.
    target.placeLy = Utils.findRequiredView(source, R.id.place_ly, "field 'placeLy'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.work_status_ly, "field 'workStatusLy' and method 'onViewClicked'");
    target.workStatusLy = Utils.castView(view, R.id.work_status_ly, "field 'workStatusLy'", LinearLayout.class);
    view7f0a0e4b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yiMiaoTypeText = Utils.findRequiredViewAsType(source, R.id.yi_miao_type_text, "field 'yiMiaoTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yi_miao_type_ly, "field 'yiMiaoTypeLy' and method 'onViewClicked'");
    target.yiMiaoTypeLy = Utils.castView(view, R.id.yi_miao_type_ly, "field 'yiMiaoTypeLy'", RelativeLayout.class);
    view7f0a0e9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tou_xiang_pic, "field 'touXiangPic' and method 'onViewClicked'");
    target.touXiangPic = Utils.castView(view, R.id.tou_xiang_pic, "field 'touXiangPic'", ImageView.class);
    view7f0a0bcd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.touXiangLy = Utils.findRequiredViewAsType(source, R.id.tou_xiang_ly, "field 'touXiangLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YPEditStaffActivity target = this.target;
    // A second unbind fails fast instead of silently re-clearing fields of an activity that may
    // already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above, even though the field
    // nulling below still runs this time.
    this.target = null;

    // Nulls the activity's view fields so the activity stops referencing the view tree after
    // unbind.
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
    target.submitBtn = null;
    target.placeLy = null;
    target.scrollView = null;
    target.workStatusLy = null;
    target.yiMiaoTypeText = null;
    target.yiMiaoTypeLy = null;
    target.touXiangPic = null;
    target.touXiangLy = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable; the field is then nulled too.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
    view7f0a09b4.setOnClickListener(null);
    view7f0a09b4 = null;
    view7f0a058d.setOnClickListener(null);
    view7f0a058d = null;
    view7f0a058c.setOnClickListener(null);
    view7f0a058c = null;
    view7f0a0e8b.setOnClickListener(null);
    view7f0a0e8b = null;
    view7f0a0e8a.setOnClickListener(null);
    view7f0a0e8a = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
    view7f0a0e4b.setOnClickListener(null);
    view7f0a0e4b = null;
    view7f0a0e9a.setOnClickListener(null);
    view7f0a0e9a = null;
    view7f0a0bcd.setOnClickListener(null);
    view7f0a0bcd = null;
  }
}
