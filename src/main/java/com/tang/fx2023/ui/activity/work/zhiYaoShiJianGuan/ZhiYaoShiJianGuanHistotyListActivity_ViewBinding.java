/*
 * Binds the history list activity's views to its fields by resource id and sends clicks on the
 * back button and the time row to the activity's onViewClicked, then undoes all of this in unbind.
 * The one-argument constructor searches the window's decor view, so the activity's layout must
 * already be set when it runs; the two-argument form searches any root it is given. unbind works
 * only once: it clears the fields and the two click listeners, and a second call throws.
 */
package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

import android.view.View;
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

public class ZhiYaoShiJianGuanHistotyListActivity_ViewBinding implements Unbinder {
  private ZhiYaoShiJianGuanHistotyListActivity target;

  /**
   * The clickable views are also kept here, not only in the activity's fields, so unbind can still
   * detach their listeners after it has nulled those fields.
   */
  private View backBtnView;

  private View timeLyView;

  public ZhiYaoShiJianGuanHistotyListActivity_ViewBinding(
      ZhiYaoShiJianGuanHistotyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhiYaoShiJianGuanHistotyListActivity_ViewBinding(
      final ZhiYaoShiJianGuanHistotyListActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View because the same object is both cast into the field and given the
    // click listener; a missing id throws, and the quoted text names the field in the message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Each click goes to the shared onViewClicked with the clicked view as its argument, so the
    // activity tells the back button and the time row apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhiYaoShiJianGuanHistotyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;
    target.time = null;
    target.timeLy = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    timeLyView.setOnClickListener(null);
    timeLyView = null;
  }
}
