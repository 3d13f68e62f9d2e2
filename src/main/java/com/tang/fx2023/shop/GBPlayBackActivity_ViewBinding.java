/*
 * Wires GBPlayBackActivity's fields to the views in its layout and routes four of them to its
 * onClick. The constructor looks up each id under a root view, casts it to the field's type and
 * stores it on the target. The back button, both full-screen buttons and the date label also get a
 * click listener. unbind reverses this and may run only once per instance.
 */
package com.tang.fx2023.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class GBPlayBackActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private GBPlayBackActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View backBtnView;

  private View fullScreenBtnView;

  private View playbackDateView;

  private View gestureFullScreenBtnView;

  @UiThread
  public GBPlayBackActivity_ViewBinding(GBPlayBackActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    // GBPlayBackActivity calls ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GBPlayBackActivity_ViewBinding(final GBPlayBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so
    // every listed id must exist in the layout. castView likewise fails if the view is not of the
    // declared type.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled. It then passes the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step, with the same exception when an
    // id is missing or of the wrong type.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // This full-screen button and the one in the gesture layout share onClick, which only toggles
    // the requested orientation.
    view = Utils.findRequiredView(source, R.id.videoInfoUI_fullScreenBtn, "field 'videoInfoUIFullScreenBtn' and method 'onClick'");
    target.videoInfoUIFullScreenBtn = Utils.castView(view, R.id.videoInfoUI_fullScreenBtn, "field 'videoInfoUIFullScreenBtn'", ImageView.class);
    fullScreenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoInfoUIVideoLayout = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_videoLayout, "field 'videoInfoUIVideoLayout'", ConstraintLayout.class);
    target.capture = Utils.findRequiredViewAsType(source, R.id.capture, "field 'capture'", TextView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", TextView.class);
    target.sound = Utils.findRequiredViewAsType(source, R.id.sound, "field 'sound'", TextView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", TextView.class);
    target.speedAdd = Utils.findRequiredViewAsType(source, R.id.speedAdd, "field 'speedAdd'", TextView.class);
    // The date label is clickable too; in the activity its click opens the time picker.
    view = Utils.findRequiredView(source, R.id.playback_date, "field 'playbackDate' and method 'onClick'");
    target.playbackDate = Utils.castView(view, R.id.playback_date, "field 'playbackDate'", TextView.class);
    playbackDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buttonBytimePlay = Utils.findRequiredViewAsType(source, R.id.button_bytime_play, "field 'buttonBytimePlay'", Button.class);
    target.llBytimePlay = Utils.findRequiredViewAsType(source, R.id.ll_bytime_play, "field 'llBytimePlay'", LinearLayout.class);
    target.buttonBytimeStop = Utils.findRequiredViewAsType(source, R.id.button_bytime_stop, "field 'buttonBytimeStop'", Button.class);
    target.llBytimeOther = Utils.findRequiredViewAsType(source, R.id.ll_bytime_other, "field 'llBytimeOther'", LinearLayout.class);
    target.startPlayback = Utils.findRequiredViewAsType(source, R.id.start_playback, "field 'startPlayback'", Button.class);
    target.bottomLy = Utils.findRequiredViewAsType(source, R.id.bottom_ly, "field 'bottomLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.videoInfoUI_gestureLayout_fullScreenBtn, "field 'videoInfoUIGestureLayoutFullScreenBtn' and method 'onClick'");
    target.videoInfoUIGestureLayoutFullScreenBtn = Utils.castView(view, R.id.videoInfoUI_gestureLayout_fullScreenBtn, "field 'videoInfoUIGestureLayoutFullScreenBtn'", ImageView.class);
    gestureFullScreenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoInfoUIGestureLayout = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_gestureLayout, "field 'videoInfoUIGestureLayout'", RelativeLayout.class);
    target.playBackUISuperPlayerView = Utils.findRequiredViewAsType(source, R.id.playBackUI_superPlayerView, "field 'playBackUISuperPlayerView'", SuperPlayerView.class);
  }

  /**
   * Must be called on a bound instance; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GBPlayBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance counts as unbound from this point on.
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.videoInfoUIFullScreenBtn = null;
    target.videoInfoUIVideoLayout = null;
    target.capture = null;
    target.record = null;
    target.pause = null;
    target.sound = null;
    target.play = null;
    target.speedAdd = null;
    target.playbackDate = null;
    target.buttonBytimePlay = null;
    target.llBytimePlay = null;
    target.buttonBytimeStop = null;
    target.llBytimeOther = null;
    target.startPlayback = null;
    target.bottomLy = null;
    target.videoInfoUIGestureLayoutFullScreenBtn = null;
    target.videoInfoUIGestureLayout = null;
    target.playBackUISuperPlayerView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    fullScreenBtnView.setOnClickListener(null);
    fullScreenBtnView = null;
    playbackDateView.setOnClickListener(null);
    playbackDateView = null;
    gestureFullScreenBtnView.setOnClickListener(null);
    gestureFullScreenBtnView = null;
  }
}
