/*
 * Links MRQuYangHistoryActivity's views to its fields and sends taps on the back button and the
 * month row to onViewClicked. Each id must exist in the view passed in, or Utils.findRequiredView
 * throws. unbind nulls all eight fields and detaches the two listeners, and a second call throws.
 */
package com.tang.fx2023.ui.activity.kuaijian;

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

public class MRQuYangHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null and checks it to reject a
   * repeat call.
   */
  private MRQuYangHistoryActivity target;

  private View backBtnView;

  private View timeLyView;

  public MRQuYangHistoryActivity_ViewBinding(MRQuYangHistoryActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MRQuYangHistoryActivity_ViewBinding(final MRQuYangHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, because this view serves as both.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debounced listener collapses rapid repeated taps on the back button into one call, so
    // finish is not requested repeatedly.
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
    // Binds the month row as a clickable view; the time TextView bound above only shows the chosen
    // month.
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MRQuYangHistoryActivity target = this.target;
    // Reading target into a local before clearing the field lets the method null the fields and
    // still reject a second call.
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

    // The kept view references stay valid after the activity's fields are nulled, so the listeners
    // can still be removed here.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    timeLyView.setOnClickListener(null);
    timeLyView = null;
  }
}
