/*
 * Connects JianGuanSearchActivity's fields to the layout views by id and sends clicks on the clear
 * icon, the cancel text and the empty-history icon to its onViewClicked. The one-argument
 * constructor looks views up under the window's decor view. A required view that is missing or of
 * the wrong type makes the constructor throw. unbind() nulls the target's fields and removes the
 * three click listeners, so the target is released once.
 */
package com.tang.fx2023.ui.activity.jianguan;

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

public class JianGuanSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private JianGuanSearchActivity target;

  /**
   * The three clickable views are kept so unbind() can remove their listeners.
   */
  private View imgClearView;

  private View tvCancleView;

  private View imgSearchEmptyView;

  public JianGuanSearchActivity_ViewBinding(JianGuanSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JianGuanSearchActivity_ViewBinding(final JianGuanSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    // The debouncing listener drops clicks that follow too closely, so a double tap does not, for
    // example, call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are only looked up and cast.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_search_empty, "field 'imgSearchEmpty' and method 'onViewClicked'");
    target.imgSearchEmpty = Utils.castView(view, R.id.img_search_empty, "field 'imgSearchEmpty'", ImageView.class);
    imgSearchEmptyView = view;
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
    JianGuanSearchActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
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

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    imgSearchEmptyView.setOnClickListener(null);
    imgSearchEmptyView = null;
  }
}
