/*
 * Binds views from the loaded layout onto fields of TxJianKongActivity and routes its clickable
 * views to one click handler, then undoes all of it in unbind. The constructor looks up each view
 * by resource ID under a root view, checks it against the expected widget type and assigns it to
 * the matching activity field. For the twelve clickable views it also keeps the raw view in this
 * binder and attaches a listener that forwards to target.onViewClicked(v). unbind() can run only
 * once per binder; it clears the activity fields, then detaches and drops the twelve listeners.
 */
package com.tang.fx2023.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TxJianKongActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private TxJianKongActivity target;

  /**
   * Each of the twelve View fields holds a clickable view only so that unbind can remove its
   * listener after the activity's own field has been cleared.
   */
  private View backBtnView;

  private View settingBtnView;

  private View realAndPauseBtnView;

  private View fullScreenBtnView;

  private View overXunChaView;

  private View gestureRealAndPauseBtnView;

  private View gestureFullScreenBtnView;

  private View videoLyView;

  private View naviLyView;

  private View callLyView;

  private View playBackBtnView;

  private View timeLyView;

  public TxJianKongActivity_ViewBinding(TxJianKongActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public TxJianKongActivity_ViewBinding(final TxJianKongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the ID is absent, and the quoted text
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name on a type
    // mismatch, so a layout change that swaps widget types fails here rather than later.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores a second click that arrives before the first has finished
    // dispatching, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view, so onViewClicked must tell
        // the buttons apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.txLiveInfoUITXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_TXCloudVideoView, "field 'txLiveInfoUITXCloudVideoView'", TXCloudVideoView.class);
    target.txLiveInfoUISurfaceImage = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_surfaceImage, "field 'txLiveInfoUISurfaceImage'", ImageView.class);
    target.txLiveInfoUITickerView = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_tickerView, "field 'txLiveInfoUITickerView'", TickerView.class);
    view = Utils.findRequiredView(source, R.id.txLiveInfoUI_settingBtn, "field 'txLiveInfoUISettingBtn' and method 'onViewClicked'");
    target.txLiveInfoUISettingBtn = Utils.castView(view, R.id.txLiveInfoUI_settingBtn, "field 'txLiveInfoUISettingBtn'", ImageView.class);
    settingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txLiveInfoUI_realAndPauseBtn, "field 'txLiveInfoUIRealAndPauseBtn' and method 'onViewClicked'");
    target.txLiveInfoUIRealAndPauseBtn = Utils.castView(view, R.id.txLiveInfoUI_realAndPauseBtn, "field 'txLiveInfoUIRealAndPauseBtn'", ImageView.class);
    realAndPauseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txLiveInfoUI_fullScreenBtn, "field 'txLiveInfoUIFullScreenBtn' and method 'onViewClicked'");
    target.txLiveInfoUIFullScreenBtn = Utils.castView(view, R.id.txLiveInfoUI_fullScreenBtn, "field 'txLiveInfoUIFullScreenBtn'", ImageView.class);
    fullScreenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txLiveInfoUISurfaceBtnView = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_surfaceBtnView, "field 'txLiveInfoUISurfaceBtnView'", RelativeLayout.class);
    target.txLiveInfoUIVideoLayout = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_videoLayout, "field 'txLiveInfoUIVideoLayout'", ConstraintLayout.class);
    target.jianKongText = Utils.findRequiredViewAsType(source, R.id.jian_kong_text, "field 'jianKongText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.over_xun_cha, "field 'overXunCha' and method 'onViewClicked'");
    target.overXunCha = Utils.castView(view, R.id.over_xun_cha, "field 'overXunCha'", TextView.class);
    overXunChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The gesture layout has its own real/pause and full-screen buttons with IDs separate from the
    // ones bound above, so the handler receives different IDs for the same two actions.
    view = Utils.findRequiredView(source, R.id.txLiveInfoUI_gestureLayout_realAndPauseBtn, "field 'txLiveInfoUIGestureLayoutRealAndPauseBtn' and method 'onViewClicked'");
    target.txLiveInfoUIGestureLayoutRealAndPauseBtn = Utils.castView(view, R.id.txLiveInfoUI_gestureLayout_realAndPauseBtn, "field 'txLiveInfoUIGestureLayoutRealAndPauseBtn'", ImageView.class);
    gestureRealAndPauseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txLiveInfoUI_gestureLayout_fullScreenBtn, "field 'txLiveInfoUIGestureLayoutFullScreenBtn' and method 'onViewClicked'");
    target.txLiveInfoUIGestureLayoutFullScreenBtn = Utils.castView(view, R.id.txLiveInfoUI_gestureLayout_fullScreenBtn, "field 'txLiveInfoUIGestureLayoutFullScreenBtn'", ImageView.class);
    gestureFullScreenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txLiveInfoUIGestureLayout = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_gestureLayout, "field 'txLiveInfoUIGestureLayout'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.phoneLy = Utils.findRequiredViewAsType(source, R.id.phone_ly, "field 'phoneLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.video_ly, "field 'videoLy' and method 'onViewClicked'");
    target.videoLy = Utils.castView(view, R.id.video_ly, "field 'videoLy'", LinearLayout.class);
    videoLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_ly, "field 'naviLy' and method 'onViewClicked'");
    target.naviLy = Utils.castView(view, R.id.navi_ly, "field 'naviLy'", LinearLayout.class);
    naviLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ly, "field 'callLy' and method 'onViewClicked'");
    target.callLy = Utils.castView(view, R.id.call_ly, "field 'callLy'", LinearLayout.class);
    callLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_back_btn, "field 'playBackBtn' and method 'onViewClicked'");
    target.playBackBtn = Utils.castView(view, R.id.play_back_btn, "field 'playBackBtn'", TextView.class);
    playBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // timeLy is clickable, while the time text view inside it, bound just above, is only
    // displayed.
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three views have no listener and need no binder field, so unbind only nulls them on
    // the activity.
    target.zhuaPaiRecycle = Utils.findRequiredViewAsType(source, R.id.zhua_pai_recycle, "field 'zhuaPaiRecycle'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.zhuaPaiLy = Utils.findRequiredViewAsType(source, R.id.zhua_pai_ly, "field 'zhuaPaiLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TxJianKongActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a failure further down still leaves this binder marked as
    // unbound.
    this.target = null;

    // After this point every bound field on the activity reads null, so code that runs after
    // unbind must check for null before touching these views.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.txLiveInfoUITXCloudVideoView = null;
    target.txLiveInfoUISurfaceImage = null;
    target.txLiveInfoUITickerView = null;
    target.txLiveInfoUISettingBtn = null;
    target.txLiveInfoUIRealAndPauseBtn = null;
    target.txLiveInfoUIFullScreenBtn = null;
    target.txLiveInfoUISurfaceBtnView = null;
    target.txLiveInfoUIVideoLayout = null;
    target.jianKongText = null;
    target.overXunCha = null;
    target.recyclerView = null;
    target.txLiveInfoUIGestureLayoutRealAndPauseBtn = null;
    target.txLiveInfoUIGestureLayoutFullScreenBtn = null;
    target.txLiveInfoUIGestureLayout = null;
    target.bottomLayout = null;
    target.phoneLy = null;
    target.videoLy = null;
    target.naviLy = null;
    target.callLy = null;
    target.playBackBtn = null;
    target.time = null;
    target.timeLy = null;
    target.zhuaPaiRecycle = null;
    target.smartRefreshLy = null;
    target.zhuaPaiLy = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable after unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
    realAndPauseBtnView.setOnClickListener(null);
    realAndPauseBtnView = null;
    fullScreenBtnView.setOnClickListener(null);
    fullScreenBtnView = null;
    overXunChaView.setOnClickListener(null);
    overXunChaView = null;
    gestureRealAndPauseBtnView.setOnClickListener(null);
    gestureRealAndPauseBtnView = null;
    gestureFullScreenBtnView.setOnClickListener(null);
    gestureFullScreenBtnView = null;
    videoLyView.setOnClickListener(null);
    videoLyView = null;
    naviLyView.setOnClickListener(null);
    naviLyView = null;
    callLyView.setOnClickListener(null);
    callLyView = null;
    playBackBtnView.setOnClickListener(null);
    playBackBtnView = null;
    timeLyView.setOnClickListener(null);
    timeLyView = null;
  }
}
