/*
 * Finds the list screen's views under a root view and stores them in the activity's fields. Clicks
 * on the back button, the time row and the type row are forwarded to target.onViewClicked through
 * debouncing listeners, and unbind reverses all of it. Every lookup is required, so a missing ID
 * or a wrong view class throws while binding. unbind is allowed once, because target is cleared
 * first and a second call throws.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class MeiRiPaiChaHistoryListActivity_ViewBinding implements Unbinder {
  private MeiRiPaiChaHistoryListActivity target;

  /**
   * Each of these three fields keeps one clickable view, the back button, time row or type row, so
   * that unbind can remove its listener.
   */
  private View view7f0a00eb;

  private View view7f0a0b95;

  private View view7f0a0d82;

  public MeiRiPaiChaHistoryListActivity_ViewBinding(MeiRiPaiChaHistoryListActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MeiRiPaiChaHistoryListActivity_ViewBinding(MeiRiPaiChaHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The time and type rows are kept as raw views as well as cast, because they also receive
    // click listeners that call onViewClicked.
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    view7f0a0b95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_ly, "field 'typeLy' and method 'onViewClicked'");
    target.typeLy = Utils.castView(view, R.id.type_ly, "field 'typeLy'", LinearLayout.class);
    view7f0a0d82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeiRiPaiChaHistoryListActivity target = this.target;
    // A second unbind throws instead of running again on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.time = null;
    target.timeLy = null;
    target.typeText = null;
    target.typeLy = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    // Removing the listeners drops the views' hold on the anonymous classes, which capture the
    // activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0b95.setOnClickListener(null);
    view7f0a0b95 = null;
    view7f0a0d82.setOnClickListener(null);
    view7f0a0d82 = null;
  }
}
