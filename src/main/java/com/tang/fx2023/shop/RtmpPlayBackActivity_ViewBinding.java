/*
 * Binds the views of RtmpPlayBackActivity's layout to its fields, routes clicks on four of them to
 * its onClick, and undoes all of this in unbind. The constructor looks up each view by id under a
 * given root and casts it to the field's type. It keeps its own reference to each clickable view
 * so the listener can be removed later. The binding holds the activity in target from construction
 * until unbind, which may be called only once.
 */
package com.tang.fx2023.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class RtmpPlayBackActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here marks the binding as released,
     * which makes a second unbind throw.
     */
    private RtmpPlayBackActivity target;

    /**
     * Kept only so unbind can detach the click listeners; these four are the views whose clicks go
     * to target.onClick.
     */
    private View backBtnView;
    private View fullScreenBtnView;
    private View playbackDateView;
    private View gestureFullScreenBtnView;

    /**
     * Uses the window's decor view as the root, so the whole activity layout is searched; the
     * content view must already be set, or the required lookups fail.
     */
    public RtmpPlayBackActivity_ViewBinding(RtmpPlayBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RtmpPlayBackActivity_ViewBinding(final RtmpPlayBackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is missing, and the
        // description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // All four listeners call the same target.onClick, so that method must tell the source
        // apart from the clicked view, for example by its id; the debouncing base class drops
        // clicks arriving in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // findRequiredViewAsType looks up and casts in one step and fails if the view has another
        // type, e.g. if include_title were not a TextView.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.videoInfoUI_fullScreenBtn, "field 'videoInfoUIFullScreenBtn' and method 'onClick'");
        target.videoInfoUIFullScreenBtn = Utils.castView(view, R.id.videoInfoUI_fullScreenBtn, "field 'videoInfoUIFullScreenBtn'", ImageView.class);
        fullScreenBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.videoInfoUIVideoLayout = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_videoLayout, "field 'videoInfoUIVideoLayout'", ConstraintLayout.class);
        // capture, record, pause, sound, play and speedAdd get no listener here; any click
        // handling for them must be set up by the activity itself.
        target.capture = Utils.findRequiredViewAsType(source, R.id.capture, "field 'capture'", TextView.class);
        target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
        target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", TextView.class);
        target.sound = Utils.findRequiredViewAsType(source, R.id.sound, "field 'sound'", TextView.class);
        target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", TextView.class);
        target.speedAdd = Utils.findRequiredViewAsType(source, R.id.speedAdd, "field 'speedAdd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.playback_date, "field 'playbackDate' and method 'onClick'");
        target.playbackDate = Utils.castView(view, R.id.playback_date, "field 'playbackDate'", TextView.class);
        playbackDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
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
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.videoInfoUIGestureLayout = Utils.findRequiredViewAsType(source, R.id.videoInfoUI_gestureLayout, "field 'videoInfoUIGestureLayout'", RelativeLayout.class);
        target.playBackUISuperPlayerView = Utils.findRequiredViewAsType(source, R.id.playBackUI_superPlayerView, "field 'playBackUISuperPlayerView'", SuperPlayerView.class);
    }

    @Override
    public void unbind() {
        RtmpPlayBackActivity target = this.target;
        // Copying target to a local and nulling the field first makes a repeated unbind fail fast
        // instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to the view tree; the activity must
        // not use these fields after unbinding.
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

        // Listeners are removed too, since each anonymous listener captures target and would
        // otherwise keep the activity reachable from its view.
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
