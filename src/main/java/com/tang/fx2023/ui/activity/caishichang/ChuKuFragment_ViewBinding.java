/*
 * Connects ChuKuFragment's view fields to the views of its layout and routes taps on the two date
 * rows to the fragment's onClick. The constructor finds each view by id and casts it to the
 * field's type, keeping the two clickable views so that unbind can detach their listeners. unbind
 * nulls every field, removes both click listeners and drops the target; a second call throws.
 */
package com.tang.fx2023.ui.activity.caishichang;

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

public class ChuKuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private ChuKuFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View startTimeLyView;

  private View endTimeLyView;

  @UiThread
  public ChuKuFragment_ViewBinding(final ChuKuFragment target, View source) {
    this.target = target;

    View view;
    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.start_time_text, "field 'startTimeText'", TextView.class);
    // The lookup and the cast are done in separate steps because the same view is both stored in
    // the field and given a click listener.
    view = Utils.findRequiredView(source, R.id.start_time_ly, "field 'startTimeLy' and method 'onClick'");
    target.startTimeLy = Utils.castView(view, R.id.start_time_ly, "field 'startTimeLy'", RelativeLayout.class);
    startTimeLyView = view;
    // Forwards the tap to ChuKuFragment.onClick, which picks the start or end date by view id.
    // DebouncingOnClickListener drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.endTimeText = Utils.findRequiredViewAsType(source, R.id.end_time_text, "field 'endTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_ly, "field 'endTimeLy' and method 'onClick'");
    target.endTimeLy = Utils.castView(view, R.id.end_time_ly, "field 'endTimeLy'", RelativeLayout.class);
    endTimeLyView = view;
    // Same routing for the end-date row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.timeLy = Utils.findRequiredViewAsType(source, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
    target.statusLy = Utils.findRequiredViewAsType(source, R.id.status_ly, "field 'statusLy'", LinearLayout.class);
    target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.searchLy = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'searchLy'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuKuFragment target = this.target;
    // A second unbind stops here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTimeText = null;
    target.startTimeLy = null;
    target.endTimeText = null;
    target.endTimeLy = null;
    target.timeLy = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.statusLy = null;
    target.gongYingShangEt = null;
    target.searchBtn = null;
    target.searchLy = null;
    target.recyclerview = null;
    target.smartRefreshLy = null;

    // Removing the listeners releases the anonymous classes that reference the fragment, so the
    // views no longer hold it.
    startTimeLyView.setOnClickListener(null);
    startTimeLyView = null;
    endTimeLyView.setOnClickListener(null);
    endTimeLyView = null;
  }
}
