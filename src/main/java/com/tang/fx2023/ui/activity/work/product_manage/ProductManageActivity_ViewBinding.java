/*
 * Connects a ProductManageActivity to the views of its layout and routes two clicks to its
 * onViewClicked method, and can later undo both. The one-argument constructor searches the
 * window's decor view. The two-argument constructor looks up each view by id, casts it, and stores
 * it in the activity. It also keeps the two clickable views so that unbind can remove their
 * listeners. unbind works once: it clears target first, so a second call throws.
 */
package com.tang.fx2023.ui.activity.work.product_manage;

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

public class ProductManageActivity_ViewBinding implements Unbinder {
  private ProductManageActivity target;

  /**
   * Back button view, kept only so unbind can remove its click listener.
   */
  private View view7f0a00eb;

  private View view7f0a050d;

  /**
   * The decor view contains the content view only after setContentView, so the activity must call
   * this after setting its layout.
   */
  public ProductManageActivity_ViewBinding(ProductManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductManageActivity_ViewBinding(final ProductManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this handler. Passing the tapped view is what lets the
        // handler tell them apart.
        target.onViewClicked(p0);
      }
    });
    // Combines lookup and cast. A view of another class makes the cast fail with an error that
    // names the field.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f0a050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductManageActivity target = this.target;
    // this.target is nulled right after this check, so every call after the first one ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    // The listeners are anonymous classes that hold the activity, so clearing them keeps the views
    // from referencing it.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
  }
}
