/*
 * Connects the detail activity's annotated fields to views in its layout, and sends clicks on the
 * back, left, right and watch_more views to its single onClick, which tells them apart by view id.
 * The one-argument constructor searches under the window's decor view, so the content view must
 * already be set. unbind clears every field and listener and may be called only once.
 */
package com.tang.fx2023.ui.activity.baobiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class SiYuanBaoBiaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that to reject a second call.
   */
  private SiYuanBaoBiaoDetailActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View backBtnView;

  private View leftBtnView;

  private View rightBtnView;

  private View watchMoreView;

  public SiYuanBaoBiaoDetailActivity_ViewBinding(SiYuanBaoBiaoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiYuanBaoBiaoDetailActivity_ViewBinding(final SiYuanBaoBiaoDetailActivity target,
      View source) {
    this.target = target;

    // findRequired lookups throw when the id is missing or the view is of another type; the quoted
    // text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a click that follows another one too quickly, so a fast double
    // tap on an arrow changes position only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onClick'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.loginNumber = Utils.findRequiredViewAsType(source, R.id.login_number, "field 'loginNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.watch_more, "field 'watchMore' and method 'onClick'");
    target.watchMore = Utils.castView(view, R.id.watch_more, "field 'watchMore'", TextView.class);
    watchMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.moKuaiRecycle = Utils.findRequiredViewAsType(source, R.id.mo_kuai_recycle, "field 'moKuaiRecycle'", RecyclerView.class);
    target.watchPeepleRecycle = Utils.findRequiredViewAsType(source, R.id.watch_peeple_recycle, "field 'watchPeepleRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SiYuanBaoBiaoDetailActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views held by the activity.
    target.title = null;
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.loginNumber = null;
    target.watchMore = null;
    target.moKuaiRecycle = null;
    target.watchPeepleRecycle = null;

    // Listeners are removed so the views no longer reach the activity through their click
    // callbacks.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    watchMoreView.setOnClickListener(null);
    watchMoreView = null;
  }
}
