/*
 * Connects the list activity's views to its fields by id and attaches debounced click handlers to
 * the back button and the month row. Both handlers forward the clicked view to the target's
 * onClick(View), which tells them apart by id. unbind clears every field and both listeners, and a
 * repeated call throws.
 */
package com.tang.fx2023.ui.activity.siyuan;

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

public class FoodPoisoningListActivity_ViewBinding implements Unbinder {
  private FoodPoisoningListActivity target;

  /**
   * The two clickable views are held so unbind can detach their listeners after the target's
   * fields have been nulled.
   */
  private View view7f0a00eb;

  private View view7f0a0b95;

  @UiThread
  public FoodPoisoningListActivity_ViewBinding(FoodPoisoningListActivity target) {
    // The decor view is the root, so the lookups need the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodPoisoningListActivity_ViewBinding(final FoodPoisoningListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the target's switch on view id choose between going back and choosing a
        // month.
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onClick'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    view7f0a0b95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodPoisoningListActivity target = this.target;
    // Throws on a second unbind, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefreshLy = null;
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.time = null;
    target.timeLy = null;

    // Both listeners capture the target, so they are removed from the stored views so that the
    // views no longer reach the activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0b95.setOnClickListener(null);
    view7f0a0b95 = null;
  }
}
