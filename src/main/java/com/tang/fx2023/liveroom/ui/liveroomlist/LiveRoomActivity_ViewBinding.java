/*
 * Binds LiveRoomActivity's five view fields and sends clicks on the back, live and replay views to
 * onViewClicked. Each clicked view is stored in its own field so that unbind can detach its
 * listener later. unbind clears the fields and listeners, and it throws if the bindings were
 * already cleared.
 */
package com.tang.fx2023.liveroom.ui.liveroomlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class LiveRoomActivity_ViewBinding implements Unbinder {
  private LiveRoomActivity target;

  private View view7f0a00eb;

  private View view7f0a0628;

  private View view7f0a0627;

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomActivity_ViewBinding(final LiveRoomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so quick double taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_btn, "field 'liveBtn' and method 'onViewClicked'");
    target.liveBtn = Utils.castView(view, R.id.live_btn, "field 'liveBtn'", TextView.class);
    view7f0a0628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_back_btn, "field 'liveBackBtn' and method 'onViewClicked'");
    target.liveBackBtn = Utils.castView(view, R.id.live_back_btn, "field 'liveBackBtn'", TextView.class);
    view7f0a0627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headLy = Utils.findRequiredViewAsType(source, R.id.head_ly, "field 'headLy'", RelativeLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.liveBtn = null;
    target.liveBackBtn = null;
    target.headLy = null;
    target.viewPage = null;

    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0628.setOnClickListener(null);
    view7f0a0628 = null;
    view7f0a0627.setOnClickListener(null);
    view7f0a0627 = null;
  }
}
