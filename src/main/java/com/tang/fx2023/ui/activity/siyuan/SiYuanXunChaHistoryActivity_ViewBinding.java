/*
 * Connects SiYuanXunChaHistoryActivity's header, month row, level tabs, list and refresh layout to
 * its fields. Taps on the back button, the month row and the three level tabs go to onViewClicked,
 * which switches on the view id. The constructor must run after the layout is set. unbind clears
 * everything it assigned and can be called only once.
 */
package com.tang.fx2023.ui.activity.siyuan;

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

public class SiYuanXunChaHistoryActivity_ViewBinding implements Unbinder {
  private SiYuanXunChaHistoryActivity target;

  /**
   * The clickable views are held here too, because unbind nulls the activity's fields before
   * removing the listeners from these views.
   */
  private View backBtnClick;

  private View timeLyClick;

  private View aLyClick;

  private View bLyClick;

  private View cLyClick;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's layout is
   * reachable.
   */
  public SiYuanXunChaHistoryActivity_ViewBinding(SiYuanXunChaHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiYuanXunChaHistoryActivity_ViewBinding(final SiYuanXunChaHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and castView throws if the view isn't an
    // ImageView. The description string is used only in those messages.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClick = view;
    // The debouncing listener shares one enabled flag across all instances. A second tap on any of
    // these views is dropped until the main thread re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    // The three level tabs share one handler, and onViewClicked tells them apart by getId.
    view = Utils.findRequiredView(source, R.id.a_ly, "field 'aLy' and method 'onViewClicked'");
    target.aLy = Utils.castView(view, R.id.a_ly, "field 'aLy'", TextView.class);
    aLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b_ly, "field 'bLy' and method 'onViewClicked'");
    target.bLy = Utils.castView(view, R.id.b_ly, "field 'bLy'", TextView.class);
    bLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_ly, "field 'cLy' and method 'onViewClicked'");
    target.cLy = Utils.castView(view, R.id.c_ly, "field 'cLy'", TextView.class);
    cLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeLy = Utils.findRequiredViewAsType(source, R.id.type_ly, "field 'typeLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SiYuanXunChaHistoryActivity target = this.target;
    // Nulling target first means a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.time = null;
    target.timeLy = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;
    target.aLy = null;
    target.bLy = null;
    target.cLy = null;
    target.typeLy = null;

    // Detaching the listeners releases the activity reference that each anonymous handler
    // captured.
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    timeLyClick.setOnClickListener(null);
    timeLyClick = null;
    aLyClick.setOnClickListener(null);
    aLyClick = null;
    bLyClick.setOnClickListener(null);
    bLyClick = null;
    cLyClick.setOnClickListener(null);
    cLyClick = null;
  }
}
