/*
 * Wires JiSongActivity's views to its fields by resource id and sends clicks on img_clear,
 * tv_cancle and back_btn to its onViewClicked, which branches on the view id. Binding must happen
 * after the layout is set, and unbind() undoes every field assignment and listener.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class JiSongActivity_ViewBinding implements Unbinder {
  private JiSongActivity target;

  private View imgClearView;

  private View tvCancleView;

  private View backBtnView;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * layout.
   */
  @UiThread
  public JiSongActivity_ViewBinding(JiSongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredView throws if an id is absent and castView throws on a
   * type mismatch, so a layout missing any of the seven views fails here rather than later.
   */
  @UiThread
  public JiSongActivity_ViewBinding(final JiSongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after the previous one,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cancle is only assigned to its field; no click listener is attached to it.
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", LinearLayout.class);
    target.recycleSearch = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycleSearch'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields and detaches the three listeners so the views stop referencing the activity;
   * target is nulled first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    JiSongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.editSearch = null;
    target.tvCancle = null;
    target.cancle = null;
    target.recycleSearch = null;
    target.smartRefreshLy = null;
    target.backBtn = null;

    imgClearView.setOnClickListener(null);
    imgClearView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
