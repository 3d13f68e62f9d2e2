/*
 * Wires the views of ZhuaPaiJianGuanListActivity's layout into its fields through ButterKnife and
 * sends clicks on the back button and the time row to the activity's onViewClicked. The
 * constructor looks up each view by id and casts it, and it fails at once if a required view is
 * missing or has the wrong type. unbind later clears those fields and detaches both click
 * listeners, and it may run only once per binding instance.
 */
package com.tang.fx2023.ui.activity.main;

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

public class ZhuaPaiJianGuanListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null here marks the binding as already released.
   */
  private ZhuaPaiJianGuanListActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view7f0a00eb;

  /**
   * Kept only so unbind can remove the time row's click listener.
   */
  private View view7f0a0b95;

  public ZhuaPaiJianGuanListActivity_ViewBinding(ZhuaPaiJianGuanListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuaPaiJianGuanListActivity_ViewBinding(final ZhuaPaiJianGuanListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, when the id is absent from the layout;
    // castView then fails the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession and forwards
    // only the first one to the activity.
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
    view7f0a0b95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuaPaiJianGuanListActivity target = this.target;
    // A second unbind call fails here instead of running into the view fields that were already
    // nulled below.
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

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through its views.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0b95.setOnClickListener(null);
    view7f0a0b95 = null;
  }
}
