/*
 * Binds the search activity's views to its fields and sends taps on three of them to its one click
 * handler. Each view is found by id under a source view, and the lookup throws if the id is
 * missing or the view has the wrong type. The clear icon, the cancel text and the empty-search
 * icon all call onViewClicked with the tapped view, so the activity tells them apart by id. unbind
 * clears the fields and detaches the listeners, and it works only once per binding.
 */
package com.tang.fx2023.ui.fragment.circle;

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

public class CircleSearchActivity_ViewBinding implements Unbinder {
  private CircleSearchActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same applies to the two view fields
   * below.
   */
  private View imgClearView;

  private View tvCancleView;

  private View imgSearchEmptyView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs or the required lookups throw.
   */
  public CircleSearchActivity_ViewBinding(CircleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleSearchActivity_ViewBinding(final CircleSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in the text, when
    // the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout type change fails here
    // rather than at first use.
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    // The debouncing listener collapses rapid repeat taps, so the handler runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_search_empty, "field 'imgSearchEmpty' and method 'onViewClicked'");
    target.imgSearchEmpty = Utils.castView(view, R.id.img_search_empty, "field 'imgSearchEmpty'", ImageView.class);
    imgSearchEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyLabels = Utils.findRequiredViewAsType(source, R.id.history_labels, "field 'historyLabels'", LabelsView.class);
    target.linearHistory = Utils.findRequiredViewAsType(source, R.id.linear_history, "field 'linearHistory'", LinearLayout.class);
    target.recycleSearch = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycleSearch'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleSearchActivity target = this.target;
    // A second unbind on the same binding fails here, because target was nulled by the first call.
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

    // Listeners are cleared through the views held by this binding, since the activity fields were
    // just nulled.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    imgSearchEmptyView.setOnClickListener(null);
    imgSearchEmptyView = null;
  }
}
