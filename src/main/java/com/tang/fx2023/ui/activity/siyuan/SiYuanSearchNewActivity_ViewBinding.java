/*
 * Connects the search screen's views to fields of SiYuanSearchNewActivity and sends taps on the
 * clear icon, the cancel text and the empty-result image to the activity's onViewClicked. The
 * constructor has to run after the activity's layout is set, because every lookup requires its id
 * to exist under the root view. unbind reverses each assignment and can be called only once.
 */
package com.tang.fx2023.ui.activity.siyuan;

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

public class SiYuanSearchNewActivity_ViewBinding implements Unbinder {
  private SiYuanSearchNewActivity target;

  /**
   * The clickable views are kept here as well as on the activity, because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View imgClearClick;

  private View tvCancleClick;

  private View imgSearchEmptyClick;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's layout can be
   * found.
   */
  public SiYuanSearchNewActivity_ViewBinding(SiYuanSearchNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiYuanSearchNewActivity_ViewBinding(final SiYuanSearchNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view isn't an
    // ImageView. The description string only feeds those error messages.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearClick = view;
    // Butter Knife's debouncing listener shares one enabled flag among all its instances. A second
    // tap on any bound view before the main thread re-enables it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_search_empty, "field 'imgSearchEmpty' and method 'onViewClicked'");
    target.imgSearchEmpty = Utils.castView(view, R.id.img_search_empty, "field 'imgSearchEmpty'", ImageView.class);
    imgSearchEmptyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no
    // listener.
    target.historyLabels = Utils.findRequiredViewAsType(source, R.id.history_labels, "field 'historyLabels'", LabelsView.class);
    target.linearHistory = Utils.findRequiredViewAsType(source, R.id.linear_history, "field 'linearHistory'", LinearLayout.class);
    target.recycleSearch = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycleSearch'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SiYuanSearchNewActivity target = this.target;
    // Clearing target first makes a second call throw instead of nulling the fields again.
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

    // Removing the listeners drops the activity reference captured by the anonymous click
    // handlers.
    imgClearClick.setOnClickListener(null);
    imgClearClick = null;
    tvCancleClick.setOnClickListener(null);
    tvCancleClick = null;
    imgSearchEmptyClick.setOnClickListener(null);
    imgSearchEmptyClick = null;
  }
}
