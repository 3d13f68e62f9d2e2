/*
 * Fills CircleFlowActivity's view fields from the inflated layout, sends clicks on the clear icon
 * and the cancel text to onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor searches the window's decor view. Each lookup throws if the view is missing or has
 * the wrong type, and its description string names the field in the error.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class CircleFlowActivity_ViewBinding implements Unbinder {
  private CircleFlowActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0a0502;

  private View view7f0a0c73;

  @UiThread
  public CircleFlowActivity_ViewBinding(CircleFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleFlowActivity_ViewBinding(final CircleFlowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view7f0a0502 = view;
    // The debouncing listener drops rapid repeat clicks and then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view7f0a0c73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", LinearLayout.class);
    target.recycleSearch = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycleSearch'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFlowActivity target = this.target;
    // A second unbind fails, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.editSearch = null;
    target.tvCancle = null;
    target.cancle = null;
    target.recycleSearch = null;
    target.smartRefreshLy = null;

    // Detaching the listeners stops the views from holding a reference to the activity.
    view7f0a0502.setOnClickListener(null);
    view7f0a0502 = null;
    view7f0a0c73.setOnClickListener(null);
    view7f0a0c73 = null;
  }
}
