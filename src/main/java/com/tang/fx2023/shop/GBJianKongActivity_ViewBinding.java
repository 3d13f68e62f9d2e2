/*
 * The constructor looks up each required view in the given root, casts it and stores it in the
 * activity's fields. For twelve of those views it also keeps the view here and attaches a
 * debounced listener that forwards the clicked view to target.onViewClicked. unbind works in two
 * passes: it first nulls every field it set on the activity, then removes the twelve listeners and
 * drops the kept views.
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
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * Binds fields of GBJianKongActivity to views in its layout and sends clicks on twelve of them to
 * onViewClicked. unbind() undoes both steps and may run only once.
 */
public class GBJianKongActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as a sign that it has already
   * run.
   */
  private GBJianKongActivity target;
  /**
   * Each of these twelve fields keeps a view that got a click listener, only so unbind can clear
   * that listener; views bound without a click are not kept here.
   */
  private View backBtnView;
  private View overXunChaView;
  private View videoLyView;
  private View phoneLyView;
  private View naviLyView;
  private View callLyView;
  private View timeLyView;
  private View txLiveInfoUIFullScreenBtnView;
  private View txLiveInfoUIRealAndPauseBtnView;
  private View txLiveInfoUIGestureLayoutFullScreenBtnView;
  private View txLiveInfoUIGestureLayoutRealAndPauseBtnView;
  private View playBackBtnView;

  public GBJianKongActivity_ViewBinding(GBJianKongActivity target) {
    // Searches the whole window's decor view, so it must run after setContentView; otherwise the
    // required views are not found and construction throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can capture it, and they hold the
   * activity until unbind removes them.
   */
  public GBJianKongActivity_ViewBinding(final GBJianKongActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view, and each is stored in its matching field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source. Its
    // description names both the field and the click method, so the message says which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against the field's type and throws if it is another class,
    // so a change of widget type in the layout fails here rather than at first use.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debounce flag is shared by every DebouncingOnClickListener. One click on any of these
    // views blocks clicks on all of them until the re-enable, posted to the view's queue, runs, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view itself is passed on, so onViewClicked must tell the twelve sources apart by id.
        target.onViewClicked(v);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which finds and casts in one step
    // and keeps no reference here.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.over_xun_cha, "field 'overXunCha' and method 'onViewClicked'");
    target.overXunCha = Utils.castView(view, R.id.over_xun_cha, "field 'overXunCha'", TextView.class);
    overXunChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run in this fixed order, so if one throws, the fields bound before it are already
    // set on the activity and the later ones stay unset.
    target.txLiveInfoUITXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_TXCloudVideoView, "field 'txLiveInfoUITXCloudVideoView'", SuperPlayerView.class);
    target.txLiveInfoUIVideoLayout = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_videoLayout, "field 'txLiveInfoUIVideoLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.video_ly, "field 'videoLy' and method 'onViewClicked'");
    target.videoLy = Utils.castView(view, R.id.video_ly, "field 'videoLy'", LinearLayout.class);
    videoLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_ly, "field 'phoneLy' and method 'onViewClicked'");
    target.phoneLy = Utils.castView(view, R.id.phone_ly, "field 'phoneLy'", LinearLayout.class);
    phoneLyView = view;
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
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.jianKongText = Utils.findRequiredViewAsType(source, R.id.jian_kong_text, "field 'jianKongText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    timeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The full-screen and play/pause buttons appear twice, here and again inside the gesture
    // layout, and all four send their clicks to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.txLiveInfoUI_fullScreenBtn, "field 'txLiveInfoUIFullScreenBtn' and method 'onViewClicked'");
    target.txLiveInfoUIFullScreenBtn = Utils.castView(view, R.id.txLiveInfoUI_fullScreenBtn, "field 'txLiveInfoUIFullScreenBtn'", ImageView.class);
    txLiveInfoUIFullScreenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txLiveInfoUISurfaceImage = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_surfaceImage, "field 'txLiveInfoUISurfaceImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txLiveInfoUI_realAndPauseBtn, "field 'txLiveInfoUIRealAndPauseBtn' and method 'onViewClicked'");
    target.txLiveInfoUIRealAndPauseBtn = Utils.castView(view, R.id.txLiveInfoUI_realAndPauseBtn, "field 'txLiveInfoUIRealAndPauseBtn'", ImageView.class);
    txLiveInfoUIRealAndPauseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txLiveInfoUISettingBtn = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_settingBtn, "field 'txLiveInfoUISettingBtn'", ImageView.class);
    target.txLiveInfoUISurfaceBtnView = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_surfaceBtnView, "field 'txLiveInfoUISurfaceBtnView'", RelativeLayout.class);
    target.txLiveInfoUITickerView = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_tickerView, "field 'txLiveInfoUITickerView'", TickerView.class);
    // Named like the button above, but a distinct view inside the gesture layout, with its own
    // kept reference and listener.
    view = Utils.findRequiredView(source, R.id.txLiveInfoUI_gestureLayout_fullScreenBtn, "field 'txLiveInfoUIGestureLayoutFullScreenBtn' and method 'onViewClicked'");
    target.txLiveInfoUIGestureLayoutFullScreenBtn = Utils.castView(view, R.id.txLiveInfoUI_gestureLayout_fullScreenBtn, "field 'txLiveInfoUIGestureLayoutFullScreenBtn'", ImageView.class);
    txLiveInfoUIGestureLayoutFullScreenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txLiveInfoUI_gestureLayout_realAndPauseBtn, "field 'txLiveInfoUIGestureLayoutRealAndPauseBtn' and method 'onViewClicked'");
    target.txLiveInfoUIGestureLayoutRealAndPauseBtn = Utils.castView(view, R.id.txLiveInfoUI_gestureLayout_realAndPauseBtn, "field 'txLiveInfoUIGestureLayoutRealAndPauseBtn'", ImageView.class);
    txLiveInfoUIGestureLayoutRealAndPauseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txLiveInfoUIGestureLayout = Utils.findRequiredViewAsType(source, R.id.txLiveInfoUI_gestureLayout, "field 'txLiveInfoUIGestureLayout'", RelativeLayout.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.zhuaPaiRecycle = Utils.findRequiredViewAsType(source, R.id.zhua_pai_recycle, "field 'zhuaPaiRecycle'", RecyclerView.class);
    target.zhuaPaiLy = Utils.findRequiredViewAsType(source, R.id.zhua_pai_ly, "field 'zhuaPaiLy'", LinearLayout.class);
    // The last clickable view, and the twelfth kept reference that unbind clears.
    view = Utils.findRequiredView(source, R.id.play_back_btn, "field 'playBackBtn' and method 'onViewClicked'");
    target.playBackBtn = Utils.castView(view, R.id.play_back_btn, "field 'playBackBtn'", TextView.class);
    playBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GBJianKongActivity target = this.target;
    // A second call lands here because the line below cleared the field the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above rejects any later call, while the local copy still serves
    // the rest of this method.
    this.target = null;

    // Fields on the activity are nulled in binding order, and all thirty views set in the
    // constructor, clickable or not, are covered.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.overXunCha = null;
    target.txLiveInfoUITXCloudVideoView = null;
    target.txLiveInfoUIVideoLayout = null;
    target.videoLy = null;
    target.phoneLy = null;
    target.naviLy = null;
    target.callLy = null;
    target.bottomLayout = null;
    target.jianKongText = null;
    target.recyclerView = null;
    target.timeLy = null;
    target.time = null;
    target.txLiveInfoUIFullScreenBtn = null;
    target.txLiveInfoUISurfaceImage = null;
    target.txLiveInfoUIRealAndPauseBtn = null;
    target.txLiveInfoUISettingBtn = null;
    target.txLiveInfoUISurfaceBtnView = null;
    target.txLiveInfoUITickerView = null;
    target.txLiveInfoUIGestureLayoutFullScreenBtn = null;
    target.txLiveInfoUIGestureLayoutRealAndPauseBtn = null;
    target.txLiveInfoUIGestureLayout = null;
    target.smartRefreshLy = null;
    target.issueText = null;
    target.zhuaPaiRecycle = null;
    target.zhuaPaiLy = null;
    target.playBackBtn = null;

    // Removing each listener drops the anonymous object that captured the activity, so the views
    // no longer reach it; the kept view is then released too.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    overXunChaView.setOnClickListener(null);
    overXunChaView = null;
    videoLyView.setOnClickListener(null);
    videoLyView = null;
    phoneLyView.setOnClickListener(null);
    phoneLyView = null;
    naviLyView.setOnClickListener(null);
    naviLyView = null;
    callLyView.setOnClickListener(null);
    callLyView = null;
    timeLyView.setOnClickListener(null);
    timeLyView = null;
    txLiveInfoUIFullScreenBtnView.setOnClickListener(null);
    txLiveInfoUIFullScreenBtnView = null;
    txLiveInfoUIRealAndPauseBtnView.setOnClickListener(null);
    txLiveInfoUIRealAndPauseBtnView = null;
    txLiveInfoUIGestureLayoutFullScreenBtnView.setOnClickListener(null);
    txLiveInfoUIGestureLayoutFullScreenBtnView = null;
    txLiveInfoUIGestureLayoutRealAndPauseBtnView.setOnClickListener(null);
    txLiveInfoUIGestureLayoutRealAndPauseBtnView = null;
    playBackBtnView.setOnClickListener(null);
    playBackBtnView = null;
  }
}
