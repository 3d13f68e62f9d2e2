/*
 * Looks up the views of AMHistoryActivity's layout inside a root view and stores them in the
 * activity's fields. It hooks the back button, the start-time and end-time rows and the search
 * button to the activity's single onClick through debouncing listeners. The constructor does all
 * the binding at once, so the layout must already be inflated. unbind later drops every field and
 * listener; the binder keeps its own references to the four clickable views only so unbind can
 * detach their listeners.
 */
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

public class AMHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which its null value marks that unbinding already happened.
   */
  private AMHistoryActivity target;

  /**
   * The four View fields hold the clickable views found below and exist only so unbind can remove
   * each listener.
   */
  private View view2131362027;

  private View view2131364506;

  private View view2131362590;

  private View view2131364234;

  /**
   * Uses the window's decor view as the search root, so it only finds views once the activity's
   * content view has been set.
   */
  public AMHistoryActivity_ViewBinding(AMHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AMHistoryActivity_ViewBinding(final AMHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description when the id is absent from
    // source, and castView throws if the view is not an ImageView. A layout change therefore fails
    // here at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131362027 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every bound click goes to
    // target.onClick, which has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.start_time_text, "field 'startTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time_ly, "field 'startTimeLy' and method 'onClick'");
    target.startTimeLy = Utils.castView(view, R.id.start_time_ly, "field 'startTimeLy'", RelativeLayout.class);
    view2131364506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endTimeText = Utils.findRequiredViewAsType(source, R.id.end_time_text, "field 'endTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_ly, "field 'endTimeLy' and method 'onClick'");
    target.endTimeLy = Utils.castView(view, R.id.end_time_ly, "field 'endTimeLy'", RelativeLayout.class);
    view2131362590 = view;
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
    view2131364234 = view;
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
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    AMHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding on to the view tree after
    // unbinding.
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

    // Listeners are removed so the views no longer reference the anonymous listeners, which
    // capture target.
    view2131362027.setOnClickListener(null);
    view2131362027 = null;
    view2131364506.setOnClickListener(null);
    view2131364506 = null;
    view2131362590.setOnClickListener(null);
    view2131362590 = null;
    view2131364234.setOnClickListener(null);
    view2131364234 = null;
  }
}
