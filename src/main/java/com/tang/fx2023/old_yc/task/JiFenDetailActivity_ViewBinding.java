/*
 * Binds JiFenDetailActivity's annotated fields to its layout views and connects the back button to
 * onViewClicked; unbind undoes both.
 */
package com.tang.fx2023.old_yc.task;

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

public class JiFenDetailActivity_ViewBinding implements Unbinder {
  private JiFenDetailActivity target;

  /**
   * The back button, kept so unbind can remove its click listener.
   */
  private View view2131361890;

  public JiFenDetailActivity_ViewBinding(JiFenDetailActivity target) {
    // Looks views up under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public JiFenDetailActivity_ViewBinding(final JiFenDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a missing id or wrong view type stops binding with an exception
    // that names the field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131361890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JiFenDetailActivity target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    // Detaching the listener drops the button's path back to the activity, which the anonymous
    // listener captures.
    view2131361890.setOnClickListener(null);
    view2131361890 = null;
  }
}
