/*
 * Connects MoKuaiShiYongActivity's annotated fields to views of its layout and routes clicks on
 * the back button, the clear icon and the list view to the activity's onClick(View), undoing all
 * of it in unbind.
 */
package com.tang.fx2023.ui.activity.baobiao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class MoKuaiShiYongActivity_ViewBinding implements Unbinder {
  private MoKuaiShiYongActivity target;

  /**
   * The three click-bound views are held here so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View backBtnView;

  private View imgClearView;

  private View recycleViewView;

  public MoKuaiShiYongActivity_ViewBinding(MoKuaiShiYongActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MoKuaiShiYongActivity_ViewBinding(final MoKuaiShiYongActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws with its description when the id is missing, so the layout
    // must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onClick'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The RecyclerView also gets a click listener because its id appears in the activity's
    // @OnClick list.
    view = Utils.findRequiredView(source, R.id.recycle_view, "field 'recycleView' and method 'onClick'");
    target.recycleView = Utils.castView(view, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    recycleViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout gets no listener here; the activity attaches its load-more listener
    // itself in initView.
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null; afterwards no bound view keeps a
    // click listener pointing at the activity.
    MoKuaiShiYongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.imgClear = null;
    target.editSearch = null;
    target.recycleView = null;
    target.smartRefreshLy = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    recycleViewView.setOnClickListener(null);
    recycleViewView = null;
  }
}
