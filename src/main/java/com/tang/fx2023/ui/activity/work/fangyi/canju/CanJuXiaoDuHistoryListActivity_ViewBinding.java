/*
 * Binds the views of CanJuXiaoDuHistoryListActivity to its @BindView fields, and routes clicks on
 * the back button and the time row to onViewClicked. Both clicked views are kept so that unbind()
 * can detach their listeners before clearing every bound field. A second unbind() throws.
 */
package com.tang.fx2023.ui.activity.work.fangyi.canju;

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

public class CanJuXiaoDuHistoryListActivity_ViewBinding implements Unbinder {
  private CanJuXiaoDuHistoryListActivity target;

  private View view7f090135;

  private View view7f0906ce;

  /**
   * Uses the window's decor view as the root, so all ids must be present in the activity's
   * content.
   */
  public CanJuXiaoDuHistoryListActivity_ViewBinding(CanJuXiaoDuHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with its description if the id is missing or the view has an
   * unexpected class. Binding therefore fails fast for a layout that does not match.
   */
  public CanJuXiaoDuHistoryListActivity_ViewBinding(final CanJuXiaoDuHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button and time_ly each get a debouncing listener that forwards the clicked view to
    // onViewClicked. The activity switches on the view's id.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // time_ly is clickable, while the time text view inside the binding is only assigned. Taps
    // reach chooseTime() through this row.
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the bound fields and removes both listeners so that the views no longer hold the
   * activity.
   */
  @Override
  public void unbind() {
    CanJuXiaoDuHistoryListActivity target = this.target;
    // A null target means unbind() has already run.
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

    // Removing the listeners releases the anonymous listeners, which capture target.
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}
