/*
 * Binds the fragment's search field, month row, list and refresh layout to its fields by id.
 * Clicks on the search button and the time row both go to onViewClicked through debouncing
 * listeners, and the clicked view is passed so the fragment can branch on its id. A missing or
 * wrongly typed view makes the constructor throw. unbind clears all fields and both listeners, and
 * a second call throws.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.view.View;
import android.widget.EditText;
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

public class UnQualifiedListFragment_ViewBinding implements Unbinder {
  private UnQualifiedListFragment target;

  /**
   * The search button, kept so that unbind can remove its listener.
   */
  private View view1074;

  /**
   * The time row, kept so that unbind can remove its listener.
   */
  private View view1066;

  @UiThread
  public UnQualifiedListFragment_ViewBinding(final UnQualifiedListFragment target, View source) {
    this.target = target;

    View view;
    target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    view1074 = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap cannot start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLy = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'searchLy'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    view1066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnQualifiedListFragment target = this.target;
    // A null target means bindings were already cleared, and a repeat call fails instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gongYingShangEt = null;
    target.searchBtn = null;
    target.searchLy = null;
    target.time = null;
    target.timeLy = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    // Listeners are removed last, after the fields are nulled, so neither view keeps a reference
    // to the fragment.
    view1074.setOnClickListener(null);
    view1074 = null;
    view1066.setOnClickListener(null);
    view1066 = null;
  }
}
