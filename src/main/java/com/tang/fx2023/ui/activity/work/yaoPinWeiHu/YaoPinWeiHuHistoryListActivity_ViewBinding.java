/*
 * Wires the history list screen's views into YaoPinWeiHuHistoryListActivity's fields. Clicks on
 * the back button and the month row call onViewClicked, which tells them apart by view id. Any
 * missing or wrongly typed view makes the constructor throw with the quoted field description.
 * unbind nulls the fields, detaches both listeners, and throws if called a second time.
 */
package com.tang.fx2023.ui.activity.work.yaoPinWeiHu;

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

public class YaoPinWeiHuHistoryListActivity_ViewBinding implements Unbinder {
  private YaoPinWeiHuHistoryListActivity target;

  private View backBtnView;

  /**
   * Kept with backBtnView so unbind can detach the month row's listener.
   */
  private View timeLyView;

  public YaoPinWeiHuHistoryListActivity_ViewBinding(YaoPinWeiHuHistoryListActivity target) {
    // Relies on the decor view already holding the content layout, which onCreate sets before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public YaoPinWeiHuHistoryListActivity_ViewBinding(final YaoPinWeiHuHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // The right-hand header text is bound without a listener here, so taps on it reach no handler.
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyView = view;
    // The debouncing listener drops repeat taps until the first is handled, so the month picker is
    // not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YaoPinWeiHuHistoryListActivity target = this.target;
    // The target is cleared before the fields, so a repeated or re-entrant unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;
    target.time = null;
    target.timeLy = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    // Removing the listener drops the row's reference to the activity held by the anonymous class.
    timeLyView.setOnClickListener(null);
    timeLyView = null;
  }
}
