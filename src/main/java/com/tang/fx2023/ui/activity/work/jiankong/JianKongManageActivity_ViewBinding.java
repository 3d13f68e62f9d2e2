/*
 * Connects the activity's fields to views of its layout by id and routes back-button clicks to
 * onViewClicked through a debouncing listener. Constructing a binding fills the fields. unbind
 * nulls them and detaches the click listener, and it may be called only once.
 */
package com.tang.fx2023.ui.activity.work.jiankong;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class JianKongManageActivity_ViewBinding implements Unbinder {
  private JianKongManageActivity target;

  private View backBtnView;

  public JianKongManageActivity_ViewBinding(JianKongManageActivity target) {
    // Searches from the window's decor view, so the whole content set by setContentView is
    // covered; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JianKongManageActivity_ViewBinding(final JianKongManageActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Kept so unbind can remove the click listener from this exact view.
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JianKongManageActivity target = this.target;
    // A null target means unbind has already run, so a second call fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
