/*
 * Connects SiYuanSearchActivity's annotated fields and its onClick handler to views in the layout,
 * and undoes that link on unbind. The constructor looks up each required view by id and casts it
 * to the field's type. For the three clickable ids it also installs a listener that forwards to
 * target.onClick, and unbind clears every field and those listeners. The single-argument
 * constructor searches from the window's decor view, so the content view must already be set.
 */
package com.tang.fx2023.ui.activity.siyuan;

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

import com.tang.fx2023.R;

public class SiYuanSearchActivity_ViewBinding implements Unbinder {
  private SiYuanSearchActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can remove their
   * listeners after the target reference is gone.
   */
  private View backBtnView;

  private View searchBtnView;

  private View selfEditBtnView;

  public SiYuanSearchActivity_ViewBinding(SiYuanSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiYuanSearchActivity_ViewBinding(final SiYuanSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view; the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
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
  }

  @Override
  public void unbind() {
    SiYuanSearchActivity target = this.target;
    // A second unbind fails here, since target is set to null on the first call.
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

    // Listeners are removed so the views no longer hold the listener objects that reference the
    // activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    selfEditBtnView.setOnClickListener(null);
    selfEditBtnView = null;
  }
}
