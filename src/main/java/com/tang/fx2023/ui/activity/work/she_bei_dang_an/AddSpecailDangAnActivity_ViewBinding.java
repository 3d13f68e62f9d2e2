/*
 * Binds the views of an AddSpecailDangAnActivity layout to the activity's fields with
 * ButterKnife's Utils helpers, and sends clicks on seven of those views to the activity's single
 * onViewClicked handler. The two-argument constructor does every lookup and cast in one pass. It
 * also keeps each clickable view in a private field of this binding. unbind reverses the work: it
 * clears the activity's fields, removes the listeners and drops its own references, and it may run
 * only once per binding. The binding must be created after the layout is in place, because every
 * lookup is required.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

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

/**
 * The private View fields exist only so that unbind can later remove the click listeners this
 * binding installed.
 */
public class AddSpecailDangAnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that makes a second unbind throw.
   */
  private AddSpecailDangAnActivity target;

  private View backBtnView;

  private View includeRightTextView;

  private View leiXingLyView;

  private View zhuangTaiLyView;

  private View qiYongTimeLyView;

  private View nextJianYanTimeLyView;

  private View submitBtnView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set before
   * this runs; otherwise the first required lookup throws.
   */
  public AddSpecailDangAnActivity_ViewBinding(AddSpecailDangAnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException if the id is
   * absent, and the description string appears in the message. castView fails if the view has a
   * different class. A layout edit that removes or retypes a view therefore fails here, when the
   * binding is created. The local view is reused for each clickable view, so it is stored in its
   * private field before the next lookup overwrites it.
   */
  public AddSpecailDangAnActivity_ViewBinding(final AddSpecailDangAnActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a double tap does not call onViewClicked twice in a row. All seven clickable
    // views share that one handler, which must tell them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no private
    // reference, because unbind has no listener to remove from them.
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
    target.bianHaoEt = Utils.findRequiredViewAsType(source, R.id.bian_hao_et, "field 'bianHaoEt'", EditText.class);
    target.mingChengEt = Utils.findRequiredViewAsType(source, R.id.ming_cheng_et, "field 'mingChengEt'", EditText.class);
    target.leiXingText = Utils.findRequiredViewAsType(source, R.id.lei_xing_text, "field 'leiXingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lei_xing_ly, "field 'leiXingLy' and method 'onViewClicked'");
    target.leiXingLy = Utils.castView(view, R.id.lei_xing_ly, "field 'leiXingLy'", LinearLayout.class);
    leiXingLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pinPaiEt = Utils.findRequiredViewAsType(source, R.id.pin_pai_et, "field 'pinPaiEt'", EditText.class);
    target.zhuangTaiText = Utils.findRequiredViewAsType(source, R.id.zhuang_tai_text, "field 'zhuangTaiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuang_tai_ly, "field 'zhuangTaiLy' and method 'onViewClicked'");
    target.zhuangTaiLy = Utils.castView(view, R.id.zhuang_tai_ly, "field 'zhuangTaiLy'", LinearLayout.class);
    zhuangTaiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.qiYongTimeText = Utils.findRequiredViewAsType(source, R.id.qi_yong_time_text, "field 'qiYongTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qi_yong_time_ly, "field 'qiYongTimeLy' and method 'onViewClicked'");
    target.qiYongTimeLy = Utils.castView(view, R.id.qi_yong_time_ly, "field 'qiYongTimeLy'", LinearLayout.class);
    qiYongTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nextJianYanTimeText = Utils.findRequiredViewAsType(source, R.id.next_jian_yan_time_text, "field 'nextJianYanTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_jian_yan_time_ly, "field 'nextJianYanTimeLy' and method 'onViewClicked'");
    target.nextJianYanTimeLy = Utils.castView(view, R.id.next_jian_yan_time_ly, "field 'nextJianYanTimeLy'", LinearLayout.class);
    nextJianYanTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both RecyclerViews are bound only as references; this class sets no adapter or layout
    // manager on them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", EditText.class);
    target.lianXiDianHuaEt = Utils.findRequiredViewAsType(source, R.id.lian_xi_dian_hua_et, "field 'lianXiDianHuaEt'", EditText.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView2'", RecyclerView.class);
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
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
  }

  /**
   * target is copied into a local before the field is cleared, so the clearing below can still
   * reach the activity. A second call then finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AddSpecailDangAnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds any view from the old hierarchy
    // after unbinding.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.bianHaoEt = null;
    target.mingChengEt = null;
    target.leiXingText = null;
    target.leiXingLy = null;
    target.pinPaiEt = null;
    target.zhuangTaiText = null;
    target.zhuangTaiLy = null;
    target.qiYongTimeText = null;
    target.qiYongTimeLy = null;
    target.nextJianYanTimeText = null;
    target.nextJianYanTimeLy = null;
    target.recyclerView = null;
    target.gongYingShangEt = null;
    target.lianXiDianHuaEt = null;
    target.recyclerView2 = null;
    target.marksEdit = null;
    target.submitBtn = null;
    target.scrollView = null;

    // Each anonymous listener captured the final target, so removing the listeners ends the views'
    // hold on the activity. Nulling the private fields ends this binding's hold on the views.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
    leiXingLyView.setOnClickListener(null);
    leiXingLyView = null;
    zhuangTaiLyView.setOnClickListener(null);
    zhuangTaiLyView = null;
    qiYongTimeLyView.setOnClickListener(null);
    qiYongTimeLyView = null;
    nextJianYanTimeLyView.setOnClickListener(null);
    nextJianYanTimeLyView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
