/*
 * Connects a ChenJianHistoryListActivity to its layout's views. The constructor finds each
 * required view, casts it into the activity's field and routes clicks on the back button and the
 * month row to onViewClicked. unbind nulls those fields, removes the two listeners and throws if
 * called a second time.
 */
package com.tang.fx2023.ui.activity.work.fangyi.chenjian;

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

public class ChenJianHistoryListActivity_ViewBinding implements Unbinder {
  private ChenJianHistoryListActivity target;

  /**
   * Back button, kept so unbind can detach its listener.
   */
  private View view7f0a00eb;

  /**
   * Month row, kept for the same reason as the back button.
   */
  private View view7f0a0b95;

  public ChenJianHistoryListActivity_ViewBinding(ChenJianHistoryListActivity target) {
    // Searches the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChenJianHistoryListActivity_ViewBinding(final ChenJianHistoryListActivity target,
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
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The month row is clickable, while the time text inside it is only bound; onViewClicked tells
    // the two click sources apart by id.
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    view7f0a0b95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChenJianHistoryListActivity target = this.target;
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

    // Listeners go last, because they still hold the activity; the saved views are then dropped.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0b95.setOnClickListener(null);
    view7f0a0b95 = null;
  }
}
