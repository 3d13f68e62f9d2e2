/*
 * Connects JianYanYuJingActivity to its layout. The constructor finds each @BindView view by id,
 * checks its type and stores it in the activity's field, and attaches click listeners for six ids
 * that forward to onViewClicked. It keeps the clicked views in its own fields so unbind can detach
 * their listeners and null every field it set. unbind may run once; a second call throws.
 */
package com.tang.fx2023.ui.activity.work.yujing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JianYanYuJingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which also marks the binding
   * as cleared.
   */
  private JianYanYuJingActivity target;

  private View view7f0a00eb;

  private View view7f0a06f6;

  private View view7f0a06f7;

  private View view7f0a06f8;

  private View view7f0a020d;

  private View view7f0a0b19;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's current content.
   */
  @UiThread
  public JianYanYuJingActivity_ViewBinding(JianYanYuJingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread after the layout is set. Each findRequiredView call throws if the id
   * is absent, and the quoted text names the field and method in that error.
   */
  @UiThread
  public JianYanYuJingActivity_ViewBinding(final JianYanYuJingActivity target, View source) {
    this.target = target;

    View view;
    // Views that also take clicks are found once as a plain View and then cast, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView fails with an error naming the field if the found view is not an ImageView.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener drops clicks that follow too quickly, so one fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one step.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.bianHaoText = Utils.findRequiredViewAsType(source, R.id.bian_hao_text, "field 'bianHaoText'", TextView.class);
    target.mingChengText = Utils.findRequiredViewAsType(source, R.id.ming_cheng_text, "field 'mingChengText'", TextView.class);
    target.jianChaTime = Utils.findRequiredViewAsType(source, R.id.jian_cha_time, "field 'jianChaTime'", TextView.class);
    target.baoZhiQiShengYuText = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_sheng_yu_text, "field 'baoZhiQiShengYuText'", TextView.class);
    // All three notice buttons share one handler; onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.notice_1, "field 'notice1' and method 'onViewClicked'");
    target.notice1 = Utils.castView(view, R.id.notice_1, "field 'notice1'", TextView.class);
    view7f0a06f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_2, "field 'notice2' and method 'onViewClicked'");
    target.notice2 = Utils.castView(view, R.id.notice_2, "field 'notice2'", TextView.class);
    view7f0a06f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_3, "field 'notice3' and method 'onViewClicked'");
    target.notice3 = Utils.castView(view, R.id.notice_3, "field 'notice3'", TextView.class);
    view7f0a06f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tiXingLy = Utils.findRequiredViewAsType(source, R.id.ti_xing_ly, "field 'tiXingLy'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tiXingParentLy = Utils.findRequiredViewAsType(source, R.id.ti_xing_parent_ly, "field 'tiXingParentLy'", LinearLayout.class);
    target.chuLiRiQiTimeText = Utils.findRequiredViewAsType(source, R.id.chu_li_ri_qi_time_text, "field 'chuLiRiQiTimeText'", TextView.class);
    target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", TextView.class);
    target.chooseTimeText = Utils.findRequiredViewAsType(source, R.id.choose_time_text, "field 'chooseTimeText'", TextView.class);
    target.timeRightIcon = Utils.findRequiredViewAsType(source, R.id.time_right_icon, "field 'timeRightIcon'", ImageView.class);
    // The date row gets its listener in every mode; whether it opens a picker is decided in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.choose_time_ly, "field 'chooseTimeLy' and method 'onViewClicked'");
    target.chooseTimeLy = Utils.castView(view, R.id.choose_time_ly, "field 'chooseTimeLy'", RelativeLayout.class);
    view7f0a020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chuLiRenText = Utils.findRequiredViewAsType(source, R.id.chu_li_ren_text, "field 'chuLiRenText'", TextView.class);
    target.chuLiParentLy = Utils.findRequiredViewAsType(source, R.id.chu_li_parent_ly, "field 'chuLiParentLy'", LinearLayout.class);
    // The submit listener is attached even though initView hides the button.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity's initView sets up focus and touch handling on this scroll view, so this field
    // must be bound before initView runs.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Clears the binding and may run only once; it throws IllegalStateException if the bindings were
   * already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    JianYanYuJingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind fail at the check above rather
    // than run on nulled fields.
    this.target = null;

    // Dropping the view references lets the views be released even if the activity object stays
    // reachable.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.bianHaoText = null;
    target.mingChengText = null;
    target.jianChaTime = null;
    target.baoZhiQiShengYuText = null;
    target.notice1 = null;
    target.notice2 = null;
    target.notice3 = null;
    target.tiXingLy = null;
    target.recyclerView = null;
    target.tiXingParentLy = null;
    target.chuLiRiQiTimeText = null;
    target.place1 = null;
    target.chooseTimeText = null;
    target.timeRightIcon = null;
    target.chooseTimeLy = null;
    target.chuLiRenText = null;
    target.chuLiParentLy = null;
    target.submitBtn = null;
    target.scrollView = null;

    // Listeners are removed before their references are dropped, because each listener's closure
    // holds the activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a06f6.setOnClickListener(null);
    view7f0a06f6 = null;
    view7f0a06f7.setOnClickListener(null);
    view7f0a06f7 = null;
    view7f0a06f8.setOnClickListener(null);
    view7f0a06f8 = null;
    view7f0a020d.setOnClickListener(null);
    view7f0a020d = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
  }
}
