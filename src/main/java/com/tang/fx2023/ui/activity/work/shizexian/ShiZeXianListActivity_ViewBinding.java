/*
 * Connects ShiZeXianListActivity's annotated fields to views found by id under a root view. Taps
 * on back_btn and time_ly are routed to onViewClicked through debouncing listeners. unbind
 * reverses both steps: it nulls the fields and detaches the two listeners, and a null target marks
 * the binding as already cleared.
 */
package com.tang.fx2023.ui.activity.work.shizexian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class ShiZeXianListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the check in unbind relies on this to reject a second call.
   */
  private ShiZeXianListActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View backBtnView;

  private View timeLyView;

  @UiThread
  public ShiZeXianListActivity_ViewBinding(ShiZeXianListActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiZeXianListActivity_ViewBinding(final ShiZeXianListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when a required id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores a tap that arrives while a previous one is still being
    // handled, so a double tap on back or on the month row acts once.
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
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiZeXianListActivity target = this.target;
    // A second unbind fails here instead of working on views that were already nulled.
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

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    timeLyView.setOnClickListener(null);
    timeLyView = null;
  }
}
