/*
 * Connects a layout's views to fields of HiChipJianKongActivity and sends clicks on 27 of those
 * views to the activity's single onViewClicked method. The constructor looks up each view by
 * resource id under a root view and casts it to the field's declared type before storing it on the
 * activity. For every clickable view it also attaches a debouncing listener and keeps the view in
 * one of the viewRef fields. unbind undoes all of this exactly once: it nulls the activity's
 * fields, detaches every listener and clears the viewRef fields, and a second call throws.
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

import com.hichip.control.HiGLMonitor;
import com.nelson.circlelayout.CircleLayout;
import com.robinhood.ticker.TickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

/**
 * One instance belongs to one bound activity. The target field is the only state that tells
 * whether unbind has already run.
 */
public class HiChipJianKongActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. It stays non-null for as long as the
   * bindings are live, and unbind uses a null value here as its "already cleared" check.
   */
  private HiChipJianKongActivity target;

  /**
   * viewRef through viewRef27 hold the clickable views in the order they are bound. unbind clears
   * the activity's fields before it detaches listeners, so these fields are the only way it can
   * still reach the views to remove those listeners.
   */
  private View viewRef;
  private View viewRef2;
  private View viewRef3;
  private View viewRef4;
  private View viewRef5;
  private View viewRef6;
  private View viewRef7;
  private View viewRef8;
  private View viewRef9;
  private View viewRef10;
  private View viewRef11;
  private View viewRef12;
  private View viewRef13;
  private View viewRef14;
  private View viewRef15;
  private View viewRef16;
  private View viewRef17;
  private View viewRef18;
  private View viewRef19;
  private View viewRef20;
  private View viewRef21;
  private View viewRef22;
  private View viewRef23;
  private View viewRef24;
  private View viewRef25;
  private View viewRef26;
  private View viewRef27;

  /**
   * Searches the whole window by using the decor view as the root. The activity's content view
   * must already be set when this runs, or the first required lookup fails.
   */
  public HiChipJianKongActivity_ViewBinding(HiChipJianKongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched. target is final because each anonymous
   * click listener below captures it.
   */
  public HiChipJianKongActivity_ViewBinding(final HiChipJianKongActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each view that gets both a field and a click listener.
    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and the method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the view against ImageView. A layout that declares a different class here
    // makes the constructor throw instead of failing later.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Kept so unbind can remove this view's listener after target.backBtn has been cleared.
    viewRef = view;
    // The clicked view is passed through unchanged, so onViewClicked has to tell the 27 sources
    // apart, for example by their ids. The debouncing listener drops a click that arrives before
    // ButterKnife re-enables clicks, so a quick double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // HiGLMonitor and TickerView come from external libraries. The layout must declare exactly
    // these classes, or a subclass of them, for the cast to pass.
    target.hiChipUIHiGLMonitorView = Utils.findRequiredViewAsType(source, R.id.hiChipUI_hiGLMonitorView, "field 'hiChipUIHiGLMonitorView'", HiGLMonitor.class);
    target.hiChipUITickerView = Utils.findRequiredViewAsType(source, R.id.hiChipUI_tickerView, "field 'hiChipUITickerView'", TickerView.class);
    // Same pattern as the back button: required lookup, cast, remember the view, attach the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.hiChipUI_settingBtn, "field 'hiChipUISettingBtn' and method 'onViewClicked'");
    target.hiChipUISettingBtn = Utils.castView(view, R.id.hiChipUI_settingBtn, "field 'hiChipUISettingBtn'", ImageView.class);
    viewRef2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This pause button and the full-screen button below have twins inside the gesture layout,
    // bound further down. All four send their clicks to the same onViewClicked, so the handler
    // sees four different ids for two kinds of action.
    view = Utils.findRequiredView(source, R.id.hiChipUI_realAndPauseBtn, "field 'hiChipUIRealAndPauseBtn' and method 'onViewClicked'");
    target.hiChipUIRealAndPauseBtn = Utils.castView(view, R.id.hiChipUI_realAndPauseBtn, "field 'hiChipUIRealAndPauseBtn'", ImageView.class);
    viewRef3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hiChipUI_fullScreenBtn, "field 'hiChipUIFullScreenBtn' and method 'onViewClicked'");
    target.hiChipUIFullScreenBtn = Utils.castView(view, R.id.hiChipUI_fullScreenBtn, "field 'hiChipUIFullScreenBtn'", ImageView.class);
    viewRef4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Container layouts are bound only as fields. Nothing here attaches a listener to them.
    target.hiChipUISurfaceBtnView = Utils.findRequiredViewAsType(source, R.id.hiChipUI_surfaceBtnView, "field 'hiChipUISurfaceBtnView'", RelativeLayout.class);
    target.hiChipUIVideoLayout = Utils.findRequiredViewAsType(source, R.id.hiChipUI_videoLayout, "field 'hiChipUIVideoLayout'", ConstraintLayout.class);
    // Unlike the directional buttons that follow, the center control is cast to TextView. Changing
    // its layout element to an ImageView would need this cast changed too.
    view = Utils.findRequiredView(source, R.id.videoControlUI_centerBtn, "field 'videoControlUICenterBtn' and method 'onViewClicked'");
    target.videoControlUICenterBtn = Utils.castView(view, R.id.videoControlUI_centerBtn, "field 'videoControlUICenterBtn'", TextView.class);
    viewRef5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The eight buttons bound from here to leftBottomBtn are named after directions. Each one is a
    // required ImageView with its own viewRef slot (6 to 13), and all of them share the single
    // click handler.
    view = Utils.findRequiredView(source, R.id.videoControlUI_leftBtn, "field 'videoControlUILeftBtn' and method 'onViewClicked'");
    target.videoControlUILeftBtn = Utils.castView(view, R.id.videoControlUI_leftBtn, "field 'videoControlUILeftBtn'", ImageView.class);
    viewRef6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_leftTopBtn, "field 'videoControlUILeftTopBtn' and method 'onViewClicked'");
    target.videoControlUILeftTopBtn = Utils.castView(view, R.id.videoControlUI_leftTopBtn, "field 'videoControlUILeftTopBtn'", ImageView.class);
    viewRef7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_topBtn, "field 'videoControlUITopBtn' and method 'onViewClicked'");
    target.videoControlUITopBtn = Utils.castView(view, R.id.videoControlUI_topBtn, "field 'videoControlUITopBtn'", ImageView.class);
    viewRef8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_rightTopBtn, "field 'videoControlUIRightTopBtn' and method 'onViewClicked'");
    target.videoControlUIRightTopBtn = Utils.castView(view, R.id.videoControlUI_rightTopBtn, "field 'videoControlUIRightTopBtn'", ImageView.class);
    viewRef9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_rightBtn, "field 'videoControlUIRightBtn' and method 'onViewClicked'");
    target.videoControlUIRightBtn = Utils.castView(view, R.id.videoControlUI_rightBtn, "field 'videoControlUIRightBtn'", ImageView.class);
    viewRef10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_rightBottomBtn, "field 'videoControlUIRightBottomBtn' and method 'onViewClicked'");
    target.videoControlUIRightBottomBtn = Utils.castView(view, R.id.videoControlUI_rightBottomBtn, "field 'videoControlUIRightBottomBtn'", ImageView.class);
    viewRef11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_bottomBtn, "field 'videoControlUIBottomBtn' and method 'onViewClicked'");
    target.videoControlUIBottomBtn = Utils.castView(view, R.id.videoControlUI_bottomBtn, "field 'videoControlUIBottomBtn'", ImageView.class);
    viewRef12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_leftBottomBtn, "field 'videoControlUILeftBottomBtn' and method 'onViewClicked'");
    target.videoControlUILeftBottomBtn = Utils.castView(view, R.id.videoControlUI_leftBottomBtn, "field 'videoControlUILeftBottomBtn'", ImageView.class);
    viewRef13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound after its child buttons. The order has no effect because every lookup searches source
    // independently.
    target.videoControlUICircleLayout = Utils.findRequiredViewAsType(source, R.id.videoControlUI_circleLayout, "field 'videoControlUICircleLayout'", CircleLayout.class);
    // The focus controls are a left button, a text view and a right button, followed by their
    // LinearLayout. Only the two buttons get listeners.
    view = Utils.findRequiredView(source, R.id.videoControlUI_focus_leftBtn, "field 'videoControlUIFocusLeftBtn' and method 'onViewClicked'");
    target.videoControlUIFocusLeftBtn = Utils.castView(view, R.id.videoControlUI_focus_leftBtn, "field 'videoControlUIFocusLeftBtn'", ImageView.class);
    viewRef14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.videoControlUIFocusTx = Utils.findRequiredViewAsType(source, R.id.videoControlUI_focusTx, "field 'videoControlUIFocusTx'", TextView.class);
    // Takes viewRef15, the slot right after the left focus button.
    view = Utils.findRequiredView(source, R.id.videoControlUI_focus_rightBtn, "field 'videoControlUIFocusRightBtn' and method 'onViewClicked'");
    target.videoControlUIFocusRightBtn = Utils.castView(view, R.id.videoControlUI_focus_rightBtn, "field 'videoControlUIFocusRightBtn'", ImageView.class);
    viewRef15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.videoControlUIFocusLayout = Utils.findRequiredViewAsType(source, R.id.videoControlUI_focusLayout, "field 'videoControlUIFocusLayout'", LinearLayout.class);
    // The aperture group mirrors the focus group: two clickable ImageViews around a plain
    // TextView, then the container.
    view = Utils.findRequiredView(source, R.id.videoControlUI_aperture_leftBtn, "field 'videoControlUIApertureLeftBtn' and method 'onViewClicked'");
    target.videoControlUIApertureLeftBtn = Utils.castView(view, R.id.videoControlUI_aperture_leftBtn, "field 'videoControlUIApertureLeftBtn'", ImageView.class);
    viewRef16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.videoControlUIApertureTx = Utils.findRequiredViewAsType(source, R.id.videoControlUI_apertureTx, "field 'videoControlUIApertureTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videoControlUI_aperture_rightBtn, "field 'videoControlUIApertureRightBtn' and method 'onViewClicked'");
    target.videoControlUIApertureRightBtn = Utils.castView(view, R.id.videoControlUI_aperture_rightBtn, "field 'videoControlUIApertureRightBtn'", ImageView.class);
    viewRef17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.videoControlUIApertureLayout = Utils.findRequiredViewAsType(source, R.id.videoControlUI_apertureLayout, "field 'videoControlUIApertureLayout'", LinearLayout.class);
    // The zoom group has only the two buttons and no text view or container field, unlike the
    // focus and aperture groups.
    view = Utils.findRequiredView(source, R.id.videoControlUI_zoom_leftBtn, "field 'videoControlUIZoomLeftBtn' and method 'onViewClicked'");
    target.videoControlUIZoomLeftBtn = Utils.castView(view, R.id.videoControlUI_zoom_leftBtn, "field 'videoControlUIZoomLeftBtn'", ImageView.class);
    viewRef18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoControlUI_zoom_rightBtn, "field 'videoControlUIZoomRightBtn' and method 'onViewClicked'");
    target.videoControlUIZoomRightBtn = Utils.castView(view, R.id.videoControlUI_zoom_rightBtn, "field 'videoControlUIZoomRightBtn'", ImageView.class);
    viewRef19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The control view and the following text field are bound without listeners.
    target.videoInfoUIControlView = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_controlView, "field 'videoInfoUIControlView'", ConstraintLayout.class);
    target.jianKongText = Utils.findRequiredViewAsType(source, R.id.jian_kong_text, "field 'jianKongText'", TextView.class);
    // A clickable TextView, so the cast uses TextView rather than ImageView.
    view = Utils.findRequiredView(source, R.id.over_xun_cha, "field 'overXunCha' and method 'onViewClicked'");
    target.overXunCha = Utils.castView(view, R.id.over_xun_cha, "field 'overXunCha'", TextView.class);
    viewRef20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The first of two RecyclerViews. The second, zhuaPaiRecycle, is bound near the end of the
    // constructor.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // The gesture-layout copy of the pause button. Its listener is separate from the one on
    // hiChipUI_realAndPauseBtn, and it is stored in viewRef21.
    view = Utils.findRequiredView(source, R.id.hiChipUI_gestureLayout_realAndPauseBtn, "field 'hiChipUIGestureLayoutRealAndPauseBtn' and method 'onViewClicked'");
    target.hiChipUIGestureLayoutRealAndPauseBtn = Utils.castView(view, R.id.hiChipUI_gestureLayout_realAndPauseBtn, "field 'hiChipUIGestureLayoutRealAndPauseBtn'", ImageView.class);
    viewRef21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The gesture-layout copy of the full-screen button, stored in viewRef22.
    view = Utils.findRequiredView(source, R.id.hiChipUI_gestureLayout_fullScreenBtn, "field 'hiChipUIGestureLayoutFullScreenBtn' and method 'onViewClicked'");
    target.hiChipUIGestureLayoutFullScreenBtn = Utils.castView(view, R.id.hiChipUI_gestureLayout_fullScreenBtn, "field 'hiChipUIGestureLayoutFullScreenBtn'", ImageView.class);
    viewRef22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The gesture layout that holds the two buttons above is bound as a plain field.
    target.hiChipUIGestureLayout = Utils.findRequiredViewAsType(source, R.id.hiChipUI_gestureLayout, "field 'hiChipUIGestureLayout'", RelativeLayout.class);
    // phoneLy gets no listener here, while its siblings videoLy, naviLy and callLy below do.
    target.phoneLy = Utils.findRequiredViewAsType(source, R.id.phone_ly, "field 'phoneLy'", LinearLayout.class);
    // A LinearLayout container that is itself clickable. Clicks arrive at onViewClicked with this
    // layout as the argument.
    view = Utils.findRequiredView(source, R.id.video_ly, "field 'videoLy' and method 'onViewClicked'");
    target.videoLy = Utils.castView(view, R.id.video_ly, "field 'videoLy'", LinearLayout.class);
    viewRef23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_ly, "field 'naviLy' and method 'onViewClicked'");
    target.naviLy = Utils.castView(view, R.id.navi_ly, "field 'naviLy'", LinearLayout.class);
    viewRef24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ly, "field 'callLy' and method 'onViewClicked'");
    target.callLy = Utils.castView(view, R.id.call_ly, "field 'callLy'", LinearLayout.class);
    viewRef25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // playBackBtn is a TextView with a listener, stored in viewRef26.
    view = Utils.findRequiredView(source, R.id.play_back_btn, "field 'playBackBtn' and method 'onViewClicked'");
    target.playBackBtn = Utils.castView(view, R.id.play_back_btn, "field 'playBackBtn'", TextView.class);
    viewRef26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This binding attaches no listener to time. The clickable element is timeLy, bound next into
    // viewRef27.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
    target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
    viewRef27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These last lookups can still throw. If any of them fails, the fields and listeners already
    // set on target stay in place, because no binding object is returned to undo them.
    target.zhuaPaiRecycle = Utils.findRequiredViewAsType(source, R.id.zhua_pai_recycle, "field 'zhuaPaiRecycle'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    target.zhuaPaiLy = Utils.findRequiredViewAsType(source, R.id.zhua_pai_ly, "field 'zhuaPaiLy'", LinearLayout.class);
  }

  /**
   * Meant to be called once, when the activity's views are torn down.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the per-field work starts.
    HiChipJianKongActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the bindings count as released even if a later step throws.
    this.target = null;

    // Every field the constructor assigned is reset to null, so the activity no longer keeps these
    // views reachable through its fields.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.hiChipUIHiGLMonitorView = null;
    target.hiChipUITickerView = null;
    target.hiChipUISettingBtn = null;
    target.hiChipUIRealAndPauseBtn = null;
    target.hiChipUIFullScreenBtn = null;
    target.hiChipUISurfaceBtnView = null;
    target.hiChipUIVideoLayout = null;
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
    target.jianKongText = null;
    target.overXunCha = null;
    target.recyclerView = null;
    target.bottomLayout = null;
    target.hiChipUIGestureLayoutRealAndPauseBtn = null;
    target.hiChipUIGestureLayoutFullScreenBtn = null;
    target.hiChipUIGestureLayout = null;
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

    // Each anonymous listener captured target, so a view that still held its listener would keep
    // the activity reachable. Detaching the listener removes that reference, and nulling viewRef
    // drops this object's own hold on the view.
    viewRef.setOnClickListener(null);
    viewRef = null;
    viewRef2.setOnClickListener(null);
    viewRef2 = null;
    viewRef3.setOnClickListener(null);
    viewRef3 = null;
    viewRef4.setOnClickListener(null);
    viewRef4 = null;
    viewRef5.setOnClickListener(null);
    viewRef5 = null;
    viewRef6.setOnClickListener(null);
    viewRef6 = null;
    viewRef7.setOnClickListener(null);
    viewRef7 = null;
    viewRef8.setOnClickListener(null);
    viewRef8 = null;
    viewRef9.setOnClickListener(null);
    viewRef9 = null;
    viewRef10.setOnClickListener(null);
    viewRef10 = null;
    viewRef11.setOnClickListener(null);
    viewRef11 = null;
    viewRef12.setOnClickListener(null);
    viewRef12 = null;
    viewRef13.setOnClickListener(null);
    viewRef13 = null;
    viewRef14.setOnClickListener(null);
    viewRef14 = null;
    viewRef15.setOnClickListener(null);
    viewRef15 = null;
    viewRef16.setOnClickListener(null);
    viewRef16 = null;
    viewRef17.setOnClickListener(null);
    viewRef17 = null;
    viewRef18.setOnClickListener(null);
    viewRef18 = null;
    viewRef19.setOnClickListener(null);
    viewRef19 = null;
    viewRef20.setOnClickListener(null);
    viewRef20 = null;
    viewRef21.setOnClickListener(null);
    viewRef21 = null;
    viewRef22.setOnClickListener(null);
    viewRef22 = null;
    viewRef23.setOnClickListener(null);
    viewRef23 = null;
    viewRef24.setOnClickListener(null);
    viewRef24 = null;
    viewRef25.setOnClickListener(null);
    viewRef25 = null;
    viewRef26.setOnClickListener(null);
    viewRef26 = null;
    // Last of the 27 slots, for timeLy. Every slot is cleared in the same order it was filled in
    // the constructor.
    viewRef27.setOnClickListener(null);
    viewRef27 = null;
  }
}
