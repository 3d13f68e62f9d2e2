/*
 * Binds the YiLuRuFragment view fields to views found by id under a root view, and sends debounced
 * clicks on the time row to the fragment's onViewClicked. The constructor fills the time label,
 * the time row, the recycler view and the refresh layout in one pass. unbind clears those fields
 * and removes the listener, and it may run only once.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class YiLuRuFragment_ViewBinding implements Unbinder {
  private YiLuRuFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View timeLyClickView;

  public YiLuRuFragment_ViewBinding(final YiLuRuFragment target, View source) {
    this.target = target;

    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The view is looked up without a type here because the same view is both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YiLuRuFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.timeLy = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    timeLyClickView.setOnClickListener(null);
    timeLyClickView = null;
  }
}
