/*
 * Looks up the views of a GongYingShangSearchActivity layout by id, stores them in the activity's
 * fields, and sends clicks on the back, search and self-edit buttons to the activity's onClick
 * method. The one-argument constructor uses the window's decor view as the search root, and the
 * two-argument constructor accepts any root view. unbind may be called once: it clears every
 * stored field and click listener, and a second call throws.
 */
package com.tang.fx2023.ui.activity.work.gongyinshang;

import android.view.View;
import android.widget.EditText;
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

public class GongYingShangSearchActivity_ViewBinding implements Unbinder {
  private GongYingShangSearchActivity target;

  /**
   * The clickable views are kept separately so that unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View backBtnView;

  private View searchBtnView;

  private View selfEditBtnView;

  @UiThread
  public GongYingShangSearchActivity_ViewBinding(GongYingShangSearchActivity target) {
    // The decor view contains the whole window, so every id in the content layout can be found
    // from it once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongYingShangSearchActivity_ViewBinding(final GongYingShangSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if the id is not in the
    // layout, so a renamed id shows up as soon as binding runs.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, and it passes
    // the clicked view on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single call, and a wrong widget type
    // fails with the field name.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.searchStaffIdCard = Utils.findRequiredViewAsType(source, R.id.search_staff_id_card, "field 'searchStaffIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_edit_btn, "field 'selfEditBtn' and method 'onClick'");
    target.selfEditBtn = Utils.castView(view, R.id.self_edit_btn, "field 'selfEditBtn'", TextView.class);
    selfEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleTable1 = Utils.findRequiredViewAsType(source, R.id.tv_title_table_1, "field 'tvTitleTable1'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.searchResultLy = Utils.findRequiredViewAsType(source, R.id.search_result_ly, "field 'searchResultLy'", LinearLayout.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongYingShangSearchActivity target = this.target;
    // Reading target into a local and nulling it first makes a second unbind call fail fast rather
    // than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.searchStaffIdCard = null;
    target.searchBtn = null;
    target.selfEditBtn = null;
    target.tvTitleTable1 = null;
    target.recycleView = null;
    target.searchResultLy = null;
    target.smartRefreshLy = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    selfEditBtnView.setOnClickListener(null);
    selfEditBtnView = null;
  }
}
