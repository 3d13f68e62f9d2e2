/*
 * Binds the views of the history list screen onto the fields of a
 * HuanJingXiaoDuHistoryListActivity. back_btn and time_ly get debounced click listeners that both
 * call target.onViewClicked. Those two views are kept so that unbind can detach their listeners
 * after it has nulled every bound field on the target.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing;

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

public class HuanJingXiaoDuHistoryListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private HuanJingXiaoDuHistoryListActivity target;

  /**
   * Holds back_btn so its listener can be removed in unbind.
   */
  private View view7f0a00eb;

  /**
   * Holds time_ly so its listener can be removed in unbind.
   */
  private View view7f0a0b95;

  public HuanJingXiaoDuHistoryListActivity_ViewBinding(
      HuanJingXiaoDuHistoryListActivity target) {
    // Searches the activity's whole window content through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HuanJingXiaoDuHistoryListActivity_ViewBinding(final HuanJingXiaoDuHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming 'backBtn' and 'onViewClicked' if back_btn is missing from the
    // layout.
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
    // include_right_text is only bound here and gets no listener, so it does not reach
    // onViewClicked.
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The time row, not the time text itself, is the clickable view that opens the month picker
    // through onViewClicked.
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
    HuanJingXiaoDuHistoryListActivity target = this.target;
    // Calling unbind twice throws instead of failing later on the nulled listener fields.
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

    // Removing the listeners drops the anonymous classes that capture the activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0b95.setOnClickListener(null);
    view7f0a0b95 = null;
  }
}
