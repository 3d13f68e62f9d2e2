/*
 * Connects JianGuanZhouBaoActivity's annotated fields and its back-button click to views in the
 * layout, and clears them again in unbind.
 */
package com.tang.fx2023.ui.activity.baobiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JianGuanZhouBaoActivity_ViewBinding implements Unbinder {
  private JianGuanZhouBaoActivity target;

  private View backBtnView;

  /**
   * Uses the window's decor view as the root, so every id is looked up in the whole activity
   * layout.
   */
  public JianGuanZhouBaoActivity_ViewBinding(JianGuanZhouBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JianGuanZhouBaoActivity_ViewBinding(final JianGuanZhouBaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the layout has no back_btn, so a renamed
    // id fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Kept so unbind can detach the listener after the activity's fields are cleared.
    backBtnView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener and end in the activity's
    // onClick, which finishes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // unbind may run once: a second call finds target null and throws. It nulls every bound field
    // and removes the click listener so the view no longer refers to the activity.
    JianGuanZhouBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.recycleView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
