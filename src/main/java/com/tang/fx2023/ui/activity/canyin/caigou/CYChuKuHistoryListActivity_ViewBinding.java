/*
 * Connects a CYChuKuHistoryListActivity to its layout. The constructor finds each required view by
 * id under a root view and casts it into the activity's fields. Four of these views get a click
 * listener that forwards the clicked view to the activity's single onClick. unbind nulls every
 * field, detaches those four listeners, and throws if it is called a second time.
 */
package com.tang.fx2023.ui.activity.canyin.caigou;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class CYChuKuHistoryListActivity_ViewBinding implements Unbinder {
  private CYChuKuHistoryListActivity target;

  /**
   * One field per clickable view, held only so unbind can detach its listener after the activity's
   * fields are nulled.
   */
  private View view7f0a00eb;

  private View view7f0a0ae4;

  private View view7f0a0a9a;

  private View view7f0a031e;

  public CYChuKuHistoryListActivity_ViewBinding(CYChuKuHistoryListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or bound to a different widget type, makes its lookup throw
   * IllegalStateException here, naming the field.
   */
  public CYChuKuHistoryListActivity_ViewBinding(final CYChuKuHistoryListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the activity's shared onClick tell the four sources apart
        // by id.
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.storeOutListUIQueryEdit = Utils.findRequiredViewAsType(source, R.id.storeOutListUI_queryEdit, "field 'storeOutListUIQueryEdit'", EditText.class);
    // The back button, search button and two date rows are the only views given listeners; the
    // text views beside them are bound without one.
    view = Utils.findRequiredView(source, R.id.storeOutListUI_searchBtn, "field 'storeOutListUISearchBtn' and method 'onClick'");
    target.storeOutListUISearchBtn = Utils.castView(view, R.id.storeOutListUI_searchBtn, "field 'storeOutListUISearchBtn'", ImageView.class);
    view7f0a0ae4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.start_time_text, "field 'startTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time_ly, "field 'startTimeLy' and method 'onClick'");
    target.startTimeLy = Utils.castView(view, R.id.start_time_ly, "field 'startTimeLy'", RelativeLayout.class);
    view7f0a0a9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endTimeText = Utils.findRequiredViewAsType(source, R.id.end_time_text, "field 'endTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_ly, "field 'endTimeLy' and method 'onClick'");
    target.endTimeLy = Utils.castView(view, R.id.end_time_ly, "field 'endTimeLy'", RelativeLayout.class);
    view7f0a031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The activity reads the refresh layout in initView, so binding must finish before that runs.
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CYChuKuHistoryListActivity target = this.target;
    // target serves as the bound flag, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null and must not be read.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.storeOutListUIQueryEdit = null;
    target.storeOutListUISearchBtn = null;
    target.startTimeText = null;
    target.startTimeLy = null;
    target.endTimeText = null;
    target.endTimeLy = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    // Clearing each listener drops the anonymous listeners, which hold the activity through their
    // captured target.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0ae4.setOnClickListener(null);
    view7f0a0ae4 = null;
    view7f0a0a9a.setOnClickListener(null);
    view7f0a0a9a = null;
    view7f0a031e.setOnClickListener(null);
    view7f0a031e = null;
  }
}
