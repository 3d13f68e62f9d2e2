/*
 * Binds the views of a MineGongYingShangActivity layout to the activity's fields and sends clicks
 * on the back button, the clear icon and the right-hand header text to its onViewClicked method.
 * It is built either from the activity, which uses the window's decor view as the root, or from
 * the activity plus a root view. unbind may be called once: it nulls the fields and detaches the
 * three click listeners, and a second call throws.
 */
package com.tang.fx2023.ui.activity.work.gongyinshang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class MineGongYingShangActivity_ViewBinding implements Unbinder {
  private MineGongYingShangActivity target;

  /**
   * These views are kept here so that unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View backBtnView;

  private View imgClearView;

  private View includeRightTextView;

  @UiThread
  public MineGongYingShangActivity_ViewBinding(MineGongYingShangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineGongYingShangActivity_ViewBinding(final MineGongYingShangActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with this description if back_btn is missing from the layout, so a layout
    // change breaks binding immediately rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // All three listeners forward to the same onViewClicked, which tells the views apart by id.
    // Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // The activity binds recycler_view, not the recycle_view id used by the search screen's
    // layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGongYingShangActivity target = this.target;
    // Nulling target right after this check makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.imgClear = null;
    target.editSearch = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    // Detaching the listeners breaks the link from the views back to the activity through the
    // anonymous listener classes.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
  }
}
