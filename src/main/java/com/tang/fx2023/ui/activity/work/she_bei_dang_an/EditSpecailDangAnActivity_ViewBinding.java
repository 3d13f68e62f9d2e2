/*
 * Binds the views of an EditSpecailDangAnActivity layout to the activity's fields with
 * ButterKnife's Utils helpers, and sends clicks on seven of those views to the activity's
 * onViewClicked. It binds the same ids as the add-screen binding, plus two NineGridImageView grids
 * and two RelativeLayouts, and none of those four gets a listener. The two-argument constructor
 * does every lookup at once and keeps each clickable view in a private field. unbind, which may
 * run once, clears the activity's fields, then removes those listeners and forgets the views.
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

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

/**
 * The four photo-related views have no private field here because no listener is attached to them,
 * so unbind has nothing to detach from them.
 */
public class EditSpecailDangAnActivity_ViewBinding implements Unbinder {
  /**
   * Cleared and checked by unbind, so it also serves as the flag for whether the binding is still
   * active.
   */
  private EditSpecailDangAnActivity target;

  private View backBtnView;

  private View includeRightTextView;

  private View leiXingLyView;

  private View zhuangTaiLyView;

  private View qiYongTimeLyView;

  private View nextJianYanTimeLyView;

  private View submitBtnView;

  /**
   * Searches from the window's decor view, so the content layout must already be set; otherwise
   * the first required lookup throws.
   */
  public EditSpecailDangAnActivity_ViewBinding(EditSpecailDangAnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id makes findRequiredView throw IllegalStateException, with the description string
   * in the message. A view of the wrong class fails in the cast. A layout edit that removes or
   * retypes a view therefore shows up when the binding is created.
   */
  public EditSpecailDangAnActivity_ViewBinding(final EditSpecailDangAnActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped first, so the same View object can be cast into target.backBtn
    // and also kept in backBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The listener captures target. Debouncing drops a repeat click that arrives before the
    // listener re-enables itself on the main thread. Because the handler is shared by all seven
    // views, it must branch on the clicked View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    // nvPhoto and nvPhoto2 are only located and cast; this binding attaches no listener or data to
    // them.
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.nvPhoto2 = Utils.findRequiredViewAsType(source, R.id.nv_photo_2, "field 'nvPhoto2'", NineGridImageView.class);
    // Both RelativeLayouts are bound as plain references with no listener, so unbind only has to
    // null them.
    target.nvPhotoLy = Utils.findRequiredViewAsType(source, R.id.nv_photo_ly, "field 'nvPhotoLy'", RelativeLayout.class);
    target.nvPhoto2Ly = Utils.findRequiredViewAsType(source, R.id.nv_photo_2_ly, "field 'nvPhoto2Ly'", RelativeLayout.class);
  }

  /**
   * target is read into a local before the field is cleared, so the rest of the method can still
   * reach the activity, while a second call fails the null check and throws.
   */
  @Override
  public void unbind() {
    EditSpecailDangAnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is cleared here, including the four photo ones, so the activity holds no
    // view references once unbound. A field added to the constructor but not cleared here would
    // keep its view reachable.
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
    target.nvPhoto = null;
    target.nvPhoto2 = null;
    target.nvPhotoLy = null;
    target.nvPhoto2Ly = null;

    // Each anonymous listener holds target, so removing them stops the views from keeping the
    // activity reachable through their click listeners.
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
