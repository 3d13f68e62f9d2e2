/*
 * Binds the views of the activity's layout to the activity's fields and routes their clicks to the
 * activity's handler. The constructor looks up each required view by resource id under one root
 * view, casts it to the field's declared type and stores it on the target activity. For every
 * clickable view it also installs a debouncing listener that forwards the tapped view to the
 * activity's single onViewClicked method, and keeps that view in a private field. Calling unbind
 * later clears all those activity fields, removes every listener it installed, and may run only
 * once per binding.
 */
package com.tang.fx2023.shop;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nelson.circlelayout.CircleLayout;
import com.robinhood.ticker.TickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class VideoInfoJianKongActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null and treats that as the
   * marker that the bindings are already cleared, so a second unbind fails fast instead of
   * clearing twice.
   */
  private VideoInfoJianKongActivity target;

  /**
   * Each clicked field keeps the exact view that received a listener, so unbind can detach that
   * listener later even after the activity's own field for the same view has been set to null.
   */
  private View clickedBackBtn;

  private View clickedSettingBtn;

  private View clickedRealAndPauseBtn;

  private View clickedFullScreenBtn;

  private View clickedOverXunCha;

  private View clickedGestureRealAndPauseBtn;

  private View clickedGestureFullScreenBtn;

  private View clickedCenterBtn;

  private View clickedLeftBtn;

  private View clickedLeftTopBtn;

  private View clickedTopBtn;

  private View clickedRightTopBtn;

  private View clickedRightBtn;

  private View clickedRightBottomBtn;

  private View clickedBottomBtn;

  private View clickedLeftBottomBtn;

  private View clickedFocusLeftBtn;

  private View clickedFocusRightBtn;

  private View clickedApertureLeftBtn;

  private View clickedApertureRightBtn;

  private View clickedZoomLeftBtn;

  private View clickedZoomRightBtn;

  private View clickedVideoLy;

  private View clickedNaviLy;

  private View clickedCallLy;

  private View clickedPlayBackBtn;

  private View clickedTimeLy;

  private View clickedButtonStartTalk;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs; otherwise the first required lookup finds nothing and the constructor
   * throws.
   */
  public VideoInfoJianKongActivity_ViewBinding(VideoInfoJianKongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the layout. Lookups and listener setup run in order,
   * so a missing or wrongly typed view throws partway through, leaving the earlier fields and
   * listeners already set on the target.
   */
  public VideoInfoJianKongActivity_ViewBinding(final VideoInfoJianKongActivity target,
      View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view between its lookup, its cast, its saving
    // in a clicked field and its listener setup.
    View view;
    // The description string is used only to build the error message if no view with this id
    // exists under source; the lookup never returns null.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // The cast checks the found view against ImageView and throws with the field name in the
    // message if the layout holds a different widget type under this id.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Saving the untyped view here is what lets unbind remove this listener; the same pattern
    // repeats for every clickable view below.
    clickedBackBtn = view;
    // The debouncing listener drops rapid repeated taps and forwards the tapped view to
    // onViewClicked. The anonymous class captures the final target parameter, so it keeps a
    // reference to the activity until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no click handling are found and cast in one call, so they
    // get no clicked field and unbind has no listener to remove for them.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // The surface view and the image below it are bound as separate fields at separate ids, and
    // the activity decides which one to show.
    target.videoInfoUISurfaceView = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_surfaceView, "field 'videoInfoUISurfaceView'", SurfaceView.class);
    target.videoInfoUISurfaceImage = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_surfaceImage, "field 'videoInfoUISurfaceImage'", ImageView.class);
    // TickerView comes from an external widget library, so this id must refer to that widget class
    // in the layout or the type check throws.
    target.videoInfoUITickerView = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_tickerView, "field 'videoInfoUITickerView'", TickerView.class);
    // Every clickable view forwards to the same onViewClicked method, so the activity must tell
    // taps apart by the view passed in, for example by comparing its id with
    // R.id.videoInfoUI_settingBtn.
    view = Utils.findRequiredView(source, R.id.videoInfoUI_settingBtn, "field 'videoInfoUISettingBtn' and method 'onViewClicked'");
    target.videoInfoUISettingBtn = Utils.castView(view, R.id.videoInfoUI_settingBtn, "field 'videoInfoUISettingBtn'", ImageView.class);
    clickedSettingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoInfoUI_realAndPauseBtn, "field 'videoInfoUIRealAndPauseBtn' and method 'onViewClicked'");
    target.videoInfoUIRealAndPauseBtn = Utils.castView(view, R.id.videoInfoUI_realAndPauseBtn, "field 'videoInfoUIRealAndPauseBtn'", ImageView.class);
    clickedRealAndPauseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoInfoUI_fullScreenBtn, "field 'videoInfoUIFullScreenBtn' and method 'onViewClicked'");
    target.videoInfoUIFullScreenBtn = Utils.castView(view, R.id.videoInfoUI_fullScreenBtn, "field 'videoInfoUIFullScreenBtn'", ImageView.class);
    clickedFullScreenBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoInfoUISurfaceBtnView = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_surfaceBtnView, "field 'videoInfoUISurfaceBtnView'", RelativeLayout.class);
    target.videoInfoUIVideoLayout = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_videoLayout, "field 'videoInfoUIVideoLayout'", ConstraintLayout.class);
    target.jianKongText = Utils.findRequiredViewAsType(source, R.id.jian_kong_text, "field 'jianKongText'", TextView.class);
    // Unlike most buttons here this one is cast to TextView, so the layout must declare a TextView
    // or a subclass of it at this id.
    view = Utils.findRequiredView(source, R.id.over_xun_cha, "field 'overXunCha' and method 'onViewClicked'");
    target.overXunCha = Utils.castView(view, R.id.over_xun_cha, "field 'overXunCha'", TextView.class);
    clickedOverXunCha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // The gesture layout has its own play and full screen buttons with ids distinct from the ones
    // bound above; both pairs go to the same handler, which receives different views and ids for
    // each pair.
    view = Utils.findRequiredView(source, R.id.videoInfoUI_gestureLayout_realAndPauseBtn, "field 'videoInfoUIGestureLayoutRealAndPauseBtn' and method 'onViewClicked'");
    target.videoInfoUIGestureLayoutRealAndPauseBtn = Utils.castView(view, R.id.videoInfoUI_gestureLayout_realAndPauseBtn, "field 'videoInfoUIGestureLayoutRealAndPauseBtn'", ImageView.class);
    clickedGestureRealAndPauseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoInfoUI_gestureLayout_fullScreenBtn, "field 'videoInfoUIGestureLayoutFullScreenBtn' and method 'onViewClicked'");
    target.videoInfoUIGestureLayoutFullScreenBtn = Utils.castView(view, R.id.videoInfoUI_gestureLayout_fullScreenBtn, "field 'videoInfoUIGestureLayoutFullScreenBtn'", ImageView.class);
    clickedGestureFullScreenBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoInfoUIGestureLayout = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_gestureLayout, "field 'videoInfoUIGestureLayout'", RelativeLayout.class);
    // The centre control is cast to TextView, while the eight direction buttons that follow are
    // ImageViews. All nine reach onViewClicked, where the view's id selects the direction.
    view = Utils.findRequiredView(source, R.id.videoControlUI_centerBtn, "field 'videoControlUICenterBtn' and method 'onViewClicked'");
    target.videoControlUICenterBtn = Utils.castView(view, R.id.videoControlUI_centerBtn, "field 'videoControlUICenterBtn'", TextView.class);
    clickedCenterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_leftBtn, "field 'videoControlUILeftBtn' and method 'onViewClicked'");
    target.videoControlUILeftBtn = Utils.castView(view, R.id.videoControlUI_leftBtn, "field 'videoControlUILeftBtn'", ImageView.class);
    clickedLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each direction button gets its own anonymous listener instance, yet all of them call the
    // same method with the tapped view as argument. A tap on the left top button, for example,
    // arrives with the id R.id.videoControlUI_leftTopBtn.
    view = Utils.findRequiredView(source, R.id.videoControlUI_leftTopBtn, "field 'videoControlUILeftTopBtn' and method 'onViewClicked'");
    target.videoControlUILeftTopBtn = Utils.castView(view, R.id.videoControlUI_leftTopBtn, "field 'videoControlUILeftTopBtn'", ImageView.class);
    clickedLeftTopBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_topBtn, "field 'videoControlUITopBtn' and method 'onViewClicked'");
    target.videoControlUITopBtn = Utils.castView(view, R.id.videoControlUI_topBtn, "field 'videoControlUITopBtn'", ImageView.class);
    clickedTopBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_rightTopBtn, "field 'videoControlUIRightTopBtn' and method 'onViewClicked'");
    target.videoControlUIRightTopBtn = Utils.castView(view, R.id.videoControlUI_rightTopBtn, "field 'videoControlUIRightTopBtn'", ImageView.class);
    clickedRightTopBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_rightBtn, "field 'videoControlUIRightBtn' and method 'onViewClicked'");
    target.videoControlUIRightBtn = Utils.castView(view, R.id.videoControlUI_rightBtn, "field 'videoControlUIRightBtn'", ImageView.class);
    clickedRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_rightBottomBtn, "field 'videoControlUIRightBottomBtn' and method 'onViewClicked'");
    target.videoControlUIRightBottomBtn = Utils.castView(view, R.id.videoControlUI_rightBottomBtn, "field 'videoControlUIRightBottomBtn'", ImageView.class);
    clickedRightBottomBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_bottomBtn, "field 'videoControlUIBottomBtn' and method 'onViewClicked'");
    target.videoControlUIBottomBtn = Utils.castView(view, R.id.videoControlUI_bottomBtn, "field 'videoControlUIBottomBtn'", ImageView.class);
    clickedBottomBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_leftBottomBtn, "field 'videoControlUILeftBottomBtn' and method 'onViewClicked'");
    target.videoControlUILeftBottomBtn = Utils.castView(view, R.id.videoControlUI_leftBottomBtn, "field 'videoControlUILeftBottomBtn'", ImageView.class);
    clickedLeftBottomBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The circle layout is bound only as a field, with no click listener; the direction buttons
    // are looked up independently by id, not through this container.
    target.videoControlUICircleLayout = Utils.findRequiredViewAsType(source, R.id.videoControlUI_circleLayout, "field 'videoControlUICircleLayout'", CircleLayout.class);
    // The focus, aperture and zoom rows each pair a left and a right button, and focus and
    // aperture also bind a text view in between, which gets a field but no listener.
    view = Utils.findRequiredView(source, R.id.videoControlUI_focus_leftBtn, "field 'videoControlUIFocusLeftBtn' and method 'onViewClicked'");
    target.videoControlUIFocusLeftBtn = Utils.castView(view, R.id.videoControlUI_focus_leftBtn, "field 'videoControlUIFocusLeftBtn'", ImageView.class);
    clickedFocusLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoControlUIFocusTx = Utils.findRequiredViewAsType(source, R.id.videoControlUI_focusTx, "field 'videoControlUIFocusTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videoControlUI_focus_rightBtn, "field 'videoControlUIFocusRightBtn' and method 'onViewClicked'");
    target.videoControlUIFocusRightBtn = Utils.castView(view, R.id.videoControlUI_focus_rightBtn, "field 'videoControlUIFocusRightBtn'", ImageView.class);
    clickedFocusRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoControlUIFocusLayout = Utils.findRequiredViewAsType(source, R.id.videoControlUI_focusLayout, "field 'videoControlUIFocusLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.videoControlUI_aperture_leftBtn, "field 'videoControlUIApertureLeftBtn' and method 'onViewClicked'");
    target.videoControlUIApertureLeftBtn = Utils.castView(view, R.id.videoControlUI_aperture_leftBtn, "field 'videoControlUIApertureLeftBtn'", ImageView.class);
    clickedApertureLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoControlUIApertureTx = Utils.findRequiredViewAsType(source, R.id.videoControlUI_apertureTx, "field 'videoControlUIApertureTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videoControlUI_aperture_rightBtn, "field 'videoControlUIApertureRightBtn' and method 'onViewClicked'");
    target.videoControlUIApertureRightBtn = Utils.castView(view, R.id.videoControlUI_aperture_rightBtn, "field 'videoControlUIApertureRightBtn'", ImageView.class);
    clickedApertureRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The zoom row, unlike focus and aperture, binds no text view and no row layout field, only
    // its two buttons.
    target.videoControlUIApertureLayout = Utils.findRequiredViewAsType(source, R.id.videoControlUI_apertureLayout, "field 'videoControlUIApertureLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.videoControlUI_zoom_leftBtn, "field 'videoControlUIZoomLeftBtn' and method 'onViewClicked'");
    target.videoControlUIZoomLeftBtn = Utils.castView(view, R.id.videoControlUI_zoom_leftBtn, "field 'videoControlUIZoomLeftBtn'", ImageView.class);
    clickedZoomLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_zoom_rightBtn, "field 'videoControlUIZoomRightBtn' and method 'onViewClicked'");
    target.videoControlUIZoomRightBtn = Utils.castView(view, R.id.videoControlUI_zoom_rightBtn, "field 'videoControlUIZoomRightBtn'", ImageView.class);
    clickedZoomRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The control view container is bound without a listener, so taps on its empty area never
    // reach onViewClicked.
    target.videoInfoUIControlView = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_controlView, "field 'videoInfoUIControlView'", ConstraintLayout.class);
    target.phoneLy = Utils.findRequiredViewAsType(source, R.id.phone_ly, "field 'phoneLy'", LinearLayout.class);
    // The video, navi and call layouts are cast to LinearLayout and made clickable as whole rows,
    // while the phone layout bound just above gets no listener.
    view = Utils.findRequiredView(source, R.id.video_ly, "field 'videoLy' and method 'onViewClicked'");
    target.videoLy = Utils.castView(view, R.id.video_ly, "field 'videoLy'", LinearLayout.class);
    clickedVideoLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_ly, "field 'naviLy' and method 'onViewClicked'");
    target.naviLy = Utils.castView(view, R.id.navi_ly, "field 'naviLy'", LinearLayout.class);
    clickedNaviLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ly, "field 'callLy' and method 'onViewClicked'");
    target.callLy = Utils.castView(view, R.id.call_ly, "field 'callLy'", LinearLayout.class);
    clickedCallLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_back_btn, "field 'playBackBtn' and method 'onViewClicked'");
    target.playBackBtn = Utils.castView(view, R.id.play_back_btn, "field 'playBackBtn'", TextView.class);
    clickedPlayBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time text view and the time layout are separate bindings, and only the layout gets a
    // click listener.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    clickedTimeLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is a SmartRefreshLayout from an external library, and the layout must
    // declare that class at this id or the cast fails.
    target.zhuaPaiRecycle = Utils.findRequiredViewAsType(source, R.id.zhua_pai_recycle, "field 'zhuaPaiRecycle'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.zhuaPaiLy = Utils.findRequiredViewAsType(source, R.id.zhua_pai_ly, "field 'zhuaPaiLy'", LinearLayout.class);
    // Last binding: the only view cast to Button. If this lookup throws, every earlier field and
    // listener is already in place on the target.
    view = Utils.findRequiredView(source, R.id.buttonStartTalk, "field 'buttonStartTalk' and method 'onViewClicked'");
    target.buttonStartTalk = Utils.castView(view, R.id.buttonStartTalk, "field 'buttonStartTalk'", Button.class);
    clickedButtonStartTalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears what the constructor set up. After this the activity's bound fields are null, so any
   * code in the activity that still uses them must run earlier or check for null first.
   */
  @Override
  public void unbind() {
    // A local copy is taken so the instance field can be cleared first and the remaining
    // statements still reach the activity through the copy.
    VideoInfoJianKongActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before releasing the fields marks the binding as used even if a later
    // statement throws.
    this.target = null;

    // Nulling each field drops the activity's references to the views; the order here does not
    // matter, but every field set in the constructor must be listed or it keeps its view.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.videoInfoUISurfaceView = null;
    target.videoInfoUISurfaceImage = null;
    target.videoInfoUITickerView = null;
    target.videoInfoUISettingBtn = null;
    target.videoInfoUIRealAndPauseBtn = null;
    target.videoInfoUIFullScreenBtn = null;
    target.videoInfoUISurfaceBtnView = null;
    target.videoInfoUIVideoLayout = null;
    target.jianKongText = null;
    target.overXunCha = null;
    target.recyclerView = null;
    target.bottomLayout = null;
    target.videoInfoUIGestureLayoutRealAndPauseBtn = null;
    target.videoInfoUIGestureLayoutFullScreenBtn = null;
    target.videoInfoUIGestureLayout = null;
    target.videoControlUICenterBtn = null;
    target.videoControlUILeftBtn = null;
    target.videoControlUILeftTopBtn = null;
    target.videoControlUITopBtn = null;
    target.videoControlUIRightTopBtn = null;
    target.videoControlUIRightBtn = null;
    target.videoControlUIRightBottomBtn = null;
    target.videoControlUIBottomBtn = null;
    target.videoControlUILeftBottomBtn = null;
    target.videoControlUICircleLayout = null;
    target.videoControlUIFocusLeftBtn = null;
    target.videoControlUIFocusTx = null;
    target.videoControlUIFocusRightBtn = null;
    target.videoControlUIFocusLayout = null;
    target.videoControlUIApertureLeftBtn = null;
    target.videoControlUIApertureTx = null;
    target.videoControlUIApertureRightBtn = null;
    target.videoControlUIApertureLayout = null;
    target.videoControlUIZoomLeftBtn = null;
    target.videoControlUIZoomRightBtn = null;
    target.videoInfoUIControlView = null;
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
    target.buttonStartTalk = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target; without it a view that outlives the activity would still call onViewClicked
    // on it.
    clickedBackBtn.setOnClickListener(null);
    // The clicked field is nulled after its listener is removed, so this binding itself stops
    // holding the view.
    clickedBackBtn = null;
    clickedSettingBtn.setOnClickListener(null);
    clickedSettingBtn = null;
    clickedRealAndPauseBtn.setOnClickListener(null);
    clickedRealAndPauseBtn = null;
    clickedFullScreenBtn.setOnClickListener(null);
    clickedFullScreenBtn = null;
    clickedOverXunCha.setOnClickListener(null);
    clickedOverXunCha = null;
    clickedGestureRealAndPauseBtn.setOnClickListener(null);
    clickedGestureRealAndPauseBtn = null;
    clickedGestureFullScreenBtn.setOnClickListener(null);
    clickedGestureFullScreenBtn = null;
    clickedCenterBtn.setOnClickListener(null);
    clickedCenterBtn = null;
    clickedLeftBtn.setOnClickListener(null);
    clickedLeftBtn = null;
    clickedLeftTopBtn.setOnClickListener(null);
    clickedLeftTopBtn = null;
    clickedTopBtn.setOnClickListener(null);
    clickedTopBtn = null;
    clickedRightTopBtn.setOnClickListener(null);
    clickedRightTopBtn = null;
    clickedRightBtn.setOnClickListener(null);
    clickedRightBtn = null;
    clickedRightBottomBtn.setOnClickListener(null);
    clickedRightBottomBtn = null;
    clickedBottomBtn.setOnClickListener(null);
    clickedBottomBtn = null;
    clickedLeftBottomBtn.setOnClickListener(null);
    clickedLeftBottomBtn = null;
    clickedFocusLeftBtn.setOnClickListener(null);
    clickedFocusLeftBtn = null;
    clickedFocusRightBtn.setOnClickListener(null);
    clickedFocusRightBtn = null;
    clickedApertureLeftBtn.setOnClickListener(null);
    clickedApertureLeftBtn = null;
    clickedApertureRightBtn.setOnClickListener(null);
    clickedApertureRightBtn = null;
    clickedZoomLeftBtn.setOnClickListener(null);
    clickedZoomLeftBtn = null;
    clickedZoomRightBtn.setOnClickListener(null);
    clickedZoomRightBtn = null;
    clickedVideoLy.setOnClickListener(null);
    clickedVideoLy = null;
    clickedNaviLy.setOnClickListener(null);
    clickedNaviLy = null;
    clickedCallLy.setOnClickListener(null);
    clickedCallLy = null;
    clickedPlayBackBtn.setOnClickListener(null);
    clickedPlayBackBtn = null;
    clickedTimeLy.setOnClickListener(null);
    clickedTimeLy = null;
    // Last of the listener removals. Each one calls through its clicked field, which the
    // constructor set whenever it returned normally, so none of these fields is null when unbind
    // runs.
    clickedButtonStartTalk.setOnClickListener(null);
    clickedButtonStartTalk = null;
  }
}
