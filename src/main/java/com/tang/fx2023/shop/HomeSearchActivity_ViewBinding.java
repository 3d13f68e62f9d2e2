/*
 * Binds HomeSearchActivity's views by id into its fields and routes clicks on the clear icon, the
 * cancel text and the clear-history icon to onViewClicked. The constructor does all the lookups at
 * once and keeps the three clickable views so unbind can detach their listeners. unbind nulls
 * every bound field and listener, and a second call throws.
 */
package com.tang.fx2023.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.tools.LabelsView;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * Held only so unbind can remove the click listeners, which hold a reference to the activity.
   */
  private View imgClearClick;
  private View tvCancleClick;
  private View imgSearchEmptyClick;

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // With no root given, lookups search the window's decor view, so the layout must already be
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field, rather than leaving it null,
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearClick = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // cannot, for example, call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_search_empty, "field 'imgSearchEmpty' and method 'onViewClicked'");
    target.imgSearchEmpty = Utils.castView(view, R.id.img_search_empty, "field 'imgSearchEmpty'", ImageView.class);
    imgSearchEmptyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.historyLabels = Utils.findRequiredViewAsType(source, R.id.history_labels, "field 'historyLabels'", LabelsView.class);
    target.linearHistory = Utils.findRequiredViewAsType(source, R.id.linear_history, "field 'linearHistory'", LinearLayout.class);
    target.recycleSearch = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycleSearch'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    // The target is cleared on the first unbind, so a second call is refused rather than nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.editSearch = null;
    target.tvCancle = null;
    target.cancle = null;
    target.imgSearchEmpty = null;
    target.historyLabels = null;
    target.linearHistory = null;
    target.recycleSearch = null;
    target.smartRefreshLy = null;

    // Detaching the listeners drops their reference to the activity, so the views no longer keep
    // it alive.
    imgClearClick.setOnClickListener(null);
    imgClearClick = null;
    tvCancleClick.setOnClickListener(null);
    tvCancleClick = null;
    imgSearchEmptyClick.setOnClickListener(null);
    imgSearchEmptyClick = null;
  }
}
