/*
 * Connects HistoryDaiChuLiActivity to its layout. It finds each required view under the given
 * root, stores it in the activity's fields, and routes clicks on back_btn and submit_btn to the
 * activity's onClick through debouncing listeners. unbind reverses this once, clearing both the
 * fields and the listeners.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class HistoryDaiChuLiActivity_ViewBinding implements Unbinder {
  private HistoryDaiChuLiActivity target;

  /**
   * The clicked views are kept here so that unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View backBtnView;

  private View submitBtnView;

  public HistoryDaiChuLiActivity_ViewBinding(HistoryDaiChuLiActivity target) {
    // With no root view given, the activity window's decor view is searched, which holds the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryDaiChuLiActivity_ViewBinding(final HistoryDaiChuLiActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so if the view is missing, the
    // exception reports both uses.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Clicks go through DebouncingOnClickListener, which ignores a rapid repeat before passing the
    // view to onClick.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryDaiChuLiActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;
    target.submitBtn = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
