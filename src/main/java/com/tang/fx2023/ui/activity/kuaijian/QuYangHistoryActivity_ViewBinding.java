/*
 * Connects QuYangHistoryActivity to its layout by looking up each required view by id and storing
 * it in the activity's fields. Clicks on the back button and the time row are routed to
 * onViewClicked, which picks the action by view id. The two clickable views are kept here so that
 * unbind can remove their listeners. unbind clears everything once and throws on a second call.
 */
package com.tang.fx2023.ui.activity.kuaijian;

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

public class QuYangHistoryActivity_ViewBinding implements Unbinder {
  private QuYangHistoryActivity target;

  /**
   * Kept only so that unbind can detach this view's listener; view7f0a0b95 serves the time row the
   * same way.
   */
  private View view7f0a00eb;

  private View view7f0a0b95;

  /**
   * Searches for every id across the window's decor view.
   */
  @UiThread
  public QuYangHistoryActivity_ViewBinding(QuYangHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when an id is missing or has another type, and the field name goes into the
   * message.
   */
  @UiThread
  public QuYangHistoryActivity_ViewBinding(final QuYangHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // Debounced, so a rapid double tap does not call onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null, which blocks a
    // second unbind.
    QuYangHistoryActivity target = this.target;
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

    // The anonymous listeners capture the activity through target, so they are detached before the
    // view references are dropped.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0b95.setOnClickListener(null);
    view7f0a0b95 = null;
  }
}
