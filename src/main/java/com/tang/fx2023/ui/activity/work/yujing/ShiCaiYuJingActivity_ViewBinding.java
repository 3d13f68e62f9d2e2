/*
 * Connects a ShiCaiYuJingActivity to its layout. The two-argument constructor looks up each
 * required view under a root view, casts it to the field's type and stores it on the activity. It
 * also gives six of those views a debounced click listener, and every one of them forwards to the
 * activity's onViewClicked with the clicked view. The view7f… fields keep those six views so that
 * unbind can later detach their listeners. Binding must happen after the activity's content view
 * is set, because a missing view makes the lookup throw. unbind clears both the activity fields
 * and the listeners, and it can succeed only once.
 */
package com.tang.fx2023.ui.activity.work.yujing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ShiCaiYuJingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private ShiCaiYuJingActivity target;

  /**
   * Holds the back button view only so that unbind can remove its listener. The next five fields
   * do the same for the other clickable views.
   */
  private View view7f090053;

  private View view7f09015b;

  private View view7f090392;

  private View view7f090275;

  private View view7f090277;

  private View view7f090276;

  /**
   * Uses the window's decor view as the search root, so the views are found anywhere in the
   * activity's window.
   */
  public ShiCaiYuJingActivity_ViewBinding(ShiCaiYuJingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiCaiYuJingActivity_ViewBinding(final ShiCaiYuJingActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is absent or the view is
    // not of the expected type.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f090053 = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method with the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.ruKuDanHaoText = Utils.findRequiredViewAsType(source, R.id.ru_ku_dan_hao_text, "field 'ruKuDanHaoText'", TextView.class);
    target.chanPinMingChengText = Utils.findRequiredViewAsType(source, R.id.chan_pin_ming_cheng_text, "field 'chanPinMingChengText'", TextView.class);
    target.caiGouRiQiText = Utils.findRequiredViewAsType(source, R.id.cai_gou_ri_qi_text, "field 'caiGouRiQiText'", TextView.class);
    target.shengYuNumberText = Utils.findRequiredViewAsType(source, R.id.sheng_yu_number_text, "field 'shengYuNumberText'", TextView.class);
    target.baoZhiQiText = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_text, "field 'baoZhiQiText'", TextView.class);
    target.baoZhiQiShengYuText = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_sheng_yu_text, "field 'baoZhiQiShengYuText'", TextView.class);
    target.chuLiRiQiTimeText = Utils.findRequiredViewAsType(source, R.id.chu_li_ri_qi_time_text, "field 'chuLiRiQiTimeText'", TextView.class);
    target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", TextView.class);
    // The field name differs from the id here: handleTypeText is bound to choose_time_text, and
    // handleTypeLy below is bound to choose_time_ly. A layout change must keep this pairing.
    target.handleTypeText = Utils.findRequiredViewAsType(source, R.id.choose_time_text, "field 'handleTypeText'", TextView.class);
    target.timeRightIcon = Utils.findRequiredViewAsType(source, R.id.time_right_icon, "field 'timeRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_time_ly, "field 'handleTypeLy' and method 'onViewClicked'");
    target.handleTypeLy = Utils.castView(view, R.id.choose_time_ly, "field 'handleTypeLy'", RelativeLayout.class);
    view7f09015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chuLiRenText = Utils.findRequiredViewAsType(source, R.id.chu_li_ren_text, "field 'chuLiRenText'", TextView.class);
    target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.chuLiParentLy = Utils.findRequiredViewAsType(source, R.id.chu_li_parent_ly, "field 'chuLiParentLy'", LinearLayout.class);
    // notice_1, notice_2 and notice_3 are wired the same way, each to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.notice_1, "field 'notice1' and method 'onViewClicked'");
    target.notice1 = Utils.castView(view, R.id.notice_1, "field 'notice1'", TextView.class);
    view7f090275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_2, "field 'notice2' and method 'onViewClicked'");
    target.notice2 = Utils.castView(view, R.id.notice_2, "field 'notice2'", TextView.class);
    view7f090277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_3, "field 'notice3' and method 'onViewClicked'");
    target.notice3 = Utils.castView(view, R.id.notice_3, "field 'notice3'", TextView.class);
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tiXingLy = Utils.findRequiredViewAsType(source, R.id.ti_xing_ly, "field 'tiXingLy'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tiXingParentLy = Utils.findRequiredViewAsType(source, R.id.ti_xing_parent_ly, "field 'tiXingParentLy'", LinearLayout.class);
    target.textPlace1 = Utils.findRequiredViewAsType(source, R.id.text_place_1, "field 'textPlace1'", TextView.class);
  }

  @Override
  public void unbind() {
    ShiCaiYuJingActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a call that fails partway still counts as unbound.
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.ruKuDanHaoText = null;
    target.chanPinMingChengText = null;
    target.caiGouRiQiText = null;
    target.shengYuNumberText = null;
    target.baoZhiQiText = null;
    target.baoZhiQiShengYuText = null;
    target.chuLiRiQiTimeText = null;
    target.place1 = null;
    target.handleTypeText = null;
    target.timeRightIcon = null;
    target.handleTypeLy = null;
    target.chuLiRenText = null;
    target.marksEt = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.issueText = null;
    target.chuLiParentLy = null;
    target.notice1 = null;
    target.notice2 = null;
    target.notice3 = null;
    target.tiXingLy = null;
    target.recyclerView = null;
    target.tiXingParentLy = null;
    target.textPlace1 = null;

    // Listeners are removed through the kept views, because the matching activity fields were set
    // to null just above.
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
  }
}
