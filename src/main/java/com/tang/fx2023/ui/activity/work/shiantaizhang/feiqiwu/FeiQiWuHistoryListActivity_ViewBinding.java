/*
 * Wires a FeiQiWuHistoryListActivity's view fields to its layout and routes clicks on the back
 * button and the month row to the activity's onViewClicked. The constructor looks up each required
 * id under the given root and casts it to the field's type. unbind nulls every field, removes the
 * two click listeners and then refuses a second call.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.feiqiwu;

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

public class FeiQiWuHistoryListActivity_ViewBinding implements Unbinder {
  private FeiQiWuHistoryListActivity target;

  private View backBtnView;

  /**
   * Held here so unbind can detach the month row's listener after the activity's field is nulled.
   */
  private View timeLyView;

  /**
   * Searches the whole window from its decor view, so the activity's content view must be set
   * first.
   */
  public FeiQiWuHistoryListActivity_ViewBinding(FeiQiWuHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeiQiWuHistoryListActivity_ViewBinding(final FeiQiWuHistoryListActivity target,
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
    // The header's right-hand text is only bound here. Unlike the detail screen, it gets no click
    // handler.
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The month row is both a field and a click source. Its clicks reach onViewClicked, which
    // opens the month picker.
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeiQiWuHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind throws instead of running twice.
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;
    target.time = null;
    target.timeLy = null;

    // Dropping the listeners releases the activity they capture.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    timeLyView.setOnClickListener(null);
    timeLyView = null;
  }
}
