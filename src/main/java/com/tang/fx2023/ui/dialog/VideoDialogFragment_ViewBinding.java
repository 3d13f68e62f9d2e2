/*
 * Binds the close icon and video player of VideoDialogFragment from the inflated layout and sends
 * close-icon clicks to onClick. unbind clears both fields and the click listener, and calling it a
 * second time throws.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;
import com.tang.fx2023.tools.view.CustomVideoView;

public class VideoDialogFragment_ViewBinding implements Unbinder {
  private VideoDialogFragment target;

  private View closeDialogView;

  @UiThread
  public VideoDialogFragment_ViewBinding(final VideoDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'closeDialog' and method 'onClick'");
    target.closeDialog = Utils.castView(view, R.id.close_dialog, "field 'closeDialog'", ImageView.class);
    closeDialogView = view;
    // Rapid repeat taps are filtered by the debouncing listener before onClick dismisses the
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    // The player gets no listener here; its playback is driven by the fragment itself.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CustomVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialog = null;
    target.videoPlayer = null;

    // Only the close icon had a listener, so it is the only one that needs clearing.
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
