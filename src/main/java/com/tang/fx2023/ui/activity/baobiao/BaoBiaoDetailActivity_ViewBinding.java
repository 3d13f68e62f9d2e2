/*
 * Connects a BaoBiaoDetailActivity to its layout. The constructor looks up every required view by
 * id, casts it into the activity's field, and sends taps on the back, left and right buttons to
 * the activity's onClick through debounced listeners. unbind nulls those fields and detaches the
 * three listeners, and a second call throws. The three clickable views are also kept here, so
 * their listeners can still be removed after the activity's fields are cleared.
 */
package com.tang.fx2023.ui.activity.baobiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class BaoBiaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BaoBiaoDetailActivity target;

  /**
   * Held only for unbind, as are leftBtnView and rightBtnView.
   */
  private View backBtnView;

  private View leftBtnView;

  private View rightBtnView;

  /**
   * Searches the window's decor view, so setContentView must run first, as it does in
   * BaoBiaoDetailActivity.onCreate before ButterKnife.bind.
   */
  @UiThread
  public BaoBiaoDetailActivity_ViewBinding(BaoBiaoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoBiaoDetailActivity_ViewBinding(final BaoBiaoDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the error names the field and method given in
    // this string.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Debouncing drops a tap that follows the previous one too closely. onClick tells the three
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginNumber = Utils.findRequiredViewAsType(source, R.id.login_number, "field 'loginNumber'", TextView.class);
    target.qianDaoNumber = Utils.findRequiredViewAsType(source, R.id.qian_dao_number, "field 'qianDaoNumber'", TextView.class);
    target.moKuaiNumber = Utils.findRequiredViewAsType(source, R.id.mo_kuai_number, "field 'moKuaiNumber'", TextView.class);
    target.moKuaiRecycle = Utils.findRequiredViewAsType(source, R.id.mo_kuai_recycle, "field 'moKuaiRecycle'", RecyclerView.class);
    target.watchMeRecycle = Utils.findRequiredViewAsType(source, R.id.watch_me_recycle, "field 'watchMeRecycle'", RecyclerView.class);
    target.watchPeepleRecycle = Utils.findRequiredViewAsType(source, R.id.watch_peeple_recycle, "field 'watchPeepleRecycle'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoBiaoDetailActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.loginNumber = null;
    target.qianDaoNumber = null;
    target.moKuaiNumber = null;
    target.moKuaiRecycle = null;
    target.watchMeRecycle = null;
    target.watchPeepleRecycle = null;
    target.title = null;

    // Listeners are removed through the views kept here, since the activity's own fields were
    // nulled above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
