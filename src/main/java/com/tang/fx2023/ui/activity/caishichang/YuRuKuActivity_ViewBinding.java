package com.tang.fx2023.ui.activity.caishichang;

import android.view.View;
import android.widget.EditText;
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

public class YuRuKuActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here marks the bindings as already cleared.
   */
  private YuRuKuActivity target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener later.
   */
  private View view7f0a00eb;

  private View view7f0a0a9a;

  private View view7f0a031e;

  private View view7f0a098a;

  public YuRuKuActivity_ViewBinding(YuRuKuActivity target) {
    // Looks up ids across the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YuRuKuActivity_ViewBinding(final YuRuKuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. castView throws if the view is not
    // the declared type.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // Every click listener forwards to the single onClick, which dispatches by view id. The
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and typed; no reference is kept here for
    // them.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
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
    target.timeLy = Utils.findRequiredViewAsType(source, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    view7f0a098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchLy = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'searchLy'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YuRuKuActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call is detected by the check above.
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.startTimeText = null;
    target.startTimeLy = null;
    target.endTimeText = null;
    target.endTimeLy = null;
    target.timeLy = null;
    target.gongYingShangEt = null;
    target.searchBtn = null;
    target.searchLy = null;
    target.recyclerview = null;
    target.smartRefreshLy = null;

    // Listeners are removed so the views stop holding the activity through their anonymous
    // listeners.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0a9a.setOnClickListener(null);
    view7f0a0a9a = null;
    view7f0a031e.setOnClickListener(null);
    view7f0a031e = null;
    view7f0a098a.setOnClickListener(null);
    view7f0a098a = null;
  }
}
