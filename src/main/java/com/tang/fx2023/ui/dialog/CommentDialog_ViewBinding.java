/*
 * Connects CommentDialog's bound fields to views in the inflated layout and sends add_comment
 * clicks to onViewClicked through a debouncing listener; unbind clears them again.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class CommentDialog_ViewBinding implements Unbinder {
  private CommentDialog target;

  /**
   * Held so that unbind can detach the click listener from the add_comment view.
   */
  private View view2131361926;

  public CommentDialog_ViewBinding(final CommentDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_comment, "field 'addComment' and method 'onViewClicked'");
    target.addComment = Utils.castView(view, R.id.add_comment, "field 'addComment'", TextView.class);
    view2131361926 = view;
    // Rapid repeat taps are dropped, so one tap opens the comment editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.addComment = null;
    target.recycleView = null;
    target.smartRefreshLy = null;

    // Clearing the listener stops the view from keeping the dialog reachable.
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
  }
}
