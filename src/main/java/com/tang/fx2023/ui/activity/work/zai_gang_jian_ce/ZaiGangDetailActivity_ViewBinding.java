/*
 * Looks up every view that ZaiGangDetailActivity declares as a bound field in a given root view,
 * casts each one to its declared type and stores it on the activity. Clicks on the back button and
 * on the three notice views go to the activity's onViewClicked. The one-argument constructor uses
 * the window's decor view as the root, so it must run after the activity's content view is set.
 * The four view fields keep the clickable views so that unbind can detach their listeners. unbind
 * then clears the activity fields and may run only once per binding.
 */
package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ZaiGangDetailActivity_ViewBinding implements Unbinder {
  private ZaiGangDetailActivity target;

  /**
   * Holds the back button view only so that unbind can remove its click listener; the other three
   * view fields do the same for notice_1, notice_2 and notice_3.
   */
  private View view7f0a00eb;

  private View view7f0a06f6;

  private View view7f0a06f7;

  private View view7f0a06f8;

  public ZaiGangDetailActivity_ViewBinding(ZaiGangDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZaiGangDetailActivity_ViewBinding(final ZaiGangDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field and method when back_btn is
    // missing from source, so binding stops at the first absent id instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener drops any click on a debounced view until the re-enable posted by
    // the previous click has run on the main thread, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that the activity only reads or changes are looked up and cast in one call; a wrong
    // widget type in the layout fails here with the field name in the message.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gangWeiText = Utils.findRequiredViewAsType(source, R.id.gang_wei_text, "field 'gangWeiText'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.signStatus = Utils.findRequiredViewAsType(source, R.id.sign_status, "field 'signStatus'", TextView.class);
    target.signButton = Utils.findRequiredViewAsType(source, R.id.sign_button, "field 'signButton'", LinearLayout.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.time0 = Utils.findRequiredViewAsType(source, R.id.time0, "field 'time0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notice_1, "field 'notice1' and method 'onViewClicked'");
    target.notice1 = Utils.castView(view, R.id.notice_1, "field 'notice1'", TextView.class);
    view7f0a06f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_2, "field 'notice2' and method 'onViewClicked'");
    target.notice2 = Utils.castView(view, R.id.notice_2, "field 'notice2'", TextView.class);
    view7f0a06f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_3, "field 'notice3' and method 'onViewClicked'");
    target.notice3 = Utils.castView(view, R.id.notice_3, "field 'notice3'", TextView.class);
    view7f0a06f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tiXingLy = Utils.findRequiredViewAsType(source, R.id.ti_xing_ly, "field 'tiXingLy'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tiXingParentLy = Utils.findRequiredViewAsType(source, R.id.ti_xing_parent_ly, "field 'tiXingParentLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZaiGangDetailActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.name = null;
    target.gangWeiText = null;
    target.time1 = null;
    target.signStatus = null;
    target.signButton = null;
    target.time2 = null;
    target.recycleView = null;
    target.time0 = null;
    target.notice1 = null;
    target.notice2 = null;
    target.notice3 = null;
    target.tiXingLy = null;
    target.recyclerView = null;
    target.tiXingParentLy = null;

    // Removing the listeners drops the anonymous DebouncingOnClickListener objects, each of which
    // holds the activity through the captured target.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a06f6.setOnClickListener(null);
    view7f0a06f6 = null;
    view7f0a06f7.setOnClickListener(null);
    view7f0a06f7 = null;
    view7f0a06f8.setOnClickListener(null);
    view7f0a06f8 = null;
  }
}
